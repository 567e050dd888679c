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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV;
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

/*
 * Verifier that checks AUTOSAR model elements and reports failed checks to
 * an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Verifier with the rule set for this schema level. Each override either adds entries to the given
 * status or does nothing. An empty body means this verifier checks nothing for that element, so
 * calling it never changes the status. Every check skips reporting when status is null, so a null
 * status turns the whole class into a no-op that still reads the model.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticValueNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.rptscenario.IModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * <p>
 * Verifier Class to check AUTOSAR model objects.
 * </p>
 * @see AbstractVerifier
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IAbstractRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INotAvailableValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;

/**
 * This verifier covers a fixed set of model element types. A method with a body asks the element
 * whether each listed property is valid and appends one verification-failed entry per invalid
 * property. A method whose body holds only the user code markers adds nothing for its type.
 * Entries are only ever appended to the status passed in; nothing here removes or resets earlier
 * entries. The empty overrides never read their parameters, and this annotation keeps the
 * resulting warnings out of the build.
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunction;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;

/**
 * Verifier whose hooks each check one element type and add a failure status to result for every
 * rule broken; nothing is thrown for invalid content. A null result only suppresses the reports:
 * the validity getters and list sizes are still evaluated, because they sit on the left of the &&.
 * The element argument is dereferenced unconditionally, so it must not be null. Overrides with
 * empty bodies check no rule, so every element of that type passes.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Checks model elements and reports failed validity checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;

/**
 * Verifier for model elements, reporting failed checks to an operation
 * status. Locations of failing elements are built with the inherited helper
 * getNearestIdentifiableClassNameAndAsPath.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;

/**
 * Each verify method inspects one model element and adds one status entry per failed rule. Checks
 * inside a method are independent: none returns early, so one element can yield several entries,
 * in the order the checks appear. The model call sits left of the null test, so it runs even when
 * status is null; then nothing is reported. Element and field names in the messages are literal
 * strings and must match the model naming exactly, including "_byte".
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4multiplatform.IISignalMapping;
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
 * Verifier for the AutosarVerifier46_22 rule set. Each verify method checks one model element and
 * adds one entry to the given status for every rule it breaks. It never throws and never stops at
 * the first failure, so one element can produce several entries. With a null status the validity
 * queries still run, but every finding is dropped.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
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
 * Overrides the verification callbacks for FIBEX, TTCAN and Ethernet model
 * elements, and reports any failed checks to an operation status.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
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
 * Checks Ethernet topology elements (couplings, ports, VLANs, time synchronisation,
 * transport protocols) and records any failed check on an operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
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

/**
 * Verifies AUTOSAR Ethernet and service-discovery configuration objects.
 * The verify overrides cover the Ethernet, IP, TCP/UDP, SOME/IP service and
 * socket connection types, each of which reports failed checks to the
 * operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame;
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

/**
 * Verifier for one model schema. Each method checks multiplicities and the validity of attributes
 * and references on a single element. Every failed rule adds one entry to status. There is no
 * early return, so one call reports every broken rule on the element. When status is null the
 * checks still run but nothing is reported, and no method signals failure in any other way.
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IDoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IEthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IFlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.IJ1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

/**
 * Version-specific verifier that reports rule violations as entries on operationStatus and never
 * throws on a failed check. Each check runs on its own, so one element can yield several entries,
 * one per failed property, in the order the checks appear. When operationStatus is null the checks
 * still run but nothing is recorded.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmNode;

/**
 * Verifier whose overrides each check one model element type and add one status entry per failed
 * rule instead of throwing. Every entry names the attribute and the element type as string
 * literals and locates the element through its nearest identifiable's class name and path.
 * Renaming an attribute or type means updating those literals by hand.
 */
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IJ1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ILinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmConfig;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;

/**
 * Verifier whose methods each check one kind of model element and append a status entry for every
 * check that fails. Checks are independent, so every failure is reported, not just the first.
 * Entries are added in the order the checks are written. The element argument is dereferenced at
 * once, so it must not be null. The status argument may be null.
 */
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeReference;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

/**
 * Verification callbacks for data prototype references, TLV data IDs, diagnostic
 * and TP connections, and the global time domain, master, slave and property
 * types. Each callback reports a failed check to the operation status when a
 * property is invalid; the remaining callbacks are empty.
 */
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IAbstractDoIpLogicAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.IIPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ISecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ITlsPskIdentity;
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

/**
 * Verifier whose overrides each take one model element and an optional status. Each override adds
 * one status entry per failed attribute check and returns nothing. An override with an empty body
 * adds no rule of its own here. A null status is accepted: the checks still run, but nothing is
 * recorded.
 */
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;

/**
 * Verifier callbacks for BSW behaviour elements, each checking one or more
 * properties and adding a failure status to the operation status when a
 * property is not valid.
 */
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging.IDiagnosticAging;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable;

/**
 * Holds overrides that check BSW module template objects and diagnostic extract objects,
 * reporting failed validity checks to the operation status.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameter;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStartRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticStopRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.IPModeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSwMapping;

// Overrides that check diagnostic and instance-reference model objects, reporting
// failed checks to the operation status; most of them are empty.
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance;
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

/**
 * Every verify hook is overridden, but only four report anything: ReadDataByPeriodicID,
 * RoutineControl, EnvBswModeElement and EnvCompareCondition. Each of those checks a single
 * attribute through its isXxxValid() flag. An empty body below means this verifier never adds a
 * status for that element type, whatever the element holds.
 */
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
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

/**
 * Verifier for the model types named in its method signatures. Each override either has an empty
 * body, and so never adds a status entry, or tests named attributes through their is...Valid
 * methods and records one entry per invalid attribute. Checks inside a method are independent and
 * run in source order.
 */
public class AutosarVerifier46_22 extends AbstractVerifier 
{

	/** The static single instance of this verifier (singleton) */
	public static final AutosarVerifier46_22 INSTANCE = new AutosarVerifier46_22();
	
	/** Constructor */
	protected AutosarVerifier46_22() {
		// The constructor is protected, so instances come only from INSTANCE or from subclasses.
		// The class declares no fields, so the one shared instance carries no per-call state
		// between verifications.
		super();
	}

	/**
	 * This is an empty override: neither the argument nor status is read, so null for either is
	 * accepted here, and nothing is ever added to the status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef,
			APIOperationStatus status) {
		// Nothing to verify
	}
	
	@Override
	public void verifyARPackage(IARPackage aRPackage,
			APIOperationStatus status) {
		// Nothing to verify
	}
	
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase,
			APIOperationStatus status) {
		
		// Check the shortLabel
        if (!referenceBase.isShortLabelValid() && status != null) {
            // A failure is reported only when a status is given. The validity getter runs first
            // and always runs, so with a null status a failure is still detected but silently
            // dropped. The location string is built only after a failure, so a valid element costs
            // just the getter call. All four checks in this method are independent, so one
            // ReferenceBase can add up to four entries, in the order shortLabel, isDefault,
            // baseIsThisPackage, isGlobal.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortLabel","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check isDefault
        if (!referenceBase.isIsDefaultValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("isDefault","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check baseIsThisPackage
        if (!referenceBase.isBaseIsThisPackageValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("baseIsThisPackage","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
		// Check isGlobal
        if (!referenceBase.isIsGlobalValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("isGlobal","ReferenceBase",
                                            getNearestIdentifiableClassNameAndAsPath(referenceBase)));
        }
	}

	@Override
	public void verifySingleLanguageReferrable(
			ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * Nothing is reported for an Identifiable as such. The shortName check exists only in
	 * verifyReferrable.
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyReferrable(IReferrable referrable,
			APIOperationStatus status) {
		// Check the shortName
        if (!referrable.isShortNameValid() && status != null) {
            // shortName is the only check made on a Referrable, and verifyIdentifiable adds none
            // of its own. A null status drops the failure, as in every other check here.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortName","Referrable",
                                            getNearestIdentifiableClassNameAndAsPath(referrable)));
        }
	}

	@Override
	public void verifyAutosarEngineeringObject(
			IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject,
			APIOperationStatus status) {
		// Check the category
        if (!engineeringObject.isCategoryValid() && status != null) {
            // category and shortLabel are checked independently. An engineering object failing
            // both adds two AA3 entries, category first.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("category","EngineeringObject",
                                            getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
		// Check the shortLabel
        if (!engineeringObject.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("shortLabel","EngineeringObject",
                    						getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
        }
	}

	@Override
	public void verifyGeneralAnnotation(
			IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		// Check the annotationOrigin
        if (!generalAnnotation.isAnnotationOriginValid() && status != null) {
            // annotationOrigin is the only attribute validated on a GeneralAnnotation, and it
            // reports through AA3_VERIFICATION_FAILED.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("annotationOrigin","GeneralAnnotation",
            						getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
        }
	}

	@Override
	public void verifyCollection(ICollection collection,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyTimeValue(ITimeValue timeValue,
			APIOperationStatus status) {
		// Check the cseCode
        if (!timeValue.isCseCodeValid() && status != null) {
            // cseCode and cseCodeFactor are validated separately. A time value with both invalid
            // adds two entries, cseCode first.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("cseCode","TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
		// Check the cseCodeFactor
        if (!timeValue.isCseCodeFactorValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("cseCodeFactor","TimeValue",
                    getNearestIdentifiableClassNameAndAsPath(timeValue)));
        }
	}

	@Override
	public void verifyTagWithOptionalValue(
			ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		// Check the key
        if (!tagWithOptionalValue.isKeyValid() && status != null) {
            // Only the key is validated here; the optional value gets no check from this verifier.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("key","TagWithOptionalValue",
                    getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
        }
	}

	@Override
	public void verifyAbstractValueRestriction(
			IAbstractValueRestriction abstractValueRestriction, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAbstractVariationRestriction(
			IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(
			IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstantValueSet(
			ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstValue(
			ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		// Check the value
		if (!swSystemconstValue.isValueValid() && status != null) {
            // The value check comes before the swSystemconst check, and that order fixes the order
            // of entries in the status when both fail.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("value","SwSystemconstValue",
                    getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		
		// Check the swSystemconst
		if (!swSystemconstValue.isSwSystemconstValid() && status != null) {
			// This check reports through RA1_VERIFICATION_FAILED, while the value check above uses
			// AA3_VERIFICATION_FAILED. Both can fire for the same element, value first, so the
			// status may hold one entry of each kind. Keep the factory that matches the attribute
			// when adding checks, since it fixes which message the caller sees.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("swSystemconst","SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant,
			APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwSystemconstDependentFormula(
			ISwSystemconstDependentFormula swSystemconstDependentFormula, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPostBuildVariantCriterionValueSet(
			IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPostBuildVariantCriterionValue(
			IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus status) {
		// Check the value
		if (!postBuildVariantCriterionValue.isValueValid() && status != null) {
            // The value check comes before the variantCriterion check, and this order is kept in
            // the status entries.
            status.addStatus(TresosDBAPIOperationStatus.
                    AA3_VERIFICATION_FAILED("value","PostBuildVariantCriterionValue",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		// Check the variantCriterion
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && status != null) {
			// variantCriterion, like swSystemconst, is reported through RA1_VERIFICATION_FAILED
			// rather than AA3. One invalid criterion value can therefore add an AA3 entry for
			// value followed by an RA1 entry for variantCriterion.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("variantCriterion","PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}

	@Override
	public void verifyPostBuildVariantCriterion(
			IPostBuildVariantCriterion postBuildVariantCriterion, APIOperationStatus status) {
		// Check the compuMethod
        if (!postBuildVariantCriterion.isCompuMethodValid() && status != null) {
            // compuMethod is the only check on a PostBuildVariantCriterion, and it reports through
            // RA1_VERIFICATION_FAILED. Nothing is checked on the compu method element itself;
            // verifyCompuMethod is empty.
            status.addStatus(TresosDBAPIOperationStatus.
                    RA1_VERIFICATION_FAILED("compuMethod","PostBuildVariantCriterion",
                    getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
        }
	}

	@Override
	public void verifyAttributeValueVariationPoint(
			IAttributeValueVariationPoint attributeValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyBooleanValueVariationPoint(
			IBooleanValueVariationPoint booleanValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyFloatValueVariationPoint(
			IFloatValueVariationPoint floatValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyIntegerValueVariationPoint(
			IIntegerValueVariationPoint integerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyNumericalValueVariationPoint(
			INumericalValueVariationPoint numericalValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(
			IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(
			IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyFormulaExpression(
			IFormulaExpression formulaExpression, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutine(
			IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutineMapping(
			IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyInterpolationRoutineMappingSet(
			IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCalibrationParameterValue(
			ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCalibrationParameterValueSet(
			ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationCompositeDataType(
			IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationDataType(
			IApplicationDataType applicationDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAutosarDataType(
			IAutosarDataType autosarDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyDataTypeMap(
			IDataTypeMap dataTypeMap, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyDataTypeMappingSet(
			IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationPrimitiveDataType(
			IApplicationPrimitiveDataType applicationPrimitiveDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationArrayDataType(
			IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyApplicationRecordDataType(
			IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnit(
			IUnit unit, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyUnitGroup(
			IUnitGroup unitGroup, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimension(
			IPhysicalDimension physicalDimension, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimensionMapping(
			IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyPhysicalDimensionMappingSet(
			IPhysicalDimensionMappingSet physicalDimensionMappingSet, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompu(
			ICompu compu, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuConst(
			ICompuConst compuConst, APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * An empty override: no check is made on the compu method's own content.
	 */
	@Override
	public void verifyCompuMethod(
			ICompuMethod compuMethod, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuNominatorDenominator(
			ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuRationalCoeffs(
			ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyCompuScale(
			ICompuScale compuScale, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayoutGroup(
			ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayoutV(
			ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifySwRecordLayout(
			ISwRecordLayout swRecordLayout, APIOperationStatus status) {
		// Nothing to verify
	}

	/**
	 * Nothing is checked on a VariableDataPrototype here. The type check exists only in
	 * verifyAutosarDataPrototype.
	 */
	@Override
	public void verifyVariableDataPrototype(
			IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {
		// Nothing to verify
	}

	@Override
	public void verifyAutosarDataPrototype(
			IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
		// Check the type
		if (!autosarDataPrototype.isTypeValid() && status != null) {
			// The attribute and class names are string literals passed as the first two arguments.
			// A renamed getter or interface does not update the message, so keep these strings in
			// step by hand.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("type","AutosarDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
		}
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(
			IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
		// Check the type
		if (!applicationCompositeElementDataPrototype.isTypeValid() && status != null) {
			// This uses the same attribute name "type" as verifyAutosarDataPrototype but reports
			// under its own class name, so the two kinds of prototype stay apart in the messages.
			// It also uses RA1_VERIFICATION_FAILED.
			status.addStatus(TresosDBAPIOperationStatus.
					RA1_VERIFICATION_FAILED("type","ApplicationCompositeElementDataPrototype",
					getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
		}
	}

	/**
	 * Nothing is checked on an ApplicationArrayElement here. The type check exists only in
	 * verifyApplicationCompositeElementDataPrototype.
	 */
	@Override
	public void verifyApplicationArrayElement(
			IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
		// Nothing to verify
	}

    @Override
    public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status) {
        // The list is read before the status is tested, so getTextTableMappings() runs even when
        // status is null.
        int count = dataPrototypeMapping.getTextTableMappings().size();
        // size() never returns a negative value, so in practice only the upper bound can fail this
        // test. A count of 0, 1 or 2 passes. A null status also lands in this empty branch, so
        // nothing is reported even when the count is out of range.
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // The bounds and the actual count go in as strings, in the order lower, upper, actual.
            // For example, three text table mappings yield the arguments "0", "2", "3". The first
            // two arguments name the offending feature and the owning element type.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping",
                            getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2",
                            Integer.toString(dataPrototypeMapping.getTextTableMappings().size())));
        }
    }

    /**
     * A text table mapping is only counted by its owning mapping elements. Its own content is not
     * checked here.
     */
    @Override
    public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status) {

    }

    @Override
    public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationCompositeDataTypeSubElementRef(
            IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status) {

    }

    @Override
    public void verifyImplementationDataTypeSubElementRef(
            IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status) {

    }

    @Override
    public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status) {
        int count = subElementMapping.getTextTableMappings().size();
        // Same 0..2 multiplicity rule as for DataPrototypeMapping, applied to the text table
        // mappings of a SubElementMapping. Only a count of 3 or more with a non-null status is
        // reported.
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // Reports the bounds "0" and "2" and the current list size. With four mappings, the
            // last argument is "4".
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping",
                            getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2",
                            Integer.toString(subElementMapping.getTextTableMappings().size())));
        }
    }

    @Override
    public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet,
            APIOperationStatus status) {

    }

    @Override
    public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping,
            APIOperationStatus status) {

    }

    @Override
    public void verifyClientServerApplicationErrorMapping(
            IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status) {

    }

    @Override
    public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status) {

    }

    @Override
    public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status) {

    }

    @Override
    public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
            IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {

    }

    /**
     * No rule for the implementation itself. Per-instance memory sizes are likewise left unchecked
     * below.
     */
    @Override
    public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {

    }

    @Override
    public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
        // The validity query runs before the null test on status, so
        // isCanBeInvokedConcurrentlyValid() is called even when nothing will be reported. Only an
        // invalid value produces an entry. A valid value adds nothing.
        if (!runnableEntity.isCanBeInvokedConcurrentlyValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently",
                    "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
        }
    }

    @Override
    public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
        // Same pattern as the runnable check. Only an invalid supportsMultipleInstantiation value
        // on the internal behavior is reported.
        if (!swcInternalBehavior.isSupportsMultipleInstantiationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation",
                    "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
        }
    }

    @Override
    public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
        // The two attribute checks on a port API option are independent. One option can add zero,
        // one or two entries. When both are invalid, enableTakeAddress is reported before
        // indirectAPI.
        if (!portAPIOption.isEnableTakeAddressValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption",
                    getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
        // Evaluated regardless of the outcome of the enableTakeAddress check above.
        if (!portAPIOption.isIndirectAPIValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption",
                    getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
        }
    }

    @Override
    public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue,
            APIOperationStatus status) {
        // Uses a different status factory from the other single-attribute checks in this class,
        // with the same three arguments: feature name, element type and location. Only an invalid
        // valueType is reported.
        if (!portDefinedArgumentValue.isValueTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType",
                    "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
        }
    }

    @Override
    public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking,
            APIOperationStatus status) {

    }

    @Override
    public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallReturnsEvent(
            IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
        // The feature name "timeout" is shared with the server call point check. The element type
        // argument "WaitPoint" is what tells the two reports apart.
        if (!waitPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint",
                    getNearestIdentifiableClassNameAndAsPath(waitPoint)));
        }
    }

    /**
     * No rule for the generic RTE event. The event-specific overrides in this class carry any
     * checks, and only the mode switch event has one.
     */
    @Override
    public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
        // The modes of a SwcModeSwitchEvent are held to at most 2 entries. The size is taken even
        // when status is null.
        int count = swcModeSwitchEvent.getModes().size();
        if ((count <= 2 && count >= 0) || (status == null)) {
            // Multiplicity within 0..2, or no status to report to
        } else {
            // Same argument layout as the other multiplicity failures: feature "mode", element
            // type, location, lower bound, upper bound, actual count.
            status.addStatus(TresosDBAPIOperationStatus
                    .RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent",
                            getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2",
                            Integer.toString(swcModeSwitchEvent.getModes().size())));
        }
    }

    @Override
    public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {

    }

    @Override
    public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent,
            APIOperationStatus status) {

    }

    @Override
    public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status) {

    }

    @Override
    public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyIncludedModeDeclarationGroupSet(
            IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status) {

    }

    @Override
    public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
        // Reports the same "timeout" feature as the wait point check, but under the element type
        // "ServerCallPoint".
        if (!serverCallPoint.isTimeoutValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint",
                    getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
        }
    }

    @Override
    public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAsynchronousServerCallResultPoint(
            IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {

    }

    @Override
    public void verifyArVariableInImplementationDataInstanceRef(
            IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {

    }

    @Override
    public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {

    }

    @Override
    public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {

    }

    @Override
    public void verifyArParameterInImplementationDataInstanceRef(
            IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef,
            APIOperationStatus status) {

    }

    @Override
    public void verifyVariableInAtomicSWCTypeInstanceRef(
            IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {

    }

    @Override
    public void verifyParameterInAtomicSWCTypeInstanceRef(
            IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {

    }

    @Override
    public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {

    }

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
            APIOperationStatus status) {

    }

    @Override
    public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
            APIOperationStatus status) {

    }

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {

    }

    @Override
    public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
            APIOperationStatus status) {

    }

    
    /**
     * This override and the other empty ones below add nothing to status for their element type.
     * Neither argument is read, so a null element or a null status passes through without error.
     */
    @Override
    public void verifyExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyVariationPointProxy(final IVariationPointProxy variationPointProxy, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyIncludedDataTypeSet(final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRunnableEntityArgument(final IRunnableEntityArgument runnableEntityArgument, final APIOperationStatus status) {
       
    }
    
    /**
     * Adds one AA3 failure to status when isValueValid reports the value as invalid. The validity
     * call comes before the null test on status, so it runs even when status is null. A null
     * accessCount therefore throws NullPointerException in either case. The result is reported
     * only through status, so a caller that passes null learns nothing from the check.
     */
    @Override
    public void verifyAccessCount(final IAccessCount accessCount, final APIOperationStatus status) {
     /* Check Valid Value :  */
     if (!accessCount.isValueValid() && status != null) {
        // The three arguments, in order, are the attribute name ("value"), the element class name
        // without the interface prefix ("AccessCount"), and the class name and path of the nearest
        // identifiable element. Every report in this class keeps this order, so a new check should
        // too.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(accessCount)));
     }
    }
    
    /**
     * Adds one AA3 failure when isCountProfileValid is false. As in verifyAccessCount, the element
     * is queried before status is tested for null, so accessCountSet must not be null. A null
     * status suppresses the report but not the query.
     */
    @Override
    public void verifyAccessCountSet(final IAccessCountSet accessCountSet, final APIOperationStatus status) {
     /* Check Valid CountProfile :  */
     if (!accessCountSet.isCountProfileValid() && status != null) {
        // The third argument gives a location, not the failing type. The failing type is named
        // only by the second argument, "AccessCountSet", so that literal must match the element
        // being checked.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("countProfile", "AccessCountSet", getNearestIdentifiableClassNameAndAsPath(accessCountSet)));
     }
    }
    
    @Override
    public void verifyAbstractAccessPoint(final IAbstractAccessPoint abstractAccessPoint, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySwConnector(final ISwConnector swConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyAssemblySwConnector(final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDelegationSwConnector(final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status) {
       
    }
    
    /**
     * This check reports RA1, while the value, countProfile and minimumStartInterval checks report
     * AA3. Moving a check from one code to the other changes which failure callers see, so a new
     * check should use the same code as the existing check it most resembles. The order rule is
     * the same as elsewhere: isTypeValid runs before the null test on status, so
     * swComponentPrototype must be non-null.
     */
    @Override
    public void verifySwComponentPrototype(final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status) {
     /* Check Valid type :  */
     if (!swComponentPrototype.isTypeValid() && status != null) {
        // The attribute is spelled "type", exactly as the isTypeValid predicate names it. The
        // class name argument is "SwComponentPrototype", without the interface prefix.
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
     }
    }
    
    @Override
    public void verifyInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstantiationTimingEventProps(final IInstantiationTimingEventProps instantiationTimingEventProps, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPassThroughSwConnector(final IPassThroughSwConnector passThroughSwConnector, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPPortInCompositionInstanceRef(final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRPortInCompositionInstanceRef(final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyComponentInCompositionInstanceRef(final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyPortInCompositionTypeInstanceRef(final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyNvBlockDescriptor(final INvBlockDescriptor nvBlockDescriptor, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyModeSwitchEventTriggeredActivity(final IModeSwitchEventTriggeredActivity modeSwitchEventTriggeredActivity, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyBulkNvDataDescriptor(final IBulkNvDataDescriptor bulkNvDataDescriptor, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndDescription(final IEndToEndDescription endToEndDescription, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndProtectionSet(final IEndToEndProtectionSet endToEndProtectionSet, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyEndToEndProtection(final IEndToEndProtection endToEndProtection, final APIOperationStatus status) {
       
    }
    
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
    
    @Override
    public void verifyInnerDataPrototypeGroupInCompositionInstanceRef(final IInnerDataPrototypeGroupInCompositionInstanceRef innerDataPrototypeGroupInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    /**
     * Reports RA1 when isTargetRunnableEntityGroupValid is false, the same code as the type check
     * on SwComponentPrototype. The element is queried even when status is null, so it must not be
     * null. At most one entry is added per call.
     */
    @Override
    public void verifyInnerRunnableEntityGroupInCompositionInstanceRef(final IInnerRunnableEntityGroupInCompositionInstanceRef innerRunnableEntityGroupInCompositionInstanceRef, final APIOperationStatus status) {
     /* Check Valid TargetRunnableEntityGroup :  */
     if (!innerRunnableEntityGroupInCompositionInstanceRef.isTargetRunnableEntityGroupValid() && status != null) {
        // The attribute name keeps the lower-case first letter of the model attribute
        // ("targetRunnableEntityGroup"). The class name drops only the leading interface prefix,
        // keeping the full "InnerRunnableEntityGroupInCompositionInstanceRef".
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRunnableEntityGroup", "InnerRunnableEntityGroupInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(innerRunnableEntityGroupInCompositionInstanceRef)));
     }
    }
    
    @Override
    public void verifyRunnableEntityInCompositionInstanceRef(final IRunnableEntityInCompositionInstanceRef runnableEntityInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyVariableDataPrototypeInCompositionInstanceRef(final IVariableDataPrototypeInCompositionInstanceRef variableDataPrototypeInCompositionInstanceRef, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDataFilter(final IDataFilter dataFilter, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExclusiveArea(final IExclusiveArea exclusiveArea, final APIOperationStatus status) {
       
    }
    
    /**
     * Adds one AA3 failure when isMinimumStartIntervalValid is false. This is the only check in
     * this class on an executable-entity type. The other executable-entity and event overrides
     * here report nothing. As with the other checks, the predicate runs before the null test on
     * status, so executableEntity must be non-null.
     */
    @Override
    public void verifyExecutableEntity(final IExecutableEntity executableEntity, final APIOperationStatus status) {
     /* Check Valid MinimumStartInterval :  */
     if (!executableEntity.isMinimumStartIntervalValid() && status != null) {
        // The attribute name is "minimumStartInterval" and the class name "ExecutableEntity". The
        // location argument comes from getNearestIdentifiableClassNameAndAsPath, the same helper
        // every check in this class uses, so all reports locate their element the same way.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
     }
    }
    
    @Override
    public void verifyInternalBehavior(final IInternalBehavior internalBehavior, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyAbstractEvent(final IAbstractEvent abstractEvent, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExecutableEntityActivationReason(final IExecutableEntityActivationReason executableEntityActivationReason, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyExclusiveAreaNestingOrder(final IExclusiveAreaNestingOrder exclusiveAreaNestingOrder, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyComMgrUserNeeds(final IComMgrUserNeeds comMgrUserNeeds, final APIOperationStatus status) {
       
    }
    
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
    
    @Override
    public void verifyObdControlServiceNeeds(final IObdControlServiceNeeds obdControlServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdInfoServiceNeeds(final IObdInfoServiceNeeds obdInfoServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdMonitorServiceNeeds(final IObdMonitorServiceNeeds obdMonitorServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdPidServiceNeeds(final IObdPidServiceNeeds obdPidServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyObdRatioServiceNeeds(final IObdRatioServiceNeeds obdRatioServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySupervisedEntityNeeds(final ISupervisedEntityNeeds supervisedEntityNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyCryptoServiceNeeds(final ICryptoServiceNeeds cryptoServiceNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceAlgorithm(final IDiagEventDebounceAlgorithm diagEventDebounceAlgorithm, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticEventManagerNeeds(final IDiagnosticEventManagerNeeds diagnosticEventManagerNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticCapabilityElement(final IDiagnosticCapabilityElement diagnosticCapabilityElement, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDltUserNeeds(final IDltUserNeeds dltUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifySyncTimeBaseMgrUserNeeds(final ISyncTimeBaseMgrUserNeeds syncTimeBaseMgrUserNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticCommunicationManagerNeeds(final IDiagnosticCommunicationManagerNeeds diagnosticCommunicationManagerNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticIoControlNeeds(final IDiagnosticIoControlNeeds diagnosticIoControlNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticRoutineNeeds(final IDiagnosticRoutineNeeds diagnosticRoutineNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagnosticValueNeeds(final IDiagnosticValueNeeds diagnosticValueNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceCounterBased(final IDiagEventDebounceCounterBased diagEventDebounceCounterBased, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceMonitorInternal(final IDiagEventDebounceMonitorInternal diagEventDebounceMonitorInternal, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyDiagEventDebounceTimeBased(final IDiagEventDebounceTimeBased diagEventDebounceTimeBased, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyBswMgrNeeds(final IBswMgrNeeds bswMgrNeeds, final APIOperationStatus status) {
       
    }
    
    @Override
    public void verifyRoleBasedDataAssignment(final IRoleBasedDataAssignment roleBasedDataAssignment, final APIOperationStatus status) {
       
    }
    
   
 

    
    // An invalid best-case or worst-case time is reported as RA7. The two values are never
    // compared with each other here.
    @Override
    public void verifyAnalyzedExecutionTime(final IAnalyzedExecutionTime analyzedExecutionTime, final APIOperationStatus status) {
        // The validity query runs before the null test on status, so the element is always
        // inspected even when no status is passed in. A null status only silences reporting, while
        // a null element fails here with a NullPointerException. The same order holds for every
        // check in this class.
        if(!analyzedExecutionTime.isBestCaseExecutionTimeValid() && status != null) {
            // The first argument names the failing property and the second names the element type,
            // both as fixed strings. Renaming either in the model does not update this text. The
            // path lookup runs only when a failure is actually being recorded.
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bestCaseExecutionTime",
                                         "AnalyzedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
        // Each property is checked on its own, with no early return. An element with both times
        // invalid therefore adds two entries, best case first and worst case second.
        if(!analyzedExecutionTime.isWorstCaseExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("worstCaseExecutionTime",
                                         "AnalyzedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(analyzedExecutionTime)));
        }
    }
    

    // An invalid hardwareConfiguration and an invalid softwareContext are each reported as RA7, in
    // that order. Both checks run even when the first one fails.
    @Override
    public void verifyExecutionTime(final IExecutionTime executionTime, final APIOperationStatus status) {
        if(!executionTime.isHardwareConfigurationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("hardwareConfiguration",
                                         "ExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
        // softwareContext is checked after hardwareConfiguration, so when both are invalid the
        // hardware entry comes first.
        if(!executionTime.isSoftwareContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("softwareContext",
                                         "ExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(executionTime)));
        }
    }
    

    // This is the only check on a memory section location. An invalid softwareMemorySection is
    // reported as RA1.
    @Override
    public void verifyMemorySectionLocation(final IMemorySectionLocation memorySectionLocation, final APIOperationStatus status) {
        if(!memorySectionLocation.isSoftwareMemorySectionValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareMemorySection",
                                         "MemorySectionLocation",
                                         getNearestIdentifiableClassNameAndAsPath(memorySectionLocation)));
        }
    }
    

    // The nominal, minimum and maximum times are each checked independently. An element with all
    // three invalid adds three RA7 entries: nominal, then minimum, then maximum. No relation
    // between the three values is tested here, only each value's own validity.
    @Override
    public void verifyMeasuredExecutionTime(final IMeasuredExecutionTime measuredExecutionTime, final APIOperationStatus status) {
        if(!measuredExecutionTime.isNominalExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        if(!measuredExecutionTime.isMinimumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
        // This is the last of the three time checks. Its entry follows any nominal or minimum
        // entry for the same element.
        if(!measuredExecutionTime.isMaximumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                                         "MeasuredExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(measuredExecutionTime)));
        }
    }
    

    @Override
    public void verifyRoughEstimateOfExecutionTime(final IRoughEstimateOfExecutionTime roughEstimateOfExecutionTime, final APIOperationStatus status) {
        // additionalInformation reports AA3 and estimatedExecutionTime reports RA7. One element
        // can therefore add two entries of different kinds, additionalInformation first.
        if(!roughEstimateOfExecutionTime.isAdditionalInformationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("additionalInformation",
                                         "RoughEstimateOfExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
        // estimatedExecutionTime is checked whether or not additionalInformation failed, so both
        // codes can appear for one element.
        if(!roughEstimateOfExecutionTime.isEstimatedExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("estimatedExecutionTime",
                                         "RoughEstimateOfExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(roughEstimateOfExecutionTime)));
        }
    }
    

    // This checks the same three properties as the measured variant, but in a different order:
    // maximum, nominal, minimum. Entries appear in the status in this order, not in the measured
    // variant's order.
    @Override
    public void verifySimulatedExecutionTime(final ISimulatedExecutionTime simulatedExecutionTime, final APIOperationStatus status) {
        // The three checks share the RA7 code, so the property name in the first argument is the
        // only thing that tells the entries apart.
        if(!simulatedExecutionTime.isMaximumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("maximumExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        if(!simulatedExecutionTime.isNominalExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nominalExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
        // This is the last of the three time checks in this method, so a minimum entry follows any
        // maximum or nominal entry for the same element.
        if(!simulatedExecutionTime.isMinimumExecutionTimeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("minimumExecutionTime",
                                         "SimulatedExecutionTime",
                                         getNearestIdentifiableClassNameAndAsPath(simulatedExecutionTime)));
        }
    }
    

    // This override and every other one holding only the user code markers add no status, whatever
    // the element holds. They never dereference either argument, so a null element or a null
    // status passes through without effect.
    @Override
    public void verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus status) {
        // Start of user code for verifySwAddrMethod(final ISwAddrMethod swAddrMethod, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus status) {
        // Start of user code for verifySwDataDefProps(final ISwDataDefProps swDataDefProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyValueList(final IValueList valueList, final APIOperationStatus status) {
        // Start of user code for verifyValueList(final IValueList valueList, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDependency(final ISwDataDependency swDataDependency, final APIOperationStatus status) {
        // Start of user code for verifySwDataDependency(final ISwDataDependency swDataDependency, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, final APIOperationStatus status) {
        // Start of user code for verifySwDataDependencyArgs(final ISwDataDependencyArgs swDataDependencyArgs, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, final APIOperationStatus status) {
        // Start of user code for verifySwPointerTargetProps(final ISwPointerTargetProps swPointerTargetProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus status) {
        // Start of user code for verifySwTextProps(final ISwTextProps swTextProps, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, final APIOperationStatus status) {
        // Start of user code for verifySwBitRepresentation(final ISwBitRepresentation swBitRepresentation, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus status) {
        // Start of user code for verifySwBaseType(final ISwBaseType swBaseType, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // All value specification kinds from here to the not-available variant add no status. None of
    // their properties is checked by this class.
    @Override
    public void verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyApplicationValueSpecification(final IApplicationValueSpecification applicationValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyValueSpecification(final IValueSpecification valueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyValueSpecification(final IValueSpecification valueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyArrayValueSpecification(final IArrayValueSpecification arrayValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantReference(final IConstantReference constantReference, final APIOperationStatus status) {
        // Start of user code for verifyConstantReference(final IConstantReference constantReference, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecification(final IConstantSpecification constantSpecification, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecification(final IConstantSpecification constantSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecificationMapping(final IConstantSpecificationMapping constantSpecificationMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, final APIOperationStatus status) {
        // Start of user code for verifyConstantSpecificationMappingSet(final IConstantSpecificationMappingSet constantSpecificationMappingSet, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNumericalValueSpecification(final INumericalValueSpecification numericalValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyRecordValueSpecification(final IRecordValueSpecification recordValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyReferenceValueSpecification(final IReferenceValueSpecification referenceValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyTextValueSpecification(final ITextValueSpecification textValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyAbstractRuleBasedValueSpecification(final IAbstractRuleBasedValueSpecification abstractRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyApplicationRuleBasedValueSpecification(final IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedValueCont(final IRuleBasedValueCont ruleBasedValueCont, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedValueSpecification(final IRuleBasedValueSpecification ruleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleArguments(final IRuleArguments ruleArguments, final APIOperationStatus status) {
        // Start of user code for verifyRuleArguments(final IRuleArguments ruleArguments, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalOrText(final INumericalOrText numericalOrText, final APIOperationStatus status) {
        // Start of user code for verifyNumericalOrText(final INumericalOrText numericalOrText, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, final APIOperationStatus status) {
        // Start of user code for verifyRuleBasedAxisCont(final IRuleBasedAxisCont ruleBasedAxisCont, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNumericalRuleBasedValueSpecification(final INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyCompositeValueSpecification(final ICompositeValueSpecification compositeValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyCompositeRuleBasedValueSpecification(final ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyNotAvailableValueSpecification(final INotAvailableValueSpecification notAvailableValueSpecification, final APIOperationStatus status) {
        // Start of user code for verifyNotAvailableValueSpecification(final INotAvailableValueSpecification notAvailableValueSpecification, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // A mode declaration, like its group and the mapping, transition, error behaviour and request
    // type map below, adds no status here. Only the group prototype has a body in this section.
    @Override
    public void verifyModeDeclaration(final IModeDeclaration modeDeclaration, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclaration(final IModeDeclaration modeDeclaration, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclarationGroup(final IModeDeclarationGroup modeDeclarationGroup, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // This is a single check on the prototype's type reference. An invalid type is reported as
    // RA1.
    @Override
    public void verifyModeDeclarationGroupPrototype(final IModeDeclarationGroupPrototype modeDeclarationGroupPrototype, final APIOperationStatus status) {
        if(!modeDeclarationGroupPrototype.isTypeValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
                                         "ModeDeclarationGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototype)));
        }
    }
    

    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, final APIOperationStatus status) {
        // Start of user code for verifyModeDeclarationGroupPrototypeMapping(final IModeDeclarationGroupPrototypeMapping modeDeclarationGroupPrototypeMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, final APIOperationStatus status) {
        // Start of user code for verifyModeRequestTypeMap(final IModeRequestTypeMap modeRequestTypeMap, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, final APIOperationStatus status) {
        // Start of user code for verifyModeErrorBehavior(final IModeErrorBehavior modeErrorBehavior, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyModeTransition(final IModeTransition modeTransition, final APIOperationStatus status) {
        // Start of user code for verifyModeTransition(final IModeTransition modeTransition, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // Both ends of the runnable mapping report RA1, swcRunnable first and bswEntity second. A
    // mapping with both ends invalid adds two entries.
    @Override
    public void verifySwcBswRunnableMapping(final ISwcBswRunnableMapping swcBswRunnableMapping, final APIOperationStatus status) {
        if(!swcBswRunnableMapping.isSwcRunnableValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swcRunnable",
                                         "SwcBswRunnableMapping",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        }
        // This check runs even when swcRunnable already failed, so an entry for bswEntity can
        // follow one for swcRunnable on the same mapping.
        if(!swcBswRunnableMapping.isBswEntityValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswEntity",
                                         "SwcBswRunnableMapping",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswRunnableMapping)));
        }
    }
    

    @Override
    public void verifySwcBswSynchronizedModeGroupPrototype(final ISwcBswSynchronizedModeGroupPrototype swcBswSynchronizedModeGroupPrototype, final APIOperationStatus status) {
        // The two sides of this mapping report with different codes. An invalid bswModeGroup is
        // recorded as RA1 and an invalid swcModeGroup as RA7. Swapping or unifying the codes
        // changes which status kind the caller receives.
        if(!swcBswSynchronizedModeGroupPrototype.isBswModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswModeGroup",
                                         "SwcBswSynchronizedModeGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        }
        // This is reached regardless of the bswModeGroup result. With both sides invalid, the RA1
        // entry precedes the RA7 entry.
        if(!swcBswSynchronizedModeGroupPrototype.isSwcModeGroupValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcModeGroup",
                                         "SwcBswSynchronizedModeGroupPrototype",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedModeGroupPrototype)));
        }
    }
    

    @Override
    public void verifySwcBswSynchronizedTrigger(final ISwcBswSynchronizedTrigger swcBswSynchronizedTrigger, final APIOperationStatus status) {
        // This follows the same split as the mode group mapping: an invalid bswTrigger reports RA1
        // and an invalid swcTrigger reports RA7.
        if(!swcBswSynchronizedTrigger.isBswTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("bswTrigger",
                                         "SwcBswSynchronizedTrigger",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        }
        // This is reached regardless of the bswTrigger result. With both sides invalid, the RA1
        // entry precedes the RA7 entry.
        if(!swcBswSynchronizedTrigger.isSwcTriggerValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swcTrigger",
                                         "SwcBswSynchronizedTrigger",
                                         getNearestIdentifiableClassNameAndAsPath(swcBswSynchronizedTrigger)));
        }
    }
    

    // This adds no status for the mapping itself. The runnable, mode group and trigger checks
    // above only run when their own methods are called.
    @Override
    public void verifySwcBswMapping(final ISwcBswMapping swcBswMapping, final APIOperationStatus status) {
        // Start of user code for verifySwcBswMapping(final ISwcBswMapping swcBswMapping, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // Implementation data types and their elements add no status here. Only the instance reference
    // into a parameter, further down, has checks.
    @Override
    public void verifyImplementationDataTypeElement(final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status) {
        // Start of user code for verifyImplementationDataTypeElement(final IImplementationDataTypeElement implementationDataTypeElement, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    @Override
    public void verifyImplementationDataType(final IImplementationDataType implementationDataType, final APIOperationStatus status) {
        // Start of user code for verifyImplementationDataType(final IImplementationDataType implementationDataType, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

    // An invalid target and an invalid context both report RA1. Each is checked even when the
    // other has already failed, so up to two entries are added.
    @Override
    public void verifyImplementationElementInParameterInstanceRef(final IImplementationElementInParameterInstanceRef implementationElementInParameterInstanceRef, final APIOperationStatus status) {
        if(!implementationElementInParameterInstanceRef.isTargetValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target",
                                         "ImplementationElementInParameterInstanceRef",
                                         getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        }
        if(!implementationElementInParameterInstanceRef.isContextValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("context",
                                         "ImplementationElementInParameterInstanceRef",
                                         getNearestIdentifiableClassNameAndAsPath(implementationElementInParameterInstanceRef)));
        }
    }
    

    @Override
    public void verifyMcParameterElementGroup(final IMcParameterElementGroup mcParameterElementGroup, final APIOperationStatus status) {
        // shortLabel is the only property here reported as AA3, while romLocation and ramLocation
        // use RA1. A group failing all three adds three entries in that order, shortLabel first.
        if(!mcParameterElementGroup.isShortLabelValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
        // romLocation and ramLocation are checked independently of each other and of shortLabel,
        // so any combination of the three may be reported.
        if(!mcParameterElementGroup.isRomLocationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("romLocation",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
        if(!mcParameterElementGroup.isRamLocationValid() && status != null) {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ramLocation",
                                         "McParameterElementGroup",
                                         getNearestIdentifiableClassNameAndAsPath(mcParameterElementGroup)));
        }
    }
    

    // This adds no status for the support data itself. Parameter element groups are checked only
    // through verifyMcParameterElementGroup.
    @Override
    public void verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status) {
        // Start of user code for verifyMcSupportData(final IMcSupportData mcSupportData, final APIOperationStatus status)
        // Do nothing here.        
        // End of user code
        
        
    }
    

	@Override
	public void verifyMcSwEmulationMethodSupport(IMcSwEmulationMethodSupport mcSwEmulationMethodSupport,
			APIOperationStatus result) {
		// The two checks are independent, so one call can add zero, one or two statuses, always in
		// the order category, then shortLabel.
		if (!mcSwEmulationMethodSupport.isCategoryValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
					"McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
		if (!mcSwEmulationMethodSupport.isShortLabelValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"McSwEmulationMethodSupport", getNearestIdentifiableClassNameAndAsPath(mcSwEmulationMethodSupport)));
		}
	}

	/**
	 * No rule is checked for McDataInstance, so any instance passes here.
	 */
	@Override
	public void verifyMcDataInstance(IMcDataInstance mcDataInstance, APIOperationStatus result) {
	}

	@Override
	public void verifyMcDataAccessDetails(IMcDataAccessDetails mcDataAccessDetails, APIOperationStatus result) {
		// Lower-bound multiplicity check: at least one variableAccess is required. The bound goes
		// in as the string "1" and the count as a string, so an empty list gives a status carrying
		// "1" and "0". The count shown comes from a second call to the getter, not from the value
		// tested.
		if (mcDataAccessDetails.getVariableAccesss().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("variableAccess",
					"McDataAccessDetails", getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getVariableAccesss().size())));
		}
		// Same lower bound for rteEvent. An element with both lists empty gets two separate
		// statuses.
		if (mcDataAccessDetails.getRteEvents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("rteEvent", "McDataAccessDetails",
					getNearestIdentifiableClassNameAndAsPath(mcDataAccessDetails), "1",
					Integer.toString(mcDataAccessDetails.getRteEvents().size())));
		}
	}

	@Override
	public void verifyRoleBasedMcDataAssignment(IRoleBasedMcDataAssignment roleBasedMcDataAssignment,
			APIOperationStatus result) {
	}

	@Override
	public void verifyMcFunction(IMcFunction mcFunction, APIOperationStatus result) {
	}

	@Override
	public void verifyRteEventInEcuInstanceRef(IRteEventInEcuInstanceRef rteEventInEcuInstanceRef,
			APIOperationStatus result) {
		// Reference checks use RA1 with no count arguments. All three parts are tested separately,
		// so a wholly invalid reference adds three statuses.
		if (!rteEventInEcuInstanceRef.isContextAtomicComponentValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isContextRootCompositionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
		if (!rteEventInEcuInstanceRef.isTargetRteEventValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRteEvent",
					"RteEventInEcuInstanceRef", getNearestIdentifiableClassNameAndAsPath(rteEventInEcuInstanceRef)));
		}
	}

	@Override
	public void verifyVariableAccessInEcuInstanceRef(IVariableAccessInEcuInstanceRef variableAccessInEcuInstanceRef,
			APIOperationStatus result) {
		// The same three reference parts as for the RTE event reference, but the target is checked
		// first here, which fixes the order of statuses in result.
		if (!variableAccessInEcuInstanceRef.isTargetVariableAccessValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetVariableAccess",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextAtomicComponentValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextAtomicComponent",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
		if (!variableAccessInEcuInstanceRef.isContextRootCompositionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextRootComposition",
					"VariableAccessInEcuInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(variableAccessInEcuInstanceRef)));
		}
	}

	@Override
	public void verifyRptComponent(IRptComponent rptComponent, APIOperationStatus result) {
		// A component needs at least one executable entity. For example, an empty list is reported
		// with expected "1" and actual "0".
		if (rptComponent.getRptExecutableEntitys().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntity", "RptComponent",
					getNearestIdentifiableClassNameAndAsPath(rptComponent), "1",
					Integer.toString(rptComponent.getRptExecutableEntitys().size())));
		}
	}

	@Override
	public void verifyRptExecutionContext(IRptExecutionContext rptExecutionContext, APIOperationStatus result) {
	}

	@Override
	public void verifyRptExecutableEntity(IRptExecutableEntity rptExecutableEntity, APIOperationStatus result) {
		// The symbol check does not short-circuit the rest. The entity's event count is checked
		// even when the symbol is invalid.
		if (!rptExecutableEntity.isSymbolValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptExecutableEntity",
					getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity)));
		}
		if (rptExecutableEntity.getRptExecutableEntityEvents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptExecutableEntityEvent",
					"RptExecutableEntity", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntity), "1",
					Integer.toString(rptExecutableEntity.getRptExecutableEntityEvents().size())));
		}
	}

	@Override
	public void verifyRptExecutableEntityEvent(IRptExecutableEntityEvent rptExecutableEntityEvent,
			APIOperationStatus result) {
		// Unlike the RptComponent, RptSupportData and FlatMap checks, the multiplicity failures
		// here are built with RA2A, not RA11A. Changing the factory changes the status that is
		// reported.
		if (!rptExecutableEntityEvent.isRptEventIdValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rptEventId",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent)));
		}
		// Each of the three lists must hold at least one entry. They are checked one by one, so a
		// single event can add up to four statuses: rptEventId, post, pre, then executionContext.
		if (rptExecutableEntityEvent.getRptServicePointPosts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPost",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getRptServicePointPosts().size())));
		}
		if (rptExecutableEntityEvent.getRptServicePointPres().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("rptServicePointPre",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getRptServicePointPres().size())));
		}
		if (rptExecutableEntityEvent.getExecutionContexts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("executionContext",
					"RptExecutableEntityEvent", getNearestIdentifiableClassNameAndAsPath(rptExecutableEntityEvent), "1",
					Integer.toString(rptExecutableEntityEvent.getExecutionContexts().size())));
		}
	}

	@Override
	public void verifyRptServicePoint(IRptServicePoint rptServicePoint, APIOperationStatus result) {
		// Both attributes are checked even if the first fails. Statuses appear in the order
		// serviceId, then symbol.
		if (!rptServicePoint.isServiceIdValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceId", "RptServicePoint",
					getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
		if (!rptServicePoint.isSymbolValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RptServicePoint",
					getNearestIdentifiableClassNameAndAsPath(rptServicePoint)));
		}
	}

	@Override
	public void verifyRptSwPrototypingAccess(IRptSwPrototypingAccess rptSwPrototypingAccess, APIOperationStatus result) {
	}

	@Override
	public void verifyMcFunctionDataRefSet(IMcFunctionDataRefSet mcFunctionDataRefSet, APIOperationStatus result) {
	}

	@Override
	public void verifyRptSupportData(IRptSupportData rptSupportData, APIOperationStatus result) {
		// Support data needs at least one component, one execution context and one service point.
		// Each shortfall is its own status, so fully empty support data adds three.
		if (rptSupportData.getRptComponents().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptComponent", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getRptComponents().size())));
		}
		if (rptSupportData.getExecutionContexts().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("executionContext", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getExecutionContexts().size())));
		}
		if (rptSupportData.getRptServicePoints().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("rptServicePoint", "RptSupportData",
					getNearestIdentifiableClassNameAndAsPath(rptSupportData), "1",
					Integer.toString(rptSupportData.getRptServicePoints().size())));
		}
	}

	@Override
	public void verifySwValues(ISwValues swValues, APIOperationStatus result) {
	}

	@Override
	public void verifyValueGroup(IValueGroup valueGroup, APIOperationStatus result) {
	}

	@Override
	public void verifySwValueCont(ISwValueCont swValueCont, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisCont(ISwAxisCont swAxisCont, APIOperationStatus result) {
	}

	@Override
	public void verifySwSystemconst(ISwSystemconst swSystemconst, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisGeneric(ISwAxisGeneric swAxisGeneric, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisType(ISwAxisType swAxisType, APIOperationStatus result) {
	}

	@Override
	public void verifySwGenericAxisParam(ISwGenericAxisParam swGenericAxisParam, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisGrouped(ISwAxisGrouped swAxisGrouped, APIOperationStatus result) {
	}

	@Override
	public void verifySwAxisIndividual(ISwAxisIndividual swAxisIndividual, APIOperationStatus result) {
	}

	@Override
	public void verifySwGenericAxisParamType(ISwGenericAxisParamType swGenericAxisParamType,
			APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxis(ISwCalprmAxis swCalprmAxis, APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxisSet(ISwCalprmAxisSet swCalprmAxisSet, APIOperationStatus result) {
	}

	@Override
	public void verifySwCalprmAxisTypeProps(ISwCalprmAxisTypeProps swCalprmAxisTypeProps, APIOperationStatus result) {
	}

	@Override
	public void verifyDataConstrRule(IDataConstrRule dataConstrRule, APIOperationStatus result) {
	}

	@Override
	public void verifyInternalConstrs(IInternalConstrs internalConstrs, APIOperationStatus result) {
	}

	@Override
	public void verifyScaleConstr(IScaleConstr scaleConstr, APIOperationStatus result) {
	}

	@Override
	public void verifyPhysConstrs(IPhysConstrs physConstrs, APIOperationStatus result) {
	}

	@Override
	public void verifyDataConstr(IDataConstr dataConstr, APIOperationStatus result) {
	}

	@Override
	public void verifyTriggerMapping(ITriggerMapping triggerMapping, APIOperationStatus result) {
	}

	@Override
	public void verifyTrigger(ITrigger trigger, APIOperationStatus result) {
	}

	@Override
	public void verifyFlatInstanceDescriptor(IFlatInstanceDescriptor flatInstanceDescriptor, APIOperationStatus result) {
	}

	@Override
	public void verifyFlatMap(IFlatMap flatMap, APIOperationStatus result) {
		// A flat map with no instances is reported with expected "1" and the actual count, here
		// "0". Any non-empty map passes, whatever its instances hold.
		if (flatMap.getInstances().size() < 1 && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("instance", "FlatMap",
					getNearestIdentifiableClassNameAndAsPath(flatMap), "1",
					Integer.toString(flatMap.getInstances().size())));
		}
	}

	@Override
	public void verifyRtePluginProps(IRtePluginProps rtePluginProps, APIOperationStatus result) {
	}

	@Override
	public void verifySwServiceArg(ISwServiceArg swServiceArg, APIOperationStatus result) {
	}

	@Override
	public void verifyMcGroup(IMcGroup mcGroup, APIOperationStatus result) {
	}

	@Override
	public void verifyMcGroupDataRefSet(IMcGroupDataRefSet mcGroupDataRefSet, APIOperationStatus result) {
	}

	@Override
	public void verifySignalServiceTranslationElementProps(
			ISignalServiceTranslationElementProps signalServiceTranslationElementProps, APIOperationStatus result) {
	}

	@Override
	public void verifySignalServiceTranslationEventProps(
			ISignalServiceTranslationEventProps signalServiceTranslationEventProps, APIOperationStatus result) {
		// Both translation attributes are checked on their own, secureTranslation first. The
		// attribute name and element name strings passed here are the only things that tell the
		// two statuses apart.
		if (!signalServiceTranslationEventProps.isSecureTranslationValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("secureTranslation",
					"SignalServiceTranslationEventProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
		if (!signalServiceTranslationEventProps.isSafeTranslationValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safeTranslation",
					"SignalServiceTranslationEventProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationEventProps)));
		}
	}

	@Override
	public void verifySignalServiceTranslationProps(ISignalServiceTranslationProps signalServiceTranslationProps,
			APIOperationStatus result) {
		// Only serviceControl is checked for this element. The other translation props types get
		// their checks in their own hooks.
		if (!signalServiceTranslationProps.isServiceControlValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceControl",
					"SignalServiceTranslationProps",
					getNearestIdentifiableClassNameAndAsPath(signalServiceTranslationProps)));
		}
	}

	@Override
	public void verifySignalServiceTranslationPropsSet(ISignalServiceTranslationPropsSet signalServiceTranslationPropsSet,
			APIOperationStatus result) {
	}

	@Override
	public void verifySystem(ISystem system, APIOperationStatus result) {
		// Only systemVersion is checked. No other content of a System is verified in this hook.
		if (!system.isSystemVersionValid() && result != null) {
			result.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("systemVersion", "System",
					getNearestIdentifiableClassNameAndAsPath(system)));
		}
	}

	@Override
	public void verifySystemMapping(ISystemMapping systemMapping, APIOperationStatus result) {
	}

   /**
    * Every check in this class calls the validity method before testing the status. That validity
    * call runs even when status is null; with a null status nothing is reported. A null model
    * element throws NullPointerException at that first call.
    */
   @Override
   public void verifyRootSwCompositionPrototype(IRootSwCompositionPrototype rootSwCompositionPrototype, APIOperationStatus status) {
      
      if ( ! rootSwCompositionPrototype.isSoftwareCompositionValid() && status != null) {
         // The first argument names the checked property and the second the element type. The
         // third locates the element as given by getNearestIdentifiableClassNameAndAsPath.
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("softwareComposition", "RootSwCompositionPrototype",this.getNearestIdentifiableClassNameAndAsPath(rootSwCompositionPrototype)));
      }
   }

   /**
    * The two checks are independent. A definition failing both adds two entries, with clientId
    * first.
    */
   @Override
   public void verifyClientIdDefinition(IClientIdDefinition clientIdDefinition, APIOperationStatus status) {
      
      // This check and the clientServerOperation check use different status factories, AA3 and
      // RA7.
      if ( ! clientIdDefinition.isClientIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("clientId", "ClientIdDefinition",this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
      
      if ( ! clientIdDefinition.isClientServerOperationValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientIdDefinition",this.getNearestIdentifiableClassNameAndAsPath(clientIdDefinition)));
      }
   }

   /**
    * This override performs no checks and does not call the superclass, so no entry is ever added
    * for this type. The other empty verify methods below behave the same way.
    */
   @Override
   public void verifyClientIdDefinitionSet(IClientIdDefinitionSet clientIdDefinitionSet, APIOperationStatus status) {
      
   }

   @Override
   public void verifyJ1939SharedAddressCluster(IJ1939SharedAddressCluster j1939SharedAddressCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyComManagementMapping(IComManagementMapping comManagementMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyPortElementToCommunicationResourceMapping(IPortElementToCommunicationResourceMapping portElementToCommunicationResourceMapping, APIOperationStatus status) {
      
   }

   /**
    * The ECU instance and the component count are checked separately. Both failures can be
    * reported for one mapping, with the ECU instance first.
    */
   @Override
   public void verifySwcToEcuMapping(ISwcToEcuMapping swcToEcuMapping, APIOperationStatus status) {
      
      if ( ! swcToEcuMapping.isEcuInstanceValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "SwcToEcuMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping)));
      }
      
      // At least one component is required. The expected minimum "1" and the actual count go into
      // the message, so an empty list gives "1" and "0". The size is read twice, once for the test
      // and once for the message.
      if (swcToEcuMapping.getComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToEcuMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMapping),"1",Integer.toString(swcToEcuMapping.getComponents().size())));
      }
   }

   @Override
   public void verifySwcToImplMapping(ISwcToImplMapping swcToImplMapping, APIOperationStatus status) {
      
      // Same minimum-one rule as for SwcToEcuMapping. It runs before the implementation check, so
      // a count failure is added to the status ahead of an implementation failure.
      if (swcToImplMapping.getComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("component", "SwcToImplMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping),"1",Integer.toString(swcToImplMapping.getComponents().size())));
      }
      
      if ( ! swcToImplMapping.isComponentImplementationValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("componentImplementation", "SwcToImplMapping",this.getNearestIdentifiableClassNameAndAsPath(swcToImplMapping)));
      }
   }

   @Override
   public void verifyEcuPartition(IEcuPartition ecuPartition, APIOperationStatus status) {
      
      if ( ! ecuPartition.isExecInUserModeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("execInUserMode", "EcuPartition",this.getNearestIdentifiableClassNameAndAsPath(ecuPartition)));
      }
   }

   @Override
   public void verifyComponentClustering(IComponentClustering componentClustering, APIOperationStatus status) {
      
      // At least one clustered component is required. An empty list is reported with expected "1"
      // and actual "0".
      if (componentClustering.getClusteredComponents().size() < 1 && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("clusteredComponent", "ComponentClustering",this.getNearestIdentifiableClassNameAndAsPath(componentClustering),"1",Integer.toString(componentClustering.getClusteredComponents().size())));
      }
   }

   @Override
   public void verifyMappingConstraint(IMappingConstraint mappingConstraint, APIOperationStatus status) {
      
   }

   /**
    * Requires exactly two separated components. Unlike the other count checks, this one reads the
    * size into a local and tests the status for null in an inner block, but the result is the
    * same.
    */
   @Override
   public void verifyComponentSeparation(IComponentSeparation componentSeparation, APIOperationStatus status) {
      int size = componentSeparation.getSeparatedComponents().size();
      // This is the same as size != 2. For example, sizes 0, 1 and 3 are reported and only 2
      // passes.
      if (size > 2 || size < 2) {
          if (status != null) {
              // The same value "2" is passed as both the lower and upper bound, followed by the
              // actual count. For three components the arguments are "2", "2", "3". The size is
              // read again here rather than using the local, so both reads must return the same
              // count.
              status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("separatedComponent", "ComponentSeparation",this.getNearestIdentifiableClassNameAndAsPath(componentSeparation),"2","2",Integer.toString(componentSeparation.getSeparatedComponents().size())));
          }
      }
   }

   /**
    * The constraint type and the component reference are checked independently, with the type
    * reported first.
    */
   @Override
   public void verifySwcToEcuMappingConstraint(ISwcToEcuMappingConstraint swcToEcuMappingConstraint, APIOperationStatus status) {
      
      if ( ! swcToEcuMappingConstraint.isSwcToEcuMappingConstraintTypeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("swcToEcuMappingConstraintType", "SwcToEcuMappingConstraint",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
      }
      
      if ( ! swcToEcuMappingConstraint.isComponentValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("component", "SwcToEcuMappingConstraint",this.getNearestIdentifiableClassNameAndAsPath(swcToEcuMappingConstraint)));
      }
   }

   @Override
   public void verifyEcuResourceEstimation(IEcuResourceEstimation ecuResourceEstimation, APIOperationStatus status) {
      
      if ( ! ecuResourceEstimation.isEcuInstanceValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "EcuResourceEstimation",this.getNearestIdentifiableClassNameAndAsPath(ecuResourceEstimation)));
      }
   }

   @Override
   public void verifyApplicationPartition(IApplicationPartition applicationPartition, APIOperationStatus status) {
      
   }

   @Override
   public void verifyApplicationPartitionToEcuPartitionMapping(IApplicationPartitionToEcuPartitionMapping applicationPartitionToEcuPartitionMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifyJ1939ControllerApplication(IJ1939ControllerApplication j1939ControllerApplication, APIOperationStatus status) {
      
      if ( ! j1939ControllerApplication.isFunctionIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "J1939ControllerApplication",this.getNearestIdentifiableClassNameAndAsPath(j1939ControllerApplication)));
      }
   }

   @Override
   public void verifyJ1939ControllerApplicationToJ1939NmNodeMapping(IJ1939ControllerApplicationToJ1939NmNodeMapping j1939ControllerApplicationToJ1939NmNodeMapping, APIOperationStatus status) {
      
   }

   @Override
   public void verifySwcToApplicationPartitionMapping(ISwcToApplicationPartitionMapping swcToApplicationPartitionMapping, APIOperationStatus status) {
      
   }

   /**
    * Only the addressing mode is checked for a CAN frame triggering.
    */
   @Override
   public void verifyCanFrameTriggering(ICanFrameTriggering canFrameTriggering, APIOperationStatus status) {
      
      if ( ! canFrameTriggering.isCanAddressingModeValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canAddressingMode", "CanFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(canFrameTriggering)));
      }
   }

   @Override
   public void verifyCanFrame(ICanFrame canFrame, APIOperationStatus status) {
      
   }

   /**
    * The lower and upper identifiers are each checked on their own, and each failure adds its own
    * entry. Nothing here compares the two values with each other.
    */
   @Override
   public void verifyRxIdentifierRange(IRxIdentifierRange rxIdentifierRange, APIOperationStatus status) {
      
      if ( ! rxIdentifierRange.isLowerCanIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "RxIdentifierRange",this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
      
      if ( ! rxIdentifierRange.isUpperCanIdValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "RxIdentifierRange",this.getNearestIdentifiableClassNameAndAsPath(rxIdentifierRange)));
      }
   }

   @Override
   public void verifyCanCluster(ICanCluster canCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanCommunicationController(ICanCommunicationController canCommunicationController, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanCommunicationConnector(IAbstractCanCommunicationConnector abstractCanCommunicationConnector, APIOperationStatus status) {
      
   }

   /**
    * Only the controller attributes reference is checked here. The attributes object itself goes
    * through verifyAbstractCanCommunicationControllerAttributes, which reports nothing.
    */
   @Override
   public void verifyAbstractCanCommunicationController(IAbstractCanCommunicationController abstractCanCommunicationController, APIOperationStatus status) {
      
      if ( ! abstractCanCommunicationController.isCanControllerAttributesValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("canControllerAttributes", "AbstractCanCommunicationController",this.getNearestIdentifiableClassNameAndAsPath(abstractCanCommunicationController)));
      }
   }

   @Override
   public void verifyAbstractCanCommunicationControllerAttributes(IAbstractCanCommunicationControllerAttributes abstractCanCommunicationControllerAttributes, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanPhysicalChannel(IAbstractCanPhysicalChannel abstractCanPhysicalChannel, APIOperationStatus status) {
      
   }

   /**
    * The three timing fields are checked independently, in the order syncJumpWidth, timeSeg1,
    * timeSeg2. That order is the order of entries in the status.
    */
   @Override
   public void verifyCanControllerConfiguration(ICanControllerConfiguration canControllerConfiguration, APIOperationStatus status) {
      
      if ( ! canControllerConfiguration.isSyncJumpWidthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
      
      if ( ! canControllerConfiguration.isTimeSeg1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
      
      if ( ! canControllerConfiguration.isTimeSeg2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerConfiguration)));
      }
   }

   @Override
   public void verifyCanControllerConfigurationRequirements(ICanControllerConfigurationRequirements canControllerConfigurationRequirements, APIOperationStatus status) {
      
   }

   @Override
   public void verifyAbstractCanCluster(IAbstractCanCluster abstractCanCluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanCommunicationConnector(ICanCommunicationConnector canCommunicationConnector, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanPhysicalChannel(ICanPhysicalChannel canPhysicalChannel, APIOperationStatus status) {
      
   }

   /**
    * The FD checks run in a different order from the classic configuration: txBitRateSwitch,
    * propSeg, timeSeg1, timeSeg2, then syncJumpWidth. Entries for shared field names carry
    * "CanControllerFdConfiguration" as the type, which keeps them apart from the
    * classic-configuration entries.
    */
   @Override
   public void verifyCanControllerFdConfiguration(ICanControllerFdConfiguration canControllerFdConfiguration, APIOperationStatus status) {
      
      if ( ! canControllerFdConfiguration.isTxBitRateSwitchValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txBitRateSwitch", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isPropSegValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propSeg", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isTimeSeg1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg1", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isTimeSeg2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSeg2", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
      
      if ( ! canControllerFdConfiguration.isSyncJumpWidthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncJumpWidth", "CanControllerFdConfiguration",this.getNearestIdentifiableClassNameAndAsPath(canControllerFdConfiguration)));
      }
   }

   @Override
   public void verifyJ1939Cluster(IJ1939Cluster j1939Cluster, APIOperationStatus status) {
      
   }

   @Override
   public void verifyCanControllerFdConfigurationRequirements(ICanControllerFdConfigurationRequirements canControllerFdConfigurationRequirements, APIOperationStatus status) {
      
   }

   /**
    * The three bus-off recovery fields are checked independently. A cluster failing all three adds
    * three entries in the order shown.
    */
   @Override
   public void verifyCanClusterBusOffRecovery(ICanClusterBusOffRecovery canClusterBusOffRecovery, APIOperationStatus status) {
      
      if ( ! canClusterBusOffRecovery.isBorCounterL1ToL2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borCounterL1ToL2", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
      
      if ( ! canClusterBusOffRecovery.isBorTimeL1Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL1", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
      
      if ( ! canClusterBusOffRecovery.isBorTimeL2Valid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("borTimeL2", "CanClusterBusOffRecovery",this.getNearestIdentifiableClassNameAndAsPath(canClusterBusOffRecovery)));
      }
   }

   /**
    * The payload preamble indicator and the dynamic length flag are checked separately. Each
    * failure is reported with the same element path.
    */
   @Override
   public void verifyFlexrayFrameTriggering(IFlexrayFrameTriggering flexrayFrameTriggering, APIOperationStatus status) {
      
      if ( ! flexrayFrameTriggering.isPayloadPreambleIndicatorValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("payloadPreambleIndicator", "FlexrayFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
      
      if ( ! flexrayFrameTriggering.isAllowDynamicLSduLengthValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("allowDynamicLSduLength", "FlexrayFrameTriggering",this.getNearestIdentifiableClassNameAndAsPath(flexrayFrameTriggering)));
      }
   }

   /**
    * The slot ID uses the AA3 factory and the communication cycle uses RA7, so a timing failing
    * both adds one entry of each kind.
    */
   @Override
   public void verifyFlexrayAbsolutelyScheduledTiming(IFlexrayAbsolutelyScheduledTiming flexrayAbsolutelyScheduledTiming, APIOperationStatus status) {
      
      if ( ! flexrayAbsolutelyScheduledTiming.isSlotIDValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("slotID", "FlexrayAbsolutelyScheduledTiming",this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
      
      if ( ! flexrayAbsolutelyScheduledTiming.isCommunicationCycleValid() && status != null) {
         status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "FlexrayAbsolutelyScheduledTiming",this.getNearestIdentifiableClassNameAndAsPath(flexrayAbsolutelyScheduledTiming)));
      }
   }

  // ----------- FlexrayFrame -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFrame
   *          the FlexrayFrame to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFrame(IFlexrayFrame flexrayFrame,
      final APIOperationStatus status)
  {
  }

  // ----------- FlexrayCluster -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCluster
   *          the FlexrayCluster to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCluster(IFlexrayCluster flexrayCluster,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCluster.isCycleValid())
    {
      // A null status is tolerated. The validity check above has already run, but its failure is
      // dropped instead of reported, so a caller passing null gets no result from this method. The
      // cluster itself must not be null, because it is dereferenced before this test.
      if (status != null)
      {
        // The first argument is the attribute name and the second the class name, both exactly as
        // they appear in the report. Keep them in step with the isXxxValid call above, or the
        // entry will name the wrong attribute. The third argument is the location of the cluster
        // itself.
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "cycle", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // Each rule is its own if rather than an else-if, so one call reports every failing attribute
    // of the cluster, not just the first. Entries are added in the order of the checks here, so
    // reordering them changes the order of the report.
    if (!flexrayCluster.isMinislotActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "minislotActionPointOffset", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // The location path is computed only when a rule fails.
    // getNearestIdentifiableClassNameAndAsPath is called once per failing rule, so a cluster with
    // many bad attributes resolves its path that many times.
    if (!flexrayCluster.isMacrotickDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "macrotickDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkManagementVectorLengthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "networkManagementVectorLength", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDynamicSlotIdlePhaseValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("dynamicSlotIdlePhase", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isStaticSlotDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "staticSlotDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbolWindow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionFatalValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxWithoutClockCorrectionFatal", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isTransmissionStartSequenceDurationValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "transmissionStartSequenceDuration", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMinislotDurationValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "minislotDuration", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNetworkIdleTimeValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "networkIdleTime", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isListenNoiseValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "listenNoise", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isCasRxLowMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("casRxLowMax", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMacroPerCycleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macroPerCycle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfStaticSlotsValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("numberOfStaticSlots", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isColdStartAttemptsValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("coldStartAttempts", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isPayloadLengthStaticValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "payloadLengthStatic", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isNumberOfMinislotsValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "numberOfMinislots", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isMaxWithoutClockCorrectionPassiveValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "maxWithoutClockCorrectionPassive", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "actionPointOffset", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // The attribute name "bit" is passed exactly as the model names it; the reported text depends
    // on this literal.
    if (!flexrayCluster.isBitValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("bit", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxIdleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxIdle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isIgnoreAfterTxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("ignoreAfterTx", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxIdleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxIdle",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isDetectNitErrorValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("detectNitError",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSafetyMarginValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("safetyMargin",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupTxActiveValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupTxActive",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isOffsetCorrectionStartValid())
    {
      if (status != null)
      {
        status
            .addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "offsetCorrectionStart", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxLowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxLow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSymbolWindowActionPointOffsetValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "symbolWindowActionPointOffset", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    // cycleCountMax is one of several independent cluster rules. Its result does not affect
    // whether the neighbouring rules run or report.
    if (!flexrayCluster.isCycleCountMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("cycleCountMax", "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isSyncFrameIdCountMaxValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "syncFrameIdCountMax", "FlexrayCluster",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
    if (!flexrayCluster.isWakeupRxWindowValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeupRxWindow",
                "FlexrayCluster",
                this.getNearestIdentifiableClassNameAndAsPath(flexrayCluster)));
      }
    }
  }

  // ----------- FlexrayCommunicationController -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCommunicationController
   *          the FlexrayCommunicationController to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCommunicationController(
      IFlexrayCommunicationController flexrayCommunicationController,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCommunicationController.isMicroPerCycleValid())
    {
      // Same pattern as for the cluster: every controller rule is evaluated on each call and each
      // failure is reported on its own. With a null status the rules still run but their results
      // are discarded. The controller must not be null.
      if (status != null)
      {
        // The class name "FlexrayCommunicationController" must match the type being verified, so
        // that the report and the path from getNearestIdentifiableClassNameAndAsPath describe the
        // same element.
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("microPerCycle",
                "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotUsedForStartUpValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotUsedForStartUp", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotUsedForSyncValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotUsedForSync", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isClusterDriftDampingValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "clusterDriftDamping", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isAcceptedStartupRangeValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "acceptedStartupRange", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isLatestTXValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "latestTX", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isListenTimeoutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "listenTimeout", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isAllowHaltDueToClockValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "allowHaltDueToClock", "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isMaximumDynamicPayloadLengthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "maximumDynamicPayloadLength", "FlexrayCommunicationController",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isWakeUpPatternValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "wakeUpPattern", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isDecodingCorrectionValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "decodingCorrection", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isOffsetCorrectionOutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "offsetCorrectionOut", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isRateCorrectionOutValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "rateCorrectionOut", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
    if (!flexrayCommunicationController.isKeySlotOnlyEnabledValid())
    {
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "keySlotOnlyEnabled", "FlexrayCommunicationController",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationController)));
      }
    }
  }

  // ----------- FlexrayPhysicalChannel -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayPhysicalChannel
   *          the FlexrayPhysicalChannel to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayPhysicalChannel(
      IFlexrayPhysicalChannel flexrayPhysicalChannel,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayPhysicalChannel.isChannelNameValid())
    {
      // A physical channel gets only this one rule, on the channel name. With a null status,
      // isChannelNameValid is still called but its result is ignored.
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelName",
                "FlexrayPhysicalChannel",
                this.getNearestIdentifiableClassNameAndAsPath(
                    flexrayPhysicalChannel)));
      }
    }
  }

  // ----------- FlexrayCommunicationConnector -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayCommunicationConnector
   *          the FlexrayCommunicationConnector to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayCommunicationConnector(
      IFlexrayCommunicationConnector flexrayCommunicationConnector,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayCommunicationConnector.isWakeUpChannelValid())
    {
      // A connector gets only this one rule, on the wake-up channel. A null status drops the
      // failure without any report.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
            "wakeUpChannel", "FlexrayCommunicationConnector",
            this.getNearestIdentifiableClassNameAndAsPath(
                flexrayCommunicationConnector)));
      }
    }
  }

  // ----------- FlexrayFifoConfiguration -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFifoConfiguration
   *          the FlexrayFifoConfiguration to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFifoConfiguration(
      IFlexrayFifoConfiguration flexrayFifoConfiguration,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayFifoConfiguration.isMsgIdMatchValid())
    {
      // The six value rules below all use the three-argument AA3 entry. The rule on the number of
      // FIFO ranges at the end uses RA9A instead, which also carries the expected and actual
      // counts.
      if (status != null)
      {
        // The location passed is that of the FIFO configuration being checked, not of the element
        // that contains it.
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMatch",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isMsgIdMaskValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("msgIdMask",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isAdmitWithoutMessageIdValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                "admitWithoutMessageId", "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isBaseCycleValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isCycleRepetitionValid())
    {
      // A null status here, as everywhere in this class, means that the failure of cycleRepetition
      // is detected but never recorded.
      if (status != null)
      {
        status.addStatus(TresosDBAPIOperationStatus
            .AA3_VERIFICATION_FAILED("cycleRepetition", "FlexrayFifoConfiguration", this
                .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    if (!flexrayFifoConfiguration.isFifoDepthValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fifoDepth",
                "FlexrayFifoConfiguration", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration)));
      }
    }
    // This is a lower-bound rule on the number of FIFO ranges: fewer than two fails. Only the
    // minimum is tested, so any count of two or more passes. getFifoRanges() must not return null,
    // since size() is called on its result.
    if (flexrayFifoConfiguration.getFifoRanges().size() < 2)
    {
      // getFifoRanges() is read again when the message is built below, so the count reported is
      // taken at that moment, not kept from the test above.
      if (status != null)
      {
        // Unlike AA3, RA9A also takes the required minimum and the actual count, both as strings.
        // With one range the entry carries "2" and "1"; with an empty list it carries "2" and "0".
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
            "fifoRange", "FlexrayFifoConfiguration",
            this.getNearestIdentifiableClassNameAndAsPath(flexrayFifoConfiguration),
            "2",
            Integer.toString(flexrayFifoConfiguration.getFifoRanges().size())));
      }
    }
  }

  // ----------- FlexrayFifoRange -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param flexrayFifoRange
   *          the FlexrayFifoRange to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyFlexrayFifoRange(IFlexrayFifoRange flexrayFifoRange,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (!flexrayFifoRange.isRangeMinValid())
    {
      // rangeMin and rangeMax are each validated by their own isXxxValid call. This method adds no
      // check that compares the two values with each other.
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMin",
                "FlexrayFifoRange", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      }
    }
    // A failure here is reported even when rangeMin has already failed above, so one range can add
    // two entries to the status.
    if (!flexrayFifoRange.isRangeMaxValid())
    {
      if (status != null)
      {
        status.addStatus(
            TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rangeMax",
                "FlexrayFifoRange", this
                    .getNearestIdentifiableClassNameAndAsPath(flexrayFifoRange)));
      }
    }
  }

  // ----------- LinScheduleTable -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param linScheduleTable
   *          the LinScheduleTable to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyLinScheduleTable(ILinScheduleTable linScheduleTable,
      final APIOperationStatus status)
  {

    // ===================================================
    // Do some generated tests here like test the validation
    // rules.
    // ===================================================
    if (linScheduleTable.getTableEntrys().size() < 1)
    {
      // A schedule table needs at least one entry, so only an empty list fails this test.
      // getTableEntrys() must not return null, since size() is called on its result.
      if (status != null)
      {
        // The expected count passed is "1". Since only an empty list reaches this call, the actual
        // count passed is "0", provided the list does not change between the two size() calls.
        status.addStatus(
            TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tableEntry",
                "LinScheduleTable",
                this.getNearestIdentifiableClassNameAndAsPath(linScheduleTable),
                "1",
                Integer.toString(linScheduleTable.getTableEntrys().size())));
      }
    }
  }

  // ----------- LinFrameTriggering -----------
  /**
   * Verifies a model element and checks for errors. To report errors use method
   * APIOperationStatus.addStatus. To build proper status entries use class
   * TresosDBAPIOperationStatus. To generate a proper location of the current
   * e.g. ar package/autosar path use method
   * getNearestIdentifiableClassNameAndAsPath.
   *
   * @param linFrameTriggering
   *          the LinFrameTriggering to be checked for errors.
   * @param status
   *          the operation status to store detected errors.
   */
  @Override
  public void verifyLinFrameTriggering(ILinFrameTriggering linFrameTriggering,
      final APIOperationStatus status)
  {
  }

	@Override
	public void verifyFreeFormat(IFreeFormat freeFormat, APIOperationStatus status) 
	{
		// getByteValues() is read before status is looked at, so it runs even when status is null.
		long[] byteValue = freeFormat.getByteValues(); 
		// The array must hold exactly 8 bytes, since both bounds are 8. Seven or nine bytes both
		// fail. The message receives lower bound, upper bound and actual length as strings in that
		// order, for example "8", "8", "9".
		if ( ( byteValue.length > 8 /*UB*/ || byteValue.length < 8 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "FreeFormat", getNearestIdentifiableClassNameAndAsPath(freeFormat), "8", "8", Integer.toString(byteValue.length) ));
		}
		
	}

	@Override
	public void verifyApplicationEntry(IApplicationEntry ApplicationEntry, APIOperationStatus status) 
	{
		if ( !ApplicationEntry.isFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frameTriggering", "ApplicationEntry", getNearestIdentifiableClassNameAndAsPath(ApplicationEntry)));
		}
		
	}

	@Override
	public void verifyScheduleTableEntry(IScheduleTableEntry ScheduleTableEntry, APIOperationStatus status) 
	{
		// Delay and position are checked separately. Both can be reported for the same entry.
		if ( !ScheduleTableEntry.isDelayValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("delay", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(ScheduleTableEntry)));
		}
		
		if ( !ScheduleTableEntry.isPositionInTableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("positionInTable", "ScheduleTableEntry", getNearestIdentifiableClassNameAndAsPath(ScheduleTableEntry)));
		}
		
	}

	@Override
	public void verifyAssignFrameId(IAssignFrameId AssignFrameId, APIOperationStatus status) 
	{
		if ( !AssignFrameId.isAssignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("assignedFrameTriggering", "AssignFrameId", getNearestIdentifiableClassNameAndAsPath(AssignFrameId)));
		}
		
	}

	/**
	 * This verifier checks no rule for this element, so status is left unchanged.
	 */
	@Override
	public void verifyLinConfigurationEntry(ILinConfigurationEntry LinConfigurationEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinErrorResponse(ILinErrorResponse linErrorResponse, APIOperationStatus status) 
	{
		if ( !linErrorResponse.isResponseErrorPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseErrorPosition", "LinErrorResponse", getNearestIdentifiableClassNameAndAsPath(linErrorResponse)));
		}
		
	}

	@Override
	public void verifyAssignFrameIdRange(IAssignFrameIdRange AssignFrameIdRange, APIOperationStatus status) 
	{
		if ( !AssignFrameIdRange.isStartIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startIndex", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(AssignFrameIdRange)));
		}
		
		// A list size can never be below 0, so this check fails only when there are more than 4
		// frame PIDs. An empty list passes. The strings "0" and "4" in the message must be kept in
		// step with the literals in the condition.
		if ( ( AssignFrameIdRange.getFramePids().size() > 4 /*UB*/ || AssignFrameIdRange.getFramePids().size() < 0 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("framePid", "AssignFrameIdRange", getNearestIdentifiableClassNameAndAsPath(AssignFrameIdRange), "0", "4", Integer.toString(AssignFrameIdRange.getFramePids().size()) ));
		}
		
	}

	@Override
	public void verifyAssignNad(IAssignNad assignNad, APIOperationStatus status) 
	{
		if ( !assignNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "AssignNad", getNearestIdentifiableClassNameAndAsPath(assignNad)));
		}
		
	}

	@Override
	public void verifyConditionalChangeNad(IConditionalChangeNad conditionalChangeNad, APIOperationStatus status) 
	{
		// Five fields are checked in turn and each invalid one adds its own AA3 entry. A wholly
		// invalid element therefore yields five entries, starting with "_byte".
		if ( !conditionalChangeNad.isByteValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("_byte", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isMaskValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("mask", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isInvertValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("invert", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
		if ( !conditionalChangeNad.isNewNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("newNad", "ConditionalChangeNad", getNearestIdentifiableClassNameAndAsPath(conditionalChangeNad)));
		}
		
	}

	@Override
	public void verifyDataDumpEntry(IDataDumpEntry dataDumpEntry, APIOperationStatus status) 
	{
		long[] byteValue = dataDumpEntry.getByteValues(); 
		// Same rule as the free-format check, but with exactly 5 bytes. A 4- or 6-byte dump is
		// reported as "5", "5" and the actual length.
		if ( ( byteValue.length > 5 /*UB*/ || byteValue.length < 5 /*LB*/ ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("byteValue", "DataDumpEntry", getNearestIdentifiableClassNameAndAsPath(dataDumpEntry), "5", "5", Integer.toString(byteValue.length) ));
		}
		
	}

	/**
	 * No rule is checked for free-format entries. The byte-length rule applies only to FreeFormat
	 * and DataDumpEntry.
	 */
	@Override
	public void verifyFreeFormatEntry(IFreeFormatEntry FreeFormatEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinEventTriggeredFrame(ILinEventTriggeredFrame linEventTriggeredFrame, APIOperationStatus status) 
	{
		// Only a lower bound applies here. Zero unconditional frames fails and any positive count
		// passes. RA2A takes the bound and the actual count, with no upper bound argument.
		if ( ( linEventTriggeredFrame.getLinUnconditionalFrames().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("linUnconditionalFrame", "LinEventTriggeredFrame", getNearestIdentifiableClassNameAndAsPath(linEventTriggeredFrame), "1", Integer.toString(linEventTriggeredFrame.getLinUnconditionalFrames().size()) ));
		}
		
	}

	/**
	 * No rule is checked for the generic frame. The frame-count rules live in the event-triggered
	 * and sporadic frame methods.
	 */
	@Override
	public void verifyLinFrame(ILinFrame linFrame, APIOperationStatus status) 
	{
	}

	/**
	 * No rule is checked for unconditional frames.
	 */
	@Override
	public void verifyLinUnconditionalFrame(ILinUnconditionalFrame LinUnconditionalFrame, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinSporadicFrame(ILinSporadicFrame linSporadicFrame, APIOperationStatus status) 
	{
		// As for event-triggered frames, at least one substituted frame is required and there is
		// no upper limit.
		if ( ( linSporadicFrame.getSubstitutedFrames().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("substitutedFrame", "LinSporadicFrame", getNearestIdentifiableClassNameAndAsPath(linSporadicFrame), "1", Integer.toString(linSporadicFrame.getSubstitutedFrames().size()) ));
		}
		
	}

	/**
	 * No rule is checked for save-configuration entries.
	 */
	@Override
	public void verifySaveConfigurationEntry(ISaveConfigurationEntry SaveConfigurationEntry, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyUnassignFrameId(IUnassignFrameId unassignFrameId, APIOperationStatus status) 
	{
		if ( !unassignFrameId.isUnassignedFrameTriggeringValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("unassignedFrameTriggering", "UnassignFrameId", getNearestIdentifiableClassNameAndAsPath(unassignFrameId)));
		}
		
	}

	@Override
	public void verifyFramePid(IFramePid framePid, APIOperationStatus status) 
	{
		if ( !framePid.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		
		// Index and PID are checked independently, so a FramePid can produce two entries.
		if ( !framePid.isPidValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pid", "FramePid", getNearestIdentifiableClassNameAndAsPath(framePid)));
		}
		
	}

	/**
	 * No rule is checked for the cluster itself.
	 */
	@Override
	public void verifyLinCluster(ILinCluster linCluster, APIOperationStatus status) 
	{
	}

	/**
	 * No rule is checked for the master. Slave identity rules are checked in verifyLinSlave.
	 */
	@Override
	public void verifyLinMaster(ILinMaster LinMaster, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinSlave(ILinSlave linSlave, APIOperationStatus status) 
	{
		// Up to five entries per slave. The identity fields use AA3, the error response RA7.
		if ( !linSlave.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		if ( !linSlave.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
		// This rule is reported with RA7, while the other LinSlave rules use AA3. Keep each field
		// paired with its code when adding or moving checks.
		if ( !linSlave.isLinErrorResponseValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("linErrorResponse", "LinSlave", getNearestIdentifiableClassNameAndAsPath(linSlave)));
		}
		
	}

	@Override
	public void verifyLinCommunicationController(ILinCommunicationController LinCommunicationController, APIOperationStatus status) 
	{
		if ( !LinCommunicationController.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "LinCommunicationController", getNearestIdentifiableClassNameAndAsPath(LinCommunicationController)));
		}
		
	}

	/**
	 * No rule is checked for the connector.
	 */
	@Override
	public void verifyLinCommunicationConnector(ILinCommunicationConnector linCommunicationConnector, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinConfigurableFrame(ILinConfigurableFrame linConfigurableFrame, APIOperationStatus status) 
	{
		if ( !linConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linConfigurableFrame)));
		}
		
	}

	/**
	 * No rule is checked for the physical channel.
	 */
	@Override
	public void verifyLinPhysicalChannel(ILinPhysicalChannel LinPhysicalChannel, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyLinOrderedConfigurableFrame(ILinOrderedConfigurableFrame linOrderedConfigurableFrame, APIOperationStatus status) 
	{
		// The index is checked before the frame reference, so an index entry comes before a frame
		// entry in status.
		if ( !linOrderedConfigurableFrame.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		
		if ( !linOrderedConfigurableFrame.isFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame", "LinOrderedConfigurableFrame", getNearestIdentifiableClassNameAndAsPath(linOrderedConfigurableFrame)));
		}
		
	}

	@Override
	public void verifyLinSlaveConfig(ILinSlaveConfig LinSlaveConfig, APIOperationStatus status) 
	{
		// The same four identity fields as LinSlave are checked in a different order: NAD,
		// function, supplier, variant. The entry order in status differs from verifyLinSlave.
		if ( !LinSlaveConfig.isConfiguredNadValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("configuredNad", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isFunctionIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isSupplierIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supplierId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
		if ( !LinSlaveConfig.isVariantIdValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("variantId", "LinSlaveConfig", getNearestIdentifiableClassNameAndAsPath(LinSlaveConfig)));
		}
		
	}

	/**
	 * No rule is checked for this element. The identity fields are checked in
	 * verifyLinSlaveConfig.
	 */
	@Override
	public void verifyLinSlaveConfigIdent(ILinSlaveConfigIdent LinSlaveConfigIdent, APIOperationStatus status) 
	{
	}

	@Override
	public void verifyDefaultValueElement(IDefaultValueElement defaultValueElement, APIOperationStatus status) 
	{
		// Byte value and position are both checked with AA3. An element with both invalid gets two
		// entries.
		if ( !defaultValueElement.isElementByteValueValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementByteValue", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		
		if ( !defaultValueElement.isElementPositionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("elementPosition", "DefaultValueElement", getNearestIdentifiableClassNameAndAsPath(defaultValueElement)));
		}
		
	}

	@Override
	public void verifyFrameMapping(IFrameMapping frameMapping, APIOperationStatus status) 
	{
		// The target frame is checked before the source frame. Both references are reported with
		// RA1 under their own field names.
		if ( !frameMapping.isTargetFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		
		if ( !frameMapping.isSourceFrameValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceFrame", "FrameMapping", getNearestIdentifiableClassNameAndAsPath(frameMapping)));
		}
		
	}

	@Override
	public void verifyGateway(IGateway gateway, APIOperationStatus status) 
	{
		if ( !gateway.isEcuValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecu", "Gateway", getNearestIdentifiableClassNameAndAsPath(gateway)));
		}
		
	}

	@Override
	public void verifyIPduMapping(IIPduMapping iPduMapping, APIOperationStatus status) 
	{
		if ( !iPduMapping.isSourceIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		
		if ( !iPduMapping.isTargetIPduValid() && status != null) {
			// The target PDU is reported with RA7 and the source PDU with RA1. Keep each code with
			// its field.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("targetIPdu", "IPduMapping", getNearestIdentifiableClassNameAndAsPath(iPduMapping)));
		}
		
	}

	@Override
	public void verifyPduMappingDefaultValue(IPduMappingDefaultValue pduMappingDefaultValue, APIOperationStatus status) 
	{
		// At least one default value element is needed. RA9A receives the lower bound and the
		// actual size, for example "1", "0" for an empty list.
		if ( ( pduMappingDefaultValue.getDefaultValueElements().size() /*LB*/ < 1 ) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("defaultValueElement", "PduMappingDefaultValue", getNearestIdentifiableClassNameAndAsPath(pduMappingDefaultValue), "1", Integer.toString(pduMappingDefaultValue.getDefaultValueElements().size()) ));
		}
		
	}

	@Override
	public void verifyTargetIPduRef(ITargetIPduRef TargetIPduRef, APIOperationStatus status) 
	{
		if ( !TargetIPduRef.isTargetIPduValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetIPdu", "TargetIPduRef", getNearestIdentifiableClassNameAndAsPath(TargetIPduRef)));
		}
		
	}

	@Override
	public void verifyISignalMapping(IISignalMapping iSignalMapping, APIOperationStatus status) {
		// The validity query is evaluated before the null test, so it runs even when status is
		// null. In this class RA1 is used for sourceSignal, targetSignal, systemSignal,
		// systemSignalGroup, pdu, frame and iPdu, and every other single-feature check uses AA3.
		// The last argument gives the element's class name and path, so each entry can be traced
		// to its element.
		if (!iSignalMapping.isSourceSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("sourceSignal","ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
		// Checked on its own, so a mapping with both signals invalid gets two entries.
		if (!iSignalMapping.isTargetSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSignal","ISignalMapping", this.getNearestIdentifiableClassNameAndAsPath(iSignalMapping)));
	}

	@Override
	public void verifyDcmIPdu(IDcmIPdu dcmIPdu, APIOperationStatus status) {
		// Only diagPduType is checked here; the other features of a DcmIPdu add no entries from
		// this method.
		if (!dcmIPdu.isDiagPduTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("diagPduType","DcmIPdu", this.getNearestIdentifiableClassNameAndAsPath(dcmIPdu)));
	}

	/**
	 * No rules here, so an IIPdu never produces an entry from this method.
	 */
	@Override
	public void verifyIPdu(IIPdu iPdu, APIOperationStatus status) {
	}

	/**
	 * No rules for IPdu in this verifier.
	 */
	@Override
	public void verifyPdu(IPdu pdu, APIOperationStatus status) {
	}

	@Override
	public void verifyDynamicPart(IDynamicPart dynamicPart, APIOperationStatus status) {
		// Only a lower bound is checked: at least one alternative is required, and any larger
		// number passes. An empty list reports the minimum "1" against the actual "0".
		if (dynamicPart.getDynamicPartAlternatives().size() < 1 && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("dynamicPartAlternative","DynamicPart", this.getNearestIdentifiableClassNameAndAsPath(dynamicPart), "1", Integer.toString(dynamicPart.getDynamicPartAlternatives().size())));
	}

	@Override
	public void verifyMultiplexedPart(IMultiplexedPart multiplexedPart, APIOperationStatus status) {
		// Same lower-bound rule as for DynamicPart: zero segment positions reports "1" against
		// "0".
		if (multiplexedPart.getSegmentPositions().size() < 1 && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("segmentPosition","MultiplexedPart", this.getNearestIdentifiableClassNameAndAsPath(multiplexedPart), "1", Integer.toString(multiplexedPart.getSegmentPositions().size())));
	}

	@Override
	public void verifyIPduTiming(IIPduTiming iPduTiming, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalToIPduMapping(IISignalToIPduMapping iSignalToIPduMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyISignal(IISignal iSignal, APIOperationStatus status) {
		// Three independent checks. Their entries are added in this order, length first, then
		// dataTypePolicy, then systemSignal.
		if (!iSignal.isLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if (!iSignal.isDataTypePolicyValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataTypePolicy","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
		if (!iSignal.isSystemSignalValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ISignal", this.getNearestIdentifiableClassNameAndAsPath(iSignal)));
	}

	/**
	 * No rules for IFrame in this verifier; frame content adds no entries here.
	 */
	@Override
	public void verifyFrame(IFrame frame, APIOperationStatus status) {
	}

	@Override
	public void verifyPduToFrameMapping(IPduToFrameMapping pduToFrameMapping, APIOperationStatus status) {
		// A mapping failing all three checks yields three entries in this order. The pdu check
		// does not depend on the position or byte-order checks.
		if (!pduToFrameMapping.isStartPositionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("startPosition","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if (!pduToFrameMapping.isPackingByteOrderValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("packingByteOrder","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
		if (!pduToFrameMapping.isPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("pdu","PduToFrameMapping", this.getNearestIdentifiableClassNameAndAsPath(pduToFrameMapping)));
	}

	@Override
	public void verifyFramePort(IFramePort framePort, APIOperationStatus status) {
	}

	@Override
	public void verifyIPduPort(IIPduPort iPduPort, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalTriggering(IISignalTriggering iSignalTriggering, APIOperationStatus status) {
	}

	/**
	 * No rules for IMultiplexedIPdu itself in this verifier.
	 */
	@Override
	public void verifyMultiplexedIPdu(IMultiplexedIPdu multiplexedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyStaticPart(IStaticPart staticPart, APIOperationStatus status) {
		// Only the iPdu feature is checked for a StaticPart.
		if (!staticPart.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","StaticPart", this.getNearestIdentifiableClassNameAndAsPath(staticPart)));
	}

	@Override
	public void verifyNmPdu(INmPdu nmPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyNPdu(INPdu nPdu, APIOperationStatus status) {
	}

	@Override
	public void verifySystemSignal(ISystemSignal systemSignal, APIOperationStatus status) {
		if (!systemSignal.isDynamicLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dynamicLength","SystemSignal", this.getNearestIdentifiableClassNameAndAsPath(systemSignal)));
	}

	@Override
	public void verifySystemSignalGroup(ISystemSignalGroup systemSignalGroup, APIOperationStatus status) {
	}

	@Override
	public void verifyFrameTriggering(IFrameTriggering frameTriggering, APIOperationStatus status) {
		if (!frameTriggering.isFrameValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("frame","FrameTriggering", this.getNearestIdentifiableClassNameAndAsPath(frameTriggering)));
	}

	@Override
	public void verifySegmentPosition(ISegmentPosition segmentPosition, APIOperationStatus status) {
		// Each segment feature is checked on its own, and none of these checks depends on another
		// one passing.
		if (!segmentPosition.isSegmentLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentLength","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if (!segmentPosition.isSegmentPositionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentPosition","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
		if (!segmentPosition.isSegmentByteOrderValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("segmentByteOrder","SegmentPosition", this.getNearestIdentifiableClassNameAndAsPath(segmentPosition)));
	}

	@Override
	public void verifyDynamicPartAlternative(IDynamicPartAlternative dynamicPartAlternative, APIOperationStatus status) {
		// The two attribute checks report AA3, and the iPdu check reports RA1, so one alternative
		// can add entries of both kinds.
		if (!dynamicPartAlternative.isSelectorFieldCodeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("selectorFieldCode","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		if (!dynamicPartAlternative.isInitialDynamicPartValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDynamicPart","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
		if (!dynamicPartAlternative.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","DynamicPartAlternative", this.getNearestIdentifiableClassNameAndAsPath(dynamicPartAlternative)));
	}

	@Override
	public void verifyISignalIPdu(IISignalIPdu iSignalIPdu, APIOperationStatus status) {
		// Only unusedBitPattern is checked for an ISignalIPdu.
		if (!iSignalIPdu.isUnusedBitPatternValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("unusedBitPattern","ISignalIPdu", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPdu)));
	}

	@Override
	public void verifySignalIPduReplication(ISignalIPduReplication signalIPduReplication, APIOperationStatus status) {
		// The allowed range is 1 to 2 inclusive: sizes 0 and 3 fail, 1 and 2 pass. The entry
		// carries the lower bound, the upper bound and the actual count, for example "1", "2", "3"
		// for three replicas.
		int size = signalIPduReplication.getReplicaPduss().size();
		// The list is read again to build the message, so the reported count is its size at that
		// moment, not the local variable.
		if ((size > 2 || size < 1) && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("replicaPdus","SignalIPduReplication", this.getNearestIdentifiableClassNameAndAsPath(signalIPduReplication), "1", "2", Integer.toString(signalIPduReplication.getReplicaPduss().size())));
	}

	@Override
	public void verifyISignalGroup(IISignalGroup iSignalGroup, APIOperationStatus status) {
		// Only the systemSignalGroup feature is checked for an ISignalGroup.
		if (!iSignalGroup.isSystemSignalGroupValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignalGroup","ISignalGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalGroup)));
	}

	@Override
	public void verifySignalIPduCounter(ISignalIPduCounter signalIPduCounter, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalPort(IISignalPort iSignalPort, APIOperationStatus status) {
	}

	@Override
	public void verifyISignalIPduGroup(IISignalIPduGroup iSignalIPduGroup, APIOperationStatus status) {
		// Mode and direction are checked separately, so both can be reported for the same group.
		if (!iSignalIPduGroup.isCommunicationModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
		if (!iSignalIPduGroup.isCommunicationDirectionValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection","ISignalIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(iSignalIPduGroup)));
	}

	@Override
	public void verifyPdurIPduGroup(IPdurIPduGroup pdurIPduGroup, APIOperationStatus status) {
		// Unlike ISignalIPduGroup, only the communication mode is checked here, not a direction.
		if (!pdurIPduGroup.isCommunicationModeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationMode","PdurIPduGroup", this.getNearestIdentifiableClassNameAndAsPath(pdurIPduGroup)));
	}

	@Override
	public void verifyXcpPdu(IXcpPdu xcpPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyPduTriggering(IPduTriggering pduTriggering, APIOperationStatus status) {
		// Only the iPdu feature is checked for a PduTriggering.
		if (!pduTriggering.isIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iPdu","PduTriggering", this.getNearestIdentifiableClassNameAndAsPath(pduTriggering)));
	}

	@Override
	public void verifyISignalProps(IISignalProps iSignalProps, APIOperationStatus status) {
		// Only handleOutOfRange is checked for ISignalProps.
		if (!iSignalProps.isHandleOutOfRangeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleOutOfRange","ISignalProps", this.getNearestIdentifiableClassNameAndAsPath(iSignalProps)));
	}

	@Override
	public void verifyUserDefinedIPdu(IUserDefinedIPdu userDefinedIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyUserDefinedPdu(IUserDefinedPdu userDefinedPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposeIPdu(IGeneralPurposeIPdu generalPurposeIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyGeneralPurposePdu(IGeneralPurposePdu generalPurposePdu, APIOperationStatus status) {
	}

	@Override
	public void verifyJ1939DcmIPdu(IJ1939DcmIPdu j1939DcmIPdu, APIOperationStatus status) {
	}

	@Override
	public void verifyContainedIPduProps(IContainedIPduProps containedIPduProps, APIOperationStatus status) {
		// Only collectionSemantics is checked for ContainedIPduProps.
		if (!containedIPduProps.isCollectionSemanticsValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("collectionSemantics","ContainedIPduProps", this.getNearestIdentifiableClassNameAndAsPath(containedIPduProps)));
	}

	@Override
	public void verifyContainerIPdu(IContainerIPdu containerIPdu, APIOperationStatus status) {
		// Header type and rxAcceptContainedIPdu are checked independently and can both be
		// reported.
		if (!containerIPdu.isHeaderTypeValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerType","ContainerIPdu", this.getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
		if (!containerIPdu.isRxAcceptContainedIPduValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("rxAcceptContainedIPdu","ContainerIPdu", this.getNearestIdentifiableClassNameAndAsPath(containerIPdu)));
	}

	@Override
	public void verifySecureCommunicationProps(ISecureCommunicationProps secureCommunicationProps, APIOperationStatus status) {
		// Six independent attribute checks, each reported with AA3 in the order listed. One
		// element with every value invalid yields six entries.
		if (!secureCommunicationProps.isAuthenticationRetriesValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authenticationRetries","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isAuthInfoTxLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("authInfoTxLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isDataIdValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataId","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isFreshnessValueTxLengthValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("freshnessValueTxLength","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
		if (!secureCommunicationProps.isUseFreshnessTimestampValid() && status != null) 
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("useFreshnessTimestamp","SecureCommunicationProps", this.getNearestIdentifiableClassNameAndAsPath(secureCommunicationProps)));
	}

	/**
	 * Every check here follows one pattern: the element's own validity getter decides, and a
	 * failure is added only when status is non-null. With a null status the getters still run but
	 * nothing is recorded or returned, so callers learn of failures only through a status they
	 * supply. The element itself must not be null, because its getter is called before any guard.
	 */
	@Override
	public void verifySecuredIPdu(ISecuredIPdu securedIPdu, APIOperationStatus status) {
		// The two checks are independent. A SecuredIPdu with both properties invalid adds two
		// entries, secureCommunicationProps first, then payload.
		if (securedIPdu.isSecureCommunicationPropsValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("secureCommunicationProps", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
		if (securedIPdu.isPayloadValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("payload", "SecuredIPdu", getNearestIdentifiableClassNameAndAsPath(securedIPdu)));
		}
	}

	/**
	 * Empty overrides like this one add no status for their element type, whatever the element
	 * holds.
	 */
	@Override
	public void verifySecureCommunicationAuthenticationProps(ISecureCommunicationAuthenticationProps secureCommunicationAuthenticationProps, APIOperationStatus status) {
	}

	@Override
	public void verifySecureCommunicationFreshnessProps(ISecureCommunicationFreshnessProps secureCommunicationFreshnessProps, APIOperationStatus status) {
	}

	@Override
	public void verifySecureCommunicationPropsSet(ISecureCommunicationPropsSet secureCommunicationPropsSet, APIOperationStatus status) {
	}

	@Override
	public void verifyAbsoluteTolerance(IAbsoluteTolerance absoluteTolerance, APIOperationStatus status) {
		if (absoluteTolerance.isAbsoluteValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("absolute", "AbsoluteTolerance", getNearestIdentifiableClassNameAndAsPath(absoluteTolerance)));
		}
	}

	@Override
	public void verifyTimeRangeTypeTolerance(ITimeRangeTypeTolerance timeRangeTypeTolerance, APIOperationStatus status) {
	}

	@Override
	public void verifyCyclicTiming(ICyclicTiming cyclicTiming, APIOperationStatus status) {
		if (cyclicTiming.isTimePeriodValid() == false) {
			// timePeriod is reported with RA7, unlike the AA3 form used for the other timing
			// attributes.
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("timePeriod", "CyclicTiming", getNearestIdentifiableClassNameAndAsPath(cyclicTiming)));
		}
	}

	@Override
	public void verifyTimeRangeType(ITimeRangeType timeRangeType, APIOperationStatus status) {
		if (timeRangeType.isValueValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "TimeRangeType", getNearestIdentifiableClassNameAndAsPath(timeRangeType)));
		}
	}

	@Override
	public void verifyEventControlledTiming(IEventControlledTiming eventControlledTiming, APIOperationStatus status) {
		if (eventControlledTiming.isNumberOfRepetitionsValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("numberOfRepetitions", "EventControlledTiming", getNearestIdentifiableClassNameAndAsPath(eventControlledTiming)));
		}
	}

	@Override
	public void verifyRelativeTolerance(IRelativeTolerance relativeTolerance, APIOperationStatus status) {
		if (relativeTolerance.isRelativeValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relative", "RelativeTolerance", getNearestIdentifiableClassNameAndAsPath(relativeTolerance)));
		}
	}

	@Override
	public void verifyTransmissionModeCondition(ITransmissionModeCondition transmissionModeCondition, APIOperationStatus status) {
		// iSignalInIPdu and dataFilter are reported with different codes, RA1 and RA7. Both
		// entries may be added for one condition.
		if (transmissionModeCondition.isISignalInIPduValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalInIPdu", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
		if (transmissionModeCondition.isDataFilterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataFilter", "TransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(transmissionModeCondition)));
		}
	}

	@Override
	public void verifyTransmissionModeDeclaration(ITransmissionModeDeclaration transmissionModeDeclaration, APIOperationStatus status) {
	}

	@Override
	public void verifyTransmissionModeTiming(ITransmissionModeTiming transmissionModeTiming, APIOperationStatus status) {
	}

	@Override
	public void verifyModeDrivenTransmissionModeCondition(IModeDrivenTransmissionModeCondition modeDrivenTransmissionModeCondition, APIOperationStatus status) {
		// Only an empty mode declaration list fails. The last two arguments are the required
		// minimum and the found count as text, for example "1" and "0" for an empty list. The size
		// is read a second time to build the message.
		if (modeDrivenTransmissionModeCondition.getModeDeclarations().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "ModeDrivenTransmissionModeCondition", getNearestIdentifiableClassNameAndAsPath(modeDrivenTransmissionModeCondition), "1", Integer.toString(modeDrivenTransmissionModeCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyTriggerIPduSendCondition(ITriggerIPduSendCondition triggerIPduSendCondition, APIOperationStatus status) {
		// This is the same minimum-of-one rule as for ModeDrivenTransmissionModeCondition. It is
		// reported under this element's own type name, so the entry shows which kind of condition
		// failed.
		if (triggerIPduSendCondition.getModeDeclarations().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclaration", "TriggerIPduSendCondition", getNearestIdentifiableClassNameAndAsPath(triggerIPduSendCondition), "1", Integer.toString(triggerIPduSendCondition.getModeDeclarations().size())));
		}
	}

	@Override
	public void verifyCommConnectorPort(ICommConnectorPort commConnectorPort, APIOperationStatus status) {
		// communicationDirection is the only attribute checked on a port.
		if (commConnectorPort.isCommunicationDirectionValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("communicationDirection", "CommConnectorPort", getNearestIdentifiableClassNameAndAsPath(commConnectorPort)));
		}
	}

	@Override
	public void verifyCommunicationCluster(ICommunicationCluster communicationCluster, APIOperationStatus status) {
		// A cluster needs at least one physical channel. This count check uses RA11A rather than
		// the RA2A form used for mode declarations, with the same expected and found arguments.
		if (communicationCluster.getPhysicalChannels().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("physicalChannel", "CommunicationCluster", getNearestIdentifiableClassNameAndAsPath(communicationCluster), "1", Integer.toString(communicationCluster.getPhysicalChannels().size())));
		}
	}

	@Override
	public void verifyPhysicalChannel(IPhysicalChannel physicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyCommunicationConnector(ICommunicationConnector communicationConnector, APIOperationStatus status) {
		// Only the commController reference is checked here. Subtype-specific connectors have
		// their own callbacks below.
		if (communicationConnector.isCommControllerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("commController", "CommunicationConnector", getNearestIdentifiableClassNameAndAsPath(communicationConnector)));
		}
	}

	@Override
	public void verifyCommunicationController(ICommunicationController communicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuInstance(IEcuInstance ecuInstance, APIOperationStatus status) {
		// The two flag checks and the controller count check all run, so one ECU instance can add
		// up to three entries, in the order written.
		if (ecuInstance.isWakeUpOverBusSupportedValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("wakeUpOverBusSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		if (ecuInstance.isSleepModeSupportedValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sleepModeSupported", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance)));
		}
		// The controller count is checked last, so its entry follows the flag entries in the
		// status.
		if (ecuInstance.getCommControllers().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("commController", "EcuInstance", getNearestIdentifiableClassNameAndAsPath(ecuInstance), "1", Integer.toString(ecuInstance.getCommControllers().size())));
		}
	}

	@Override
	public void verifyCommunicationCycle(ICommunicationCycle communicationCycle, APIOperationStatus status) {
	}

	@Override
	public void verifyCycleCounter(ICycleCounter cycleCounter, APIOperationStatus status) {
		if (cycleCounter.isCycleCounterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleCounter", "CycleCounter", getNearestIdentifiableClassNameAndAsPath(cycleCounter)));
		}
	}

	@Override
	public void verifyCycleRepetition(ICycleRepetition cycleRepetition, APIOperationStatus status) {
		// The base cycle and repetition checks are independent, and both may be reported for one
		// element.
		if (cycleRepetition.isBaseCycleValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseCycle", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
		if (cycleRepetition.isCycleRepetitionValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cycleRepetition", "CycleRepetition", getNearestIdentifiableClassNameAndAsPath(cycleRepetition)));
		}
	}

	@Override
	public void verifyClientIdRange(IClientIdRange clientIdRange, APIOperationStatus status) {
	}

	@Override
	public void verifyEcuInstanceProps(IEcuInstanceProps ecuInstanceProps, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCluster(ITtcanCluster ttcanCluster, APIOperationStatus status) {
		// Each of the three cluster attributes is checked and reported separately, in this order.
		if (ttcanCluster.isBasicCycleLengthValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("basicCycleLength", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isNtuValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ntu", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
		if (ttcanCluster.isOperationModeValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("operationMode", "TtcanCluster", getNearestIdentifiableClassNameAndAsPath(ttcanCluster)));
		}
	}

	@Override
	public void verifyTtcanCommunicationConnector(ITtcanCommunicationConnector ttcanCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanCommunicationController(ITtcanCommunicationController ttcanCommunicationController, APIOperationStatus status) {
		// These are eight independent attribute checks and none stops the others. One controller
		// can add up to eight entries, in the order written here.
		if (ttcanCommunicationController.isApplWatchdogLimitValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applWatchdogLimit", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExpectedTxTriggerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("expectedTxTrigger", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isExternalClockSynchronisationValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("externalClockSynchronisation", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isInitialRefOffsetValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialRefOffset", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isMasterValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("master", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeMasterPriorityValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMasterPriority", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTimeTriggeredCanLevelValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeTriggeredCanLevel", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
		if (ttcanCommunicationController.isTxEnableWindowLengthValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("txEnableWindowLength", "TtcanCommunicationController", getNearestIdentifiableClassNameAndAsPath(ttcanCommunicationController)));
		}
	}

	@Override
	public void verifyTtcanPhysicalChannel(ITtcanPhysicalChannel ttcanPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyTtcanAbsolutelyScheduledTiming(ITtcanAbsolutelyScheduledTiming ttcanAbsolutelyScheduledTiming, APIOperationStatus status) {
		// timeMark and trigger use AA3, while communicationCycle below uses RA7. All three can be
		// reported for one timing.
		if (ttcanAbsolutelyScheduledTiming.isTimeMarkValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeMark", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isTriggerValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trigger", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
		if (ttcanAbsolutelyScheduledTiming.isCommunicationCycleValid() == false) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("communicationCycle", "TtcanAbsolutelyScheduledTiming", getNearestIdentifiableClassNameAndAsPath(ttcanAbsolutelyScheduledTiming)));
		}
	}

	@Override
	public void verifyEthernetCluster(IEthernetCluster ethernetCluster, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationController(IEthernetCommunicationController ethernetCommunicationController, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetPhysicalChannel(IEthernetPhysicalChannel ethernetPhysicalChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyEthernetCommunicationConnector(IEthernetCommunicationConnector ethernetCommunicationConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyNetworkEndpoint(INetworkEndpoint networkEndpoint, APIOperationStatus status) {
		// The accessor name ends in "Addresss" as declared on INetworkEndpoint. At least one
		// address is required, reported with RA9A and the expected "1" against the found count.
		if (networkEndpoint.getNetworkEndpointAddresss().size() < 1) {
			if (status != null) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("networkEndpointAddress", "NetworkEndpoint", getNearestIdentifiableClassNameAndAsPath(networkEndpoint), "1", Integer.toString(networkEndpoint.getNetworkEndpointAddresss().size())));
		}
	}

	@Override
	public void verifyNetworkEndpointAddress(INetworkEndpointAddress networkEndpointAddress, APIOperationStatus status) {
	}

	
	public void verifyInfrastructureServices(IInfrastructureServices obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyDhcpServerConfiguration(IDhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * Each verify method takes one element and a status that may be null. With a null status the
	 * validity getters are still called, but nothing is recorded. obj must not be null, because it
	 * is dereferenced before the status test.
	 */
	public void verifyDoIpEntity(IDoIpEntity obj, APIOperationStatus status){
		// The first string names the checked member and the second names the element type. The
		// third argument, from getNearestIdentifiableClassNameAndAsPath, places the element in the
		// model.
		if (!obj.isDoIpEntityRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("doIpEntityRole", "DoIpEntity", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTimeSynchronization(ITimeSynchronization obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyTimeSyncClientConfiguration(ITimeSyncClientConfiguration obj, APIOperationStatus status){
		// The server configuration repeats this timeSyncTechnology check with the same code; only
		// the element name in the message differs.
		if (!obj.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncClientConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * The two checks run independently, so an ordered master failing both adds two entries, index
	 * first.
	 */
	public void verifyOrderedMaster(IOrderedMaster obj, APIOperationStatus status){
		if (!obj.isIndexValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// This check reports through RA1_VERIFICATION_FAILED, where the index check above uses
		// AA3_VERIFICATION_FAILED.
		if (!obj.isTimeSyncServerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("timeSyncServer", "OrderedMaster", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTimeSyncServerConfiguration(ITimeSyncServerConfiguration obj, APIOperationStatus status){
		// A server configuration failing both checks adds two entries, syncInterval before
		// timeSyncTechnology.
		if (!obj.isSyncIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncInterval", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTimeSyncTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeSyncTechnology", "TimeSyncServerConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyApplicationEndpoint(IApplicationEndpoint obj, APIOperationStatus status){
		if (!obj.isNetworkEndpointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("networkEndpoint", "ApplicationEndpoint", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTransportProtocolConfiguration(ITransportProtocolConfiguration obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * couplingType reports through AA3_VERIFICATION_FAILED and communicationCluster through
	 * RA1_VERIFICATION_FAILED; both run whatever the other's result.
	 */
	public void verifyCouplingElement(ICouplingElement obj, APIOperationStatus status){
		if (!obj.isCouplingTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("couplingType", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isCommunicationClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "CouplingElement", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPort(ICouplingPort obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyMacMulticastGroup(IMacMulticastGroup obj, APIOperationStatus status){
		if (!obj.isMacMulticastAddressValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("macMulticastAddress", "MacMulticastGroup", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * defaultPriority and vlan are checked separately, so one membership can add two entries.
	 */
	public void verifyVlanMembership(IVlanMembership obj, APIOperationStatus status){
		if (!obj.isDefaultPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("defaultPriority", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isVlanValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("vlan", "VlanMembership", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyVlanConfig(IVlanConfig obj, APIOperationStatus status){
		if (!obj.isVlanIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vlanIdentifier", "VlanConfig", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPortConnection(ICouplingPortConnection obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyGenericTp(IGenericTp obj, APIOperationStatus status){
		if (!obj.isTpTechnologyValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpTechnology", "GenericTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * protocolVersion reports through AA3_VERIFICATION_FAILED, while tcpTpConfig uses
	 * RA7_VERIFICATION_FAILED, the factory also used for tcpTpPort, udpTpPort and tcpUdpConfig.
	 */
	public void verifyHttpTp(IHttpTp obj, APIOperationStatus status){
		if (!obj.isProtocolVersionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocolVersion", "HttpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTcpTpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpConfig", "HttpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTcpTp(ITcpTp obj, APIOperationStatus status){
		if (!obj.isTcpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpTpPort", "TcpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyTcpUdpConfig(ITcpUdpConfig obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyTpPort(ITpPort obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIeee1722Tp(IIeee1722Tp obj, APIOperationStatus status){
		if (!obj.isStreamIdentifierValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier", "Ieee1722Tp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyIpv4Configuration(IIpv4Configuration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyIpv6Configuration(IIpv6Configuration obj, APIOperationStatus status){
		
	}	
	
	
	public void verifyMacMulticastConfiguration(IMacMulticastConfiguration obj, APIOperationStatus status){
		if (!obj.isMacMulticastGroupValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("macMulticastGroup", "MacMulticastConfiguration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * ssrc goes to AA3_VERIFICATION_FAILED and tcpUdpConfig to RA7_VERIFICATION_FAILED; an RTP
	 * element failing both adds two entries in that order.
	 */
	public void verifyRtpTp(IRtpTp obj, APIOperationStatus status){
		if (!obj.isSsrcValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ssrc", "RtpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTcpUdpConfigValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("tcpUdpConfig", "RtpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyUdpTp(IUdpTp obj, APIOperationStatus status){
		if (!obj.isUdpTpPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("udpTpPort", "UdpTp", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * Three independent count checks on the details' lists; each failure adds its own entry, so
	 * one element can add up to three.
	 */
	public void verifyCouplingPortDetails(ICouplingPortDetails obj, APIOperationStatus status){
		// At least one structural element is required. An empty list gives
		// RA11A_VERIFICATION_FAILED with "1" as the minimum and "0" as the actual count.
		if (obj.getCouplingPortStructuralElements().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("couplingPortStructuralElement", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString((obj.getCouplingPortStructuralElements().size()))));
		}
		// Up to 8 priority regenerations are allowed. For example, 9 entries give
		// RA11B_VERIFICATION_FAILED with "0", "8" and "9"; the bounds are passed as strings and
		// the count through Integer.toString.
		if ((obj.getEthernetPriorityRegenerations().size() > 8 || obj.getEthernetPriorityRegenerations().size() < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetPriorityRegeneration", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString((obj.getEthernetPriorityRegenerations().size()))));
		}
		// Traffic class assignments share the same 0 to 8 limit and the same message shape as the
		// regenerations above.
		if ((obj.getEthernetTrafficClassAssignments().size() > 8 || obj.getEthernetTrafficClassAssignments().size() < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA11B_VERIFICATION_FAILED("ethernetTrafficClassAssignment", "CouplingPortDetails", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString((obj.getEthernetTrafficClassAssignments().size()))));
		}
	}	
	
	
	public void verifyCouplingPortStructuralElement(ICouplingPortStructuralElement obj, APIOperationStatus status){
		
	}	
	
	
	/**
	 * ingressPriority and regeneratedPriority are checked separately, so one regeneration entry
	 * can add two entries.
	 */
	public void verifyEthernetPriorityRegeneration(IEthernetPriorityRegeneration obj, APIOperationStatus status){
		if (!obj.isIngressPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ingressPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isRegeneratedPriorityValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("regeneratedPriority", "EthernetPriorityRegeneration", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * The scheduler's attribute check and its predecessor count are independent, so both can be
	 * reported for one element.
	 */
	public void verifyCouplingPortScheduler(ICouplingPortScheduler obj, APIOperationStatus status){
		if (!obj.isPortSchedulerValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("portScheduler", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		// A scheduler needs at least one predecessor. With none, RA2A_VERIFICATION_FAILED receives
		// "1" as the minimum and "0" as the count.
		if (obj.getPredecessors().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("predecessor", "CouplingPortScheduler", getNearestIdentifiableClassNameAndAsPath(obj), "1", Integer.toString((obj.getPredecessors().size()))));
		}
	}	
	
	
	public void verifyCouplingPortTrafficClassAssignment(ICouplingPortTrafficClassAssignment obj, APIOperationStatus status){
		// Priorities come back as an array, so the count is its length, not a list size. For
		// example, 10 priorities give AA1_VERIFICATION_FAILED with "0", "8" and "10".
		if ((obj.getPrioritys().length > 8 || obj.getPrioritys().length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("priority", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString(obj.getPrioritys().length)));
		}
		// trafficClass is checked whatever the priority count gave, so both failures can be
		// recorded.
		if (!obj.isTrafficClassValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("trafficClass", "CouplingPortTrafficClassAssignment", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	public void verifyCouplingPortFifo(ICouplingPortFifo obj, APIOperationStatus status){
		// Assigned traffic classes are also an array capped at 8. For example, 9 classes give
		// AA1_VERIFICATION_FAILED with "0", "8" and "9".
		if ((obj.getAssignedTrafficClasss().length > 8 || obj.getAssignedTrafficClasss().length < 0) && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("assignedTrafficClass", "CouplingPortFifo", getNearestIdentifiableClassNameAndAsPath(obj), "0", "8", Integer.toString(obj.getAssignedTrafficClasss().length)));
		}
	}	
	
	
	public void verifyCouplingPortShaper(ICouplingPortShaper obj, APIOperationStatus status){
		if (!obj.isPredecessorFifoValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("predecessorFifo", "CouplingPortShaper", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	
	
	/**
	 * Three attribute checks run in the order dataLength, policyAction, timeInterval. A policy
	 * failing all three adds three entries in that order.
	 */
	public void verifyCouplingPortRatePolicy(ICouplingPortRatePolicy obj, APIOperationStatus status){
		if (!obj.isDataLengthValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataLength", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isPolicyActionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("policyAction", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
		if (!obj.isTimeIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval", "CouplingPortRatePolicy", getNearestIdentifiableClassNameAndAsPath(obj)));
		}
	}	
	

	// ======================================================================================
	// region Fibex
	// ======================================================================================
	// ======================================================================================
	// region Fibex - model - topology
	// ======================================================================================
	@Override
	public void verifyGlobalTimeCouplingPortProps(IGlobalTimeCouplingPortProps globalTimeCouplingPortProps, APIOperationStatus status)
	{
		// Every validity check in this class has this shape. The validity getter runs before
		// status is tested, so a null globalTimeCouplingPortProps throws NullPointerException even
		// when status is null. With a null status, a failed check is dropped and the method
		// returns normally.
		if (globalTimeCouplingPortProps.isPropagationDelayValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("propagationDelay", "GlobalTimeCouplingPortProps",getNearestIdentifiableClassNameAndAsPath(globalTimeCouplingPortProps)));
		}
	}
	/**
	 * These overrides report nothing, so every object of these types passes verification whatever
	 * it holds. The same holds for each empty body through line 102.
	 */
	@Override public void verifyEthIpProps(IEthIpProps ethIpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4Props(IIpv4Props ipv4Props, APIOperationStatus status) { }
	@Override public void verifyIpv4ArpProps(IIpv4ArpProps ipv4ArpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4AutoIpProps(IIpv4AutoIpProps ipv4AutoIpProps, APIOperationStatus status) { }
	@Override public void verifyIpv4FragmentationProps(IIpv4FragmentationProps ipv4FragmentationProps, APIOperationStatus status) { }
	@Override public void verifyIpv6Props(IIpv6Props ipv6Props, APIOperationStatus status) { }
	@Override public void verifyDhcpv6Props(IDhcpv6Props dhcpv6Props, APIOperationStatus status) { }

	/**
	 * Only the default retransmission timer is checked for Ipv6NdpProps.
	 */
	@Override
	public void verifyIpv6NdpProps(IIpv6NdpProps ipv6NdpProps, APIOperationStatus status)
	{
		if (ipv6NdpProps.isTcpIpNdpDefaultRetransTimerValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tcpIpNdpDefaultRetransTimer", "Ipv6NdpProps",getNearestIdentifiableClassNameAndAsPath(ipv6NdpProps)));
		}
	}

	@Override public void verifyIpv6FragmentationProps(IIpv6FragmentationProps ipv6FragmentationProps, APIOperationStatus status) { }
	@Override public void verifyEthTcpIpProps(IEthTcpIpProps ethTcpIpProps, APIOperationStatus status) { }
	@Override public void verifyTcpProps(ITcpProps tcpProps, APIOperationStatus status) { }
	@Override public void verifyUdpProps(IUdpProps udpProps, APIOperationStatus status) { }
	@Override public void verifyEthTcpIpIcmpProps(IEthTcpIpIcmpProps ethTcpIpIcmpProps, APIOperationStatus status) { }
	@Override public void verifyTcpIpIcmpv6Props(ITcpIpIcmpv6Props tcpIpIcmpv6Props, APIOperationStatus status) { }
	@Override public void verifyTcpIpIcmpv4Props(ITcpIpIcmpv4Props tcpIpIcmpv4Props, APIOperationStatus status) { }

	@Override public void verifyEthernetWakeupSleepOnDatalineConfig(IEthernetWakeupSleepOnDatalineConfig ethernetWakeupSleepOnDatalineConfig, APIOperationStatus status) { }
	@Override public void verifyPlcaProps(IPlcaProps plcaProps, APIOperationStatus status) { }
	@Override public void verifyEthernetWakeupSleepOnDatalineConfigSet(IEthernetWakeupSleepOnDatalineConfigSet ethernetWakeupSleepOnDatalineConfigSet, APIOperationStatus status) { }

	// ======================================================================================
	// endregion Fibex - model - topology
	// ======================================================================================

	// ======================================================================================
	// region Fibex - model - serviceInstances
	// ======================================================================================
	@Override public void verifyAbstractServiceInstance(IAbstractServiceInstance abstractServiceInstance, APIOperationStatus status) { }
	/**
	 * Empty bodies in this region accept every object of their type.
	 */
	@Override public void verifyPduActivationRoutingGroup(IPduActivationRoutingGroup pduActivationRoutingGroup, APIOperationStatus status) { }
	@Override public void verifySoConIPduIdentifier(ISoConIPduIdentifier soConIPduIdentifier, APIOperationStatus status) { }
	@Override public void verifyConsumedEventGroup(IConsumedEventGroup consumedEventGroup, APIOperationStatus status) { }

	/**
	 * Only timeToLive is checked for the client event group timing.
	 */
	@Override
	public void verifySomeipSdClientEventGroupTimingConfig(ISomeipSdClientEventGroupTimingConfig someipSdClientEventGroupTimingConfig, APIOperationStatus status)
	{
		if (someipSdClientEventGroupTimingConfig.isTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeToLive", "SomeipSdClientEventGroupTimingConfig",getNearestIdentifiableClassNameAndAsPath(someipSdClientEventGroupTimingConfig)));
		}
	}

	@Override
	public void verifyRequestResponseDelay(IRequestResponseDelay requestResponseDelay, APIOperationStatus status)
	{
		// Max and min are tested separately. Their values are not compared with each other here,
		// so a min above the max is not reported by this method. If both are invalid, two AA3
		// entries are added, maxValue first.
		if (requestResponseDelay.isMaxValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
		if (requestResponseDelay.isMinValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minValue", "RequestResponseDelay", getNearestIdentifiableClassNameAndAsPath(requestResponseDelay)));
		}
	}

	@Override
	public void verifyInitialSdDelayConfig(IInitialSdDelayConfig initialSdDelayConfig, APIOperationStatus status)
	{
		// As with RequestResponseDelay, each bound is tested on its own and both can be reported;
		// here initialDelayMinValue comes first. Min and max are not compared with each other.
		if (initialSdDelayConfig.isInitialDelayMinValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMinValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
		if (initialSdDelayConfig.isInitialDelayMaxValueValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initialDelayMaxValue", "InitialSdDelayConfig", getNearestIdentifiableClassNameAndAsPath(initialSdDelayConfig)));
		}
	}

	@Override public void verifySocketAddress(ISocketAddress socketAddress, APIOperationStatus status) { }

	@Override public void verifyStaticSocketConnection(IStaticSocketConnection staticSocketConnection, APIOperationStatus status) { }
	@Override public void verifyConsumedProvidedServiceInstanceGroup(IConsumedProvidedServiceInstanceGroup consumedProvidedServiceInstanceGroup, APIOperationStatus status) { }

	@Override
	public void verifyConsumedServiceInstance(IConsumedServiceInstance consumedServiceInstance, APIOperationStatus status)
	{
		// The remote and local address lists are checked one after the other, so one instance can
		// add two RA2B entries. A list size is never below 0, so only the upper bound of 2 can
		// fail. For example, 3 remote addresses report min "0", max "2" and found "3".
		int minOccurs = 0;
		int maxOccurs = 2;
		int occurs = consumedServiceInstance.getRemoteUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			// When status is null the count is still computed but nothing is recorded. A bad count
			// never throws here.
			if (status!=null)
			{
				// The reported count is read from the list again rather than taken from occurs.
				// Both come from the same list, so the figure in the message equals the one that
				// was checked.
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("remoteUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(consumedServiceInstance.getRemoteUnicastAddresss().size())));
			}
		}

		// The variables are reassigned rather than redeclared. Both bounds must be set again here,
		// or the local check would inherit whatever the remote check left in them.
		minOccurs = 0;
		maxOccurs = 2;
		occurs = consumedServiceInstance.getLocalUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ConsumedServiceInstance", getNearestIdentifiableClassNameAndAsPath(consumedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(consumedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	/**
	 * Only the minor version is checked here.
	 */
	@Override
	public void verifySomeipServiceVersion(ISomeipServiceVersion someipServiceVersion, APIOperationStatus status)
	{
		if (someipServiceVersion.isMinorVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minorVersion", "SomeipServiceVersion", getNearestIdentifiableClassNameAndAsPath(someipServiceVersion)));
		}
	}

	/**
	 * Only serviceFindTimeToLive is checked for the client service instance config.
	 */
	@Override
	public void verifySomeipSdClientServiceInstanceConfig(ISomeipSdClientServiceInstanceConfig someipSdClientServiceInstanceConfig, APIOperationStatus status)
	{
		if (someipSdClientServiceInstanceConfig.isServiceFindTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceFindTimeToLive", "SomeipSdClientServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdClientServiceInstanceConfig)));
		}
	}

	@Override
	public void verifyProvidedServiceInstance(IProvidedServiceInstance providedServiceInstance, APIOperationStatus status)
	{
		// Only the local address list is bounded for ProvidedServiceInstance, with the same limits
		// as for ConsumedServiceInstance. Sizes 0 to 2 pass and a size of 3 reports "0", "2", "3".
		int minOccurs = 0;
		int maxOccurs = 2;
		int occurs = providedServiceInstance.getLocalUnicastAddresss().size();
		if (occurs<minOccurs || occurs>maxOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("localUnicastAddress", "ProvidedServiceInstance", getNearestIdentifiableClassNameAndAsPath(providedServiceInstance), Integer.toString(minOccurs), Integer.toString(maxOccurs), Integer.toString(providedServiceInstance.getLocalUnicastAddresss().size())));
			}
		}
	}

	@Override public void verifyEventHandler(IEventHandler eventHandler, APIOperationStatus status) { }

	@Override public void verifySomeipSdServerEventGroupTimingConfig(ISomeipSdServerEventGroupTimingConfig someipSdServerEventGroupTimingConfig, APIOperationStatus status) { }

	/**
	 * Only serviceOfferTimeToLive is checked for the server service instance config.
	 */
	@Override
	public void verifySomeipSdServerServiceInstanceConfig(ISomeipSdServerServiceInstanceConfig someipSdServerServiceInstanceConfig, APIOperationStatus status)
	{
		if (someipSdServerServiceInstanceConfig.isServiceOfferTimeToLiveValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("serviceOfferTimeToLive", "SomeipSdServerServiceInstanceConfig", getNearestIdentifiableClassNameAndAsPath(someipSdServerServiceInstanceConfig)));
		}
	}

	// ======================================================================================
	// endregion Fibex - model - serviceInstances
	// ======================================================================================

	// ======================================================================================
	// region Fibex - model - ethernetCommunication
	// ======================================================================================

	@Override
	public void verifySoAdConfig(ISoAdConfig soAdConfig, APIOperationStatus status)
	{
		// At least one socket address is required and there is no upper limit. An empty list
		// reports RA11A with required "1" and found "0"; any non-empty list passes.
		int minOccurs = 1;
		// maxOccurs = n/a
		if (soAdConfig.getSocketAddresss().size() < minOccurs)
		{
			if (status!=null)
			{
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("socketAddress", "SoAdConfig", getNearestIdentifiableClassNameAndAsPath(soAdConfig), Integer.toString(minOccurs), Integer.toString(soAdConfig.getSocketAddresss().size())));
			}
		}
	}

	// ======================================================================================
	// endregion Fibex - model - ethernetCommunication
	// ======================================================================================
	// ======================================================================================
	// endregion Fibex
	// ======================================================================================

	// ======================================================================================
	// region ServiceInstanceCollectionSet
	// ======================================================================================
	@Override public void verifyServiceInstanceCollectionSet(IServiceInstanceCollectionSet serviceInstanceCollectionSet, APIOperationStatus status) { }
	/**
	 * Both set types in this region pass without any check.
	 */
	@Override public void verifySocketConnectionIpduIdentifierSet(ISocketConnectionIpduIdentifierSet socketConnectionIpduIdentifierSet, APIOperationStatus status) { }
	// endregion ServiceInstanceCollectionSet
	// ======================================================================================

	// ======================================================================================
	// region Ethernet
	// ======================================================================================
	// ======================================================================================
	// region Ethernet - components - core
	// ======================================================================================
	@Override public void verifyDiscoveryTechnology(IDiscoveryTechnology discoveryTechnology, APIOperationStatus status)
	{
		// Name and version are independent checks. An object with both invalid adds two AA3
		// entries, name first.
		if (discoveryTechnology.isNameValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
		if (discoveryTechnology.isVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "DiscoveryTechnology", getNearestIdentifiableClassNameAndAsPath(discoveryTechnology)));
		}
	}

	@Override
	public void verifyLogicAddress(ILogicAddress logicAddress, APIOperationStatus status)
	{
		// Only the address attribute is checked for LogicAddress.
		if (logicAddress.isAddressValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address", "LogicAddress", getNearestIdentifiableClassNameAndAsPath(logicAddress)));
		}
	}

	@Override
	public void verifyRemotingTechnology(IRemotingTechnology remotingTechnology, APIOperationStatus status)
	{
		// Same pair of checks as DiscoveryTechnology. The second argument differs so the two kinds
		// of object can be told apart in the status.
		if (remotingTechnology.isNameValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("name", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
		if (remotingTechnology.isVersionValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "RemotingTechnology", getNearestIdentifiableClassNameAndAsPath(remotingTechnology)));
		}
	}

	@Override public void verifySdClientConfig(ISdClientConfig sdClientConfig, APIOperationStatus status)
	{
		// SdClientConfig and SdServerConfig check the same ttl attribute but report under their
		// own class names.
		if (sdClientConfig.isTtlValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdClientConfig", getNearestIdentifiableClassNameAndAsPath(sdClientConfig)));
		}
	}

	@Override public void verifySdServerConfig(ISdServerConfig sdServerConfig, APIOperationStatus status)
	{
		if (sdServerConfig.isTtlValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ttl", "SdServerConfig", getNearestIdentifiableClassNameAndAsPath(sdServerConfig)));
		}

	}

	/**
	 * Every socket connection passes; nothing is added to status.
	 */
	@Override
	public void verifySocketConnection(ISocketConnection socketConnection, APIOperationStatus status)
	{
	}

	@Override
	public void verifySocketConnectionBundle(ISocketConnectionBundle socketConnectionBundle, APIOperationStatus status)
	{
		// serverPort is reported as RA1 rather than the AA3 used for the other attribute checks in
		// this class, and it carries no count arguments.
		if (socketConnectionBundle.isServerPortValid()==false && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("serverPort","SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle)));
		}
		// At least one bundled connection is required, with no upper limit, and the null status
		// test is folded into the condition. An empty bundle reports RA9A with "1" and "0". This
		// check runs whatever the serverPort result was, so both can be reported for one bundle.
		int minOccurs = 1;
		// maxOccurs = n/a
		if (socketConnectionBundle.getBundledConnections().size()<minOccurs && status!=null)
		{
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("bundledConnection", "SocketConnectionBundle", getNearestIdentifiableClassNameAndAsPath(socketConnectionBundle), Integer.toString(minOccurs), Integer.toString(socketConnectionBundle.getBundledConnections().size())));
		}
	}

	/**
	 * Every SocketConnectionIpduIdentifier passes; nothing is added to status.
	 */
	@Override public void verifySocketConnectionIpduIdentifier(ISocketConnectionIpduIdentifier socketConnectionIpduIdentifier, APIOperationStatus status) { }

	// ======================================================================================
	// endregion Ethernet - components - core
	// ======================================================================================
	// ======================================================================================
	// endregion Ethernet
	// ======================================================================================

  @Override
  public void verifyIPv6ExtHeaderFilterList(IIPv6ExtHeaderFilterList iPv6ExtHeaderFilterList,
    APIOperationStatus status) {
    // The count comes from the length of an array, not from a List size like the other checks in
    // this class. An empty array gives size 0, which is reported as bounds "1", "-1" and actual
    // "0".
    int size = iPv6ExtHeaderFilterList.getAllowedIPv6ExtHeaders().length;
    // at least one entry, upper bound "-1" means unbounded
    if (size < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedIPv6ExtHeader",
          "IPv6ExtHeaderFilterList", getNearestIdentifiableClassNameAndAsPath(iPv6ExtHeaderFilterList), "1", "-1",
          Integer.toString(size)));
      }
    }
  }

  @Override
  public void verifyTcpOptionFilterList(ITcpOptionFilterList tcpOptionFilterList, APIOperationStatus status) {
    // This mirrors verifyIPv6ExtHeaderFilterList but reads getAllowedTcpOptions. An empty array
    // gives the reported values "1", "-1" and "0".
    int size = tcpOptionFilterList.getAllowedTcpOptions().length;
    // at least one entry, upper bound "-1" means unbounded
    if (size < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("allowedTcpOption", "TcpOptionFilterList",
          getNearestIdentifiableClassNameAndAsPath(tcpOptionFilterList), "1", "-1", Integer.toString(size)));
      }
    }
  }

  @Override
  public void verifyIeee1722TpEthernetFrame(IIeee1722TpEthernetFrame ieee1722TpEthernetFrame,
    APIOperationStatus status) {
    // The four attribute checks are independent. A frame with all four values invalid produces
    // four AA3 entries, one for each attribute name.
    if (ieee1722TpEthernetFrame.isRelativeRepresentationTimeValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("relativeRepresentationTime",
          "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isStreamIdentifierValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("streamIdentifier",
          "Ieee1722TpEthernetFrame", getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isSubTypeValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("subType", "Ieee1722TpEthernetFrame",
          getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
    if (ieee1722TpEthernetFrame.isVersionValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "Ieee1722TpEthernetFrame",
          getNearestIdentifiableClassNameAndAsPath(ieee1722TpEthernetFrame)));
      }
    }
  }

  @Override
  public void verifyCanTpAddress(ICanTpAddress canTpAddress, APIOperationStatus status) {
    // Only the tpAddress attribute is checked for a CanTpAddress.
    if (canTpAddress.isTpAddressValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "CanTpAddress",
          getNearestIdentifiableClassNameAndAsPath(canTpAddress)));
      }
    }
  }

  @Override
  public void verifyCanTpChannel(ICanTpChannel canTpChannel, APIOperationStatus status) {
    // An invalid channelId is reported with AA3 and no bounds.
    if (canTpChannel.isChannelIdValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("channelId", "CanTpChannel",
          getNearestIdentifiableClassNameAndAsPath(canTpChannel)));
      }
    }
  }

  @Override
  public void verifyCanTpConfig(ICanTpConfig canTpConfig, APIOperationStatus status) {
    // Within one method the failure codes are chosen per element. Here tpNode, tpAddress and
    // tpChannel report RA11A, while tpConnection and tpEcu report RA9A. Swapping a factory changes
    // the reported code even if the arguments stay the same.
    if (canTpConfig.getTpNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpNodes().size())));
      }
    }
    // The getter name ends in "Addresss" with three s's. Calls must keep that spelling, and the
    // reported element name is "tpAddress".
    if (canTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpAddresss().size())));
      }
    }
    if (canTpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpConnections().size())));
      }
    }
    // tpEcu is checked for CanTpConfig and FlexrayTpConfig, but not for J1939TpConfig or
    // LinTpConfig.
    if (canTpConfig.getTpEcus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1", Integer.toString(canTpConfig.getTpEcus().size())));
      }
    }
    if (canTpConfig.getTpChannels().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpChannel", "CanTpConfig",
          getNearestIdentifiableClassNameAndAsPath(canTpConfig), "1",
          Integer.toString(canTpConfig.getTpChannels().size())));
      }
    }
  }

  @Override
  public void verifyTpConfig(ITpConfig tpConfig, APIOperationStatus status) {
    // Only the communicationCluster reference of the generic TpConfig is checked. It is reported
    // with RA1, which carries no bounds.
    if (tpConfig.isCommunicationClusterValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationCluster", "TpConfig",
          getNearestIdentifiableClassNameAndAsPath(tpConfig)));
      }
    }
  }

  /**
   * No rules are checked for this type. Because this override does not call super, the base class
   * implementation never runs for it. The same applies to every empty override in this class.
   */
  @Override
  public void verifyCanTpNode(ICanTpNode canTpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyCanTpConnection(ICanTpConnection canTpConnection, APIOperationStatus status) {
    // paddingActivation and addressingFormat are attribute checks reported with AA3. dataPdu,
    // tpSdu and canTpChannel below are reported with RA1. Keep the factory matched to the element
    // name when adding checks.
    if (canTpConnection.isPaddingActivationValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("paddingActivation", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isAddressingFormatValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("addressingFormat", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isDataPduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isTpSduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
    if (canTpConnection.isCanTpChannelValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("canTpChannel", "CanTpConnection",
          getNearestIdentifiableClassNameAndAsPath(canTpConnection)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpConfig(IFlexrayTpConfig flexrayTpConfig, APIOperationStatus status) {
    // FlexrayTpConfig requires at least one tpAddress and one pduPool, and reports both with
    // RA11A. It does not check tpNode, tpConnection or tpChannel here.
    if (flexrayTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getTpAddresss().size())));
      }
    }
    // pduPools and the nPdus of each pool are checked separately. An empty pool passes here and is
    // reported only by verifyFlexrayTpPduPool.
    if (flexrayTpConfig.getPduPools().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("pduPool", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getPduPools().size())));
      }
    }
    if (flexrayTpConfig.getTpEcus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpEcu", "FlexrayTpConfig",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConfig), "1",
          Integer.toString(flexrayTpConfig.getTpEcus().size())));
      }
    }
  }

  @Override
  public void verifyTpAddress(ITpAddress tpAddress, APIOperationStatus status) {
    // This uses the same element name as verifyCanTpAddress but passes "TpAddress" as the owner
    // type. Reports can therefore be told apart only by that owner string and the path.
    if (tpAddress.isTpAddressValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("tpAddress", "TpAddress",
          getNearestIdentifiableClassNameAndAsPath(tpAddress)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpConnection(IFlexrayTpConnection flexrayTpConnection, APIOperationStatus status) {
    if (flexrayTpConnection.isBandwidthLimitationValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("bandwidthLimitation",
          "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    // Receivers are a multiplicity check, not a validity flag. An empty list is reported as RA2A
    // with lower bound "1" and the actual count.
    if (flexrayTpConnection.getReceivers().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection), "1",
          Integer.toString(flexrayTpConnection.getReceivers().size())));
      }
    }
    // The three reference checks below report with RA1 and are independent of the receiver count
    // above.
    if (flexrayTpConnection.isDirectTpSduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    if (flexrayTpConnection.isTpConnectionControlValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpConnectionControl",
          "FlexrayTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
    if (flexrayTpConnection.isTransmitterValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter", "FlexrayTpConnection",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpConnection)));
      }
    }
  }

  @Override
  public void verifyFlexrayTpPduPool(IFlexrayTpPduPool flexrayTpPduPool, APIOperationStatus status) {
    // A pool with zero nPdus is reported with RA2A and the count "0".
    if (flexrayTpPduPool.getNPdus().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("nPdu", "FlexrayTpPduPool",
          getNearestIdentifiableClassNameAndAsPath(flexrayTpPduPool), "1",
          Integer.toString(flexrayTpPduPool.getNPdus().size())));
      }
    }
  }

  @Override
  public void verifyFlexrayTpNode(IFlexrayTpNode flexrayTpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyFlexrayTpConnectionControl(IFlexrayTpConnectionControl flexrayTpConnectionControl,
    APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpConfig(IJ1939TpConfig j1939TpConfig, APIOperationStatus status) {
    // J1939TpConfig requires a tpNode, a tpAddress and a tpConnection, but no tpEcu or tpChannel.
    if (j1939TpConfig.getTpNodes().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpNode", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpNodes().size())));
      }
    }
    if (j1939TpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpAddresss().size())));
      }
    }
    if (j1939TpConfig.getTpConnections().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "J1939TpConfig",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConfig), "1",
          Integer.toString(j1939TpConfig.getTpConnections().size())));
      }
    }
  }

  @Override
  public void verifyJ1939TpNode(IJ1939TpNode j1939TpNode, APIOperationStatus status) {
  }

  @Override
  public void verifyJ1939TpConnection(IJ1939TpConnection j1939TpConnection, APIOperationStatus status) {
    // broadcast is checked before the flowControlPdu count and dataPdu. The report order follows
    // this statement order.
    if (j1939TpConnection.isBroadcastValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("broadcast", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
      }
    }
    int size = j1939TpConnection.getFlowControlPdus().size();
    // Only one or two flowControlPdu entries are accepted. Sizes 0 and 3 both fail, and 3 is
    // reported with bounds "1", "2" and actual "3". Both limits must stay in this condition and in
    // the RA2B arguments below.
    if (((size <= 2) && (size >= 1)) == false) {
      if (status != null) {
        // RA2B takes a lower bound, an upper bound and the actual count. The multiplicity
        // factories differ in arity: AA1 and RA2B carry both bounds, while RA2A, RA9A and RA11A
        // carry only the lower bound and the count.
        status.addStatus(TresosDBAPIOperationStatus.RA2B_VERIFICATION_FAILED("flowControlPdu", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection), "1", "2",
          Integer.toString(j1939TpConnection.getFlowControlPdus().size())));
      }
    }
    if (j1939TpConnection.isDataPduValid() == false) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu", "J1939TpConnection",
          getNearestIdentifiableClassNameAndAsPath(j1939TpConnection)));
      }
    }
  }

  @Override
  public void verifyLinTpConfig(ILinTpConfig linTpConfig, APIOperationStatus status) {
    // LinTpConfig checks only the tpAddress count. Its nodes and connections are not counted here.
    if (linTpConfig.getTpAddresss().size() < 1) {
      if (status != null) {
        status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("tpAddress", "LinTpConfig",
          getNearestIdentifiableClassNameAndAsPath(linTpConfig), "1",
          Integer.toString(linTpConfig.getTpAddresss().size())));
      }
    }
  }

  @Override
  public void verifyLinTpNode(ILinTpNode linTpNode, APIOperationStatus status) {
  }

  /**
   * No checks are made for routing groups, filter sets, Ethernet frames, frame triggerings or
   * user-defined cluster elements. Calls for these types always leave status unchanged.
   */
  @Override
  public void verifySoAdRoutingGroup(ISoAdRoutingGroup soAdRoutingGroup, APIOperationStatus status) {
  }

  @Override
  public void verifyIPv6ExtHeaderFilterSet(IIPv6ExtHeaderFilterSet iPv6ExtHeaderFilterSet,
    APIOperationStatus status) {
  }

  @Override
  public void verifyTcpOptionFilterSet(ITcpOptionFilterSet tcpOptionFilterSet, APIOperationStatus status) {
  }

  @Override
  public void verifyAbstractEthernetFrame(IAbstractEthernetFrame abstractEthernetFrame,
    APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetFrame(IEthernetFrame ethernetFrame, APIOperationStatus status) {
  }

  @Override
  public void verifyEthernetFrameTriggering(IEthernetFrameTriggering ethernetFrameTriggering,
    APIOperationStatus status) {
  }

  @Override
  public void verifyGenericEthernetFrame(IGenericEthernetFrame genericEthernetFrame,
    APIOperationStatus status) {
  }

  @Override
  public void verifyUserDefinedEthernetFrame(IUserDefinedEthernetFrame userDefinedEthernetFrame,
    APIOperationStatus status) {
  }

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
	public void verifyLinTpConnection(ILinTpConnection linTpConnection, APIOperationStatus operationStatus) {
		// Each entry gets the property name, this element's type name, and the value from
		// getNearestIdentifiableClassNameAndAsPath for this element. The same pattern holds for
		// every check in the class.
		if(linTpConnection.isTransmitterValid() == false){
			// The null test sits inside the failure branch, so a null status only suppresses the
			// entry. The validity getter has already been called by then.
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transmitter","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		if(linTpConnection.isLinTpNSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("linTpNSdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
		// A LinTpConnection needs at least one receiver. The entry carries the required minimum as
		// the string "1" and the actual count, so an empty receiver list reports "1" against "0".
		// The size is read twice, once for the test and once for the message.
		if(linTpConnection.getReceivers().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("receiver", "LinTpConnection", getNearestIdentifiableClassNameAndAsPath(linTpConnection), "1", Integer.toString(linTpConnection.getReceivers().size())));
		}
		if(linTpConnection.isDataPduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataPdu","LinTpConnection",getNearestIdentifiableClassNameAndAsPath(linTpConnection)));
		}
	}

	@Override
	public void verifyCanTpEcu(ICanTpEcu canTpEcu, APIOperationStatus operationStatus) {
		if(canTpEcu.isEcuInstanceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","CanTpEcu",getNearestIdentifiableClassNameAndAsPath(canTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayTpEcu(IFlexrayTpEcu flexrayTpEcu, APIOperationStatus operationStatus) {
		// fullDuplexEnabled is reported with AA3 while ecuInstance below uses RA1. Keep each
		// property on the status kind it already uses, because the two produce different entries.
		if(flexrayTpEcu.isFullDuplexEnabledValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("fullDuplexEnabled","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
		if(flexrayTpEcu.isEcuInstanceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance","FlexrayTpEcu",getNearestIdentifiableClassNameAndAsPath(flexrayTpEcu)));
		}
	}

	@Override
	public void verifyFlexrayArTpChannel(IFlexrayArTpChannel flexrayArTpChannel, APIOperationStatus operationStatus) {
		// All five channel attributes are checked with AA3 and independently of each other. A
		// channel with every attribute invalid gets five entries before the connection-count
		// check.
		if(flexrayArTpChannel.isAckTypeValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ackType","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isExtendedAddressingValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("extendedAddressing","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMaximumMessageLengthValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maximumMessageLength","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMinimumSeparationTimeValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumSeparationTime","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		if(flexrayArTpChannel.isMulticastSegmentationValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("multicastSegmentation","FlexrayArTpChannel",getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel)));
		}
		// The connection count here goes through RA9A rather than RA2A, with the same argument
		// layout. A channel with an empty list reports minimum "1" against actual "0". This check
		// runs after the five attribute checks, so its entry comes last.
		if(flexrayArTpChannel.getTpConnections().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "FlexrayArTpChannel", getNearestIdentifiableClassNameAndAsPath(flexrayArTpChannel), "1", Integer.toString(flexrayArTpChannel.getTpConnections().size())));
		}
	}

	@Override
	public void verifyFlexrayArTpConnection(IFlexrayArTpConnection flexrayArTpConnection, APIOperationStatus operationStatus) {
		if(flexrayArTpConnection.isSourceValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("source","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		if(flexrayArTpConnection.isDirectTpSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("directTpSdu","FlexrayArTpConnection",getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection)));
		}
		// At least one target is required. Zero targets report "1" against "0" through RA2A, the
		// same way as the LinTpConnection receivers.
		if(flexrayArTpConnection.getTargets().size() < 1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("target", "FlexrayArTpConnection", getNearestIdentifiableClassNameAndAsPath(flexrayArTpConnection), "1", Integer.toString(flexrayArTpConnection.getTargets().size())));
		}
	}

	/**
	 * No status is ever added for a FlexrayArTpNode, so this call leaves operationStatus
	 * unchanged.
	 */
	@Override
	public void verifyFlexrayArTpNode(IFlexrayArTpNode flexrayArTpNode, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a FlexrayArTpConfig, so this call leaves operationStatus
	 * unchanged.
	 */
	@Override
	public void verifyFlexrayArTpConfig(IFlexrayArTpConfig flexrayArTpConfig, APIOperationStatus operationStatus) {
	}

	@Override
	public void verifyJ1939TpPg(IJ1939TpPg j1939TpPg, APIOperationStatus operationStatus) {
		if(j1939TpPg.isTpSduValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu","J1939TpPg",getNearestIdentifiableClassNameAndAsPath(j1939TpPg)));
		}
	}

	@Override
	public void verifyDoIpTpConfig(IDoIpTpConfig doIpTpConfig, APIOperationStatus operationStatus) {
		// This has the same minimum-of-one rule as FlexrayArTpChannel, also reported through RA9A.
		// A config with no connections yields "1" against "0".
		if(doIpTpConfig.getTpConnections().size()<1){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("tpConnection", "DoIpTpConfig", getNearestIdentifiableClassNameAndAsPath(doIpTpConfig), "1", Integer.toString(doIpTpConfig.getTpConnections().size())));
		}
	}

	@Override
	public void verifyDoIpLogicAddress(IDoIpLogicAddress doIpLogicAddress, APIOperationStatus operationStatus) {
		if(doIpLogicAddress.isAddressValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("address","DoIpLogicAddress",getNearestIdentifiableClassNameAndAsPath(doIpLogicAddress)));
		}
	}

	/**
	 * No status is ever added for a SomeipTpConfig.
	 */
	@Override
	public void verifySomeipTpConfig(ISomeipTpConfig someipTpConfig, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a SomeipTpConnection.
	 */
	@Override
	public void verifySomeipTpConnection(ISomeipTpConnection someipTpConnection, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for an EthTpConfig.
	 */
	@Override
	public void verifyEthTpConfig(IEthTpConfig ethTpConfig, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for an EthTpConnection.
	 */
	@Override
	public void verifyEthTpConnection(IEthTpConnection ethTpConnection, APIOperationStatus operationStatus) {
	}

	/**
	 * No status is ever added for a SomeipTpChannel.
	 */
	@Override
	public void verifySomeipTpChannel(ISomeipTpChannel someipTpChannel, APIOperationStatus operationStatus) {
	}

	//  ==========  SystemTemplate DataMapping ==========  //

	@Override
	public void verifyApplicationErrorMapping(IApplicationErrorMapping applicationErrorMapping, APIOperationStatus operationStatus) {
		// The only rule for this mapping is its systemSignal reference, reported through RA1.
		if(applicationErrorMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ApplicationErrorMapping",getNearestIdentifiableClassNameAndAsPath(applicationErrorMapping)));
		}
	}

	@Override
	public void verifyClientIdMapping(IClientIdMapping clientIdMapping, APIOperationStatus operationStatus) {
		if(clientIdMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientIdMapping",getNearestIdentifiableClassNameAndAsPath(clientIdMapping)));
		}
	}

	@Override
	public void verifyClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping, APIOperationStatus operationStatus) {
		// indexedArrayElement is reported through RA7, not the RA1 used for system signals. The
		// index inside that element is checked separately by verifyIndexedArrayElement.
		if(clientServerArrayElementMapping.isIndexedArrayElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","ClientServerArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(clientServerArrayElementMapping)));
		}
	}

	@Override
	public void verifyClientServerCompositeTypeMapping(IClientServerCompositeTypeMapping clientServerCompositeTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyIndexedArrayElement(IIndexedArrayElement indexedArrayElement, APIOperationStatus operationStatus) {
		// Only the index value is checked here, with AA3. Whether a mapping refers to this element
		// at all is checked by the array element mapping verifiers.
		if(indexedArrayElement.isIndexValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("index","IndexedArrayElement",getNearestIdentifiableClassNameAndAsPath(indexedArrayElement)));
		}
	}

	@Override
	public void verifyClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerPrimitiveTypeMapping(IClientServerPrimitiveTypeMapping clientServerPrimitiveTypeMapping, APIOperationStatus operationStatus) {
		// argument and systemSignal are both checked with RA1. If both fail, two entries are
		// added, argument first.
		if(clientServerPrimitiveTypeMapping.isArgumentValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("argument","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
		if(clientServerPrimitiveTypeMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","ClientServerPrimitiveTypeMapping",getNearestIdentifiableClassNameAndAsPath(clientServerPrimitiveTypeMapping)));
		}
	}

	@Override
	public void verifyClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifyClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping, APIOperationStatus operationStatus) {
		if(clientServerToSignalGroupMapping.isResponseGroupValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("responseGroup","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
		// responseGroup is checked before mappedOperation. When both fail, the RA1 entry comes
		// before the RA7 entry.
		if(clientServerToSignalGroupMapping.isMappedOperationValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mappedOperation","ClientServerToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(clientServerToSignalGroupMapping)));
		}
	}

	@Override
	public void verifyEmptySignalMapping(IEmptySignalMapping emptySignalMapping, APIOperationStatus operationStatus) {
		if(emptySignalMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","EmptySignalMapping",getNearestIdentifiableClassNameAndAsPath(emptySignalMapping)));
		}
	}

	@Override
	public void verifyDataMapping(IDataMapping dataMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySequenceCounterMapping(ISequenceCounterMapping sequenceCounterMapping, APIOperationStatus operationStatus) {
		if(sequenceCounterMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SequenceCounterMapping",getNearestIdentifiableClassNameAndAsPath(sequenceCounterMapping)));
		}
	}

	@Override
	public void verifySenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping, APIOperationStatus operationStatus) {
		// This check matches the client/server array element mapping: the reference to the indexed
		// element is reported through RA7.
		if(senderRecArrayElementMapping.isIndexedArrayElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("indexedArrayElement","SenderRecArrayElementMapping",getNearestIdentifiableClassNameAndAsPath(senderRecArrayElementMapping)));
		}
	}

	@Override
	public void verifySenderRecCompositeTypeMapping(ISenderRecCompositeTypeMapping senderRecCompositeTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySerializationTechnology(ISerializationTechnology serializationTechnology, APIOperationStatus operationStatus) {
		// protocol and version are checked independently. An element with neither valid gets two
		// AA3 entries, protocol first.
		if(serializationTechnology.isProtocolValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
		if(serializationTechnology.isVersionValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version","SerializationTechnology",getNearestIdentifiableClassNameAndAsPath(serializationTechnology)));
		}
	}

	@Override
	public void verifySenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping, APIOperationStatus operationStatus) {
		// There are three independent checks here. typeMapping and dataElement use RA7 and
		// signalGroup uses RA1, and the entries keep this order when several fail.
		if(senderReceiverToSignalGroupMapping.isTypeMappingValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(senderReceiverToSignalGroupMapping.isSignalGroupValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("signalGroup","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
		if(senderReceiverToSignalGroupMapping.isDataElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalGroupMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalGroupMapping)));
		}
	}

	@Override
	public void verifySenderReceiverToSignalMapping(ISenderReceiverToSignalMapping senderReceiverToSignalMapping, APIOperationStatus operationStatus) {
		// dataElement (RA7) is reported before systemSignal (RA1). Both entries are added when
		// both fail.
		if(senderReceiverToSignalMapping.isDataElementValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataElement","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
		if(senderReceiverToSignalMapping.isSystemSignalValid() == false){
			if(operationStatus!=null)
				operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal","SenderReceiverToSignalMapping",getNearestIdentifiableClassNameAndAsPath(senderReceiverToSignalMapping)));
		}
	}

	@Override
	public void verifySenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

	@Override
	public void verifySenderRecRecordTypeMapping(ISenderRecRecordTypeMapping senderRecRecordTypeMapping, APIOperationStatus operationStatus) {
		// No direct properties to check
	}

  /**
   * Both references are checked even if the first fails, so one mapping can add up to two entries,
   * in this order.
   */
  @Override
  public void verifyClientServerToSignalMapping(final IClientServerToSignalMapping clientServerToSignalMapping, final APIOperationStatus status)
  {
    // The validity getter runs before status is tested, so the element must not be null even when
    // status is null. A null status only stops reporting. The same holds for every check in this
    // class.
    if (!clientServerToSignalMapping.isCallSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("callSignal", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
    }
    if (!clientServerToSignalMapping.isClientServerOperationValid() && status != null)
    {
      // This attribute reports through RA7, while callSignal uses RA1. Keep each attribute with
      // its own status kind when editing, since callers reading the status see different codes.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("clientServerOperation", "ClientServerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(clientServerToSignalMapping)));
    }
  }

  /**
   * typeMapping is tested before systemSignal, so its RA7 entry always precedes the RA1 entry when
   * both fail.
   */
  @Override
  public void verifySenderReceiverCompositeElementToSignalMapping(final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping,
      final APIOperationStatus status)
  {
    if (!senderReceiverCompositeElementToSignalMapping.isTypeMappingValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("typeMapping", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
    }
    if (!senderReceiverCompositeElementToSignalMapping.isSystemSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "SenderReceiverCompositeElementToSignalMapping", getNearestIdentifiableClassNameAndAsPath(senderReceiverCompositeElementToSignalMapping)));
    }
  }

  @Override
  public void verifyTriggerToSignalMapping(final ITriggerToSignalMapping triggerToSignalMapping, final APIOperationStatus status)
  {
    if (!triggerToSignalMapping.isSystemSignalValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("systemSignal", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
    }
    // The trigger reference reports through RA7, unlike systemSignal, which uses RA1.
    if (!triggerToSignalMapping.isTriggerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("trigger", "TriggerToSignalMapping", getNearestIdentifiableClassNameAndAsPath(triggerToSignalMapping)));
    }
  }

  @Override
  public void verifyHwPortMapping(final IHwPortMapping hwPortMapping, final APIOperationStatus status)
  {
    if (!hwPortMapping.isCommunicationConnectorValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "HwPortMapping", getNearestIdentifiableClassNameAndAsPath(hwPortMapping)));
    }
  }

  @Override
  public void verifyCommunicationControllerMapping(final ICommunicationControllerMapping communicationControllerMapping, final APIOperationStatus status)
  {
    if (!communicationControllerMapping.isCommunicationControllerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationController", "CommunicationControllerMapping", getNearestIdentifiableClassNameAndAsPath(communicationControllerMapping)));
    }
  }

  /**
   * Three independent rules: at least one hardware port mapping, at least one controller mapping,
   * and a valid ECU instance.
   */
  @Override
  public void verifyECUMapping(final IECUMapping eCUMapping, final APIOperationStatus status)
  {
    // size() is never negative, so "< 1" fails only for an empty list.
    if (eCUMapping.getHwPortMappings().size() < 1 && status != null)
    {
      // The report carries the lower bound "1" and the actual count as text, so an empty list
      // gives the pair "1" and "0". The count is read again here rather than kept from the test.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("hwPortMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(eCUMapping.getHwPortMappings().size())));
    }
    if (eCUMapping.getCommControllerMappings().size() < 1 && status != null)
    {
      // Same minimum-of-one rule as for hardware port mappings, checked independently. A mapping
      // with both lists empty adds two RA9A entries, and a third RA1 entry follows if the ECU
      // instance is also invalid.
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("commControllerMapping", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping), "1", Integer.toString(
          eCUMapping.getCommControllerMappings().size())));
    }
    if (!eCUMapping.isEcuInstanceValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "ECUMapping", getNearestIdentifiableClassNameAndAsPath(eCUMapping)));
    }
  }

  @Override
  public void verifyComponentInSystemInstanceRef(final IComponentInSystemInstanceRef componentInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!componentInSystemInstanceRef.isTargetComponentValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInSystemInstanceRef)));
    }
  }

  /**
   * Only the context port is checked for this reference, reported through RA1.
   */
  @Override
  public void verifyVariableDataPrototypeInSystemInstanceRef(final IVariableDataPrototypeInSystemInstanceRef variableDataPrototypeInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!variableDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "VariableDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          variableDataPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * The target operation is tested before the context port, and both report through RA1. Entries
   * appear in that order when both fail.
   */
  @Override
  public void verifyOperationInSystemInstanceRef(final IOperationInSystemInstanceRef operationInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!operationInSystemInstanceRef.isTargetOperationValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetOperation", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    }
    if (!operationInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "OperationInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(operationInSystemInstanceRef)));
    }
  }

  @Override
  public void verifyPortGroupInSystemInstanceRef(final IPortGroupInSystemInstanceRef portGroupInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!portGroupInSystemInstanceRef.isTargetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("target", "PortGroupInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(portGroupInSystemInstanceRef)));
    }
  }

  /**
   * Same two-check pattern as the operation reference: the target trigger first, then the context
   * port.
   */
  @Override
  public void verifyTriggerInSystemInstanceRef(final ITriggerInSystemInstanceRef triggerInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!triggerInSystemInstanceRef.isTargetTriggerValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    }
    if (!triggerInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "TriggerInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(triggerInSystemInstanceRef)));
    }
  }

  /**
   * Target group and context port are checked independently, and either or both may add an RA1
   * entry.
   */
  @Override
  public void verifyModeDeclarationGroupPrototypeInSystemInstanceRef(final IModeDeclarationGroupPrototypeInSystemInstanceRef modeDeclarationGroupPrototypeInSystemInstanceRef,
      final APIOperationStatus status)
  {
    if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isTargetModeDeclarationGroupPrototypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototypeInSystemInstanceRef",
          getNearestIdentifiableClassNameAndAsPath(modeDeclarationGroupPrototypeInSystemInstanceRef)));
    }
    if (!modeDeclarationGroupPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ModeDeclarationGroupPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          modeDeclarationGroupPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * Target parameter and context port are checked independently, each through RA1.
   */
  @Override
  public void verifyParameterDataPrototypeInSystemInstanceRef(final IParameterDataPrototypeInSystemInstanceRef parameterDataPrototypeInSystemInstanceRef, final APIOperationStatus status)
  {
    if (!parameterDataPrototypeInSystemInstanceRef.isTargetParameterDataPrototypeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetParameterDataPrototype", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          parameterDataPrototypeInSystemInstanceRef)));
    }
    if (!parameterDataPrototypeInSystemInstanceRef.isContextPortValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ParameterDataPrototypeInSystemInstanceRef", getNearestIdentifiableClassNameAndAsPath(
          parameterDataPrototypeInSystemInstanceRef)));
    }
  }

  /**
   * Three independent checks. The data offset value reports through AA3, while the two references
   * report through RA1.
   */
  @Override
  public void verifyEndToEndProtectionISignalIPdu(final IEndToEndProtectionISignalIPdu endToEndProtectionISignalIPdu, final APIOperationStatus status)
  {
    if (!endToEndProtectionISignalIPdu.isDataOffsetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataOffset", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
    if (!endToEndProtectionISignalIPdu.isISignalIPduValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalIPdu", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
    if (!endToEndProtectionISignalIPdu.isISignalGroupValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("iSignalGroup", "EndToEndProtectionISignalIPdu", getNearestIdentifiableClassNameAndAsPath(endToEndProtectionISignalIPdu)));
    }
  }

  @Override
  public void verifyBusspecificNmEcu(final IBusspecificNmEcu busspecificNmEcu, final APIOperationStatus status)
  {
  }

  /**
   * The eight checks are independent and none returns early. A cluster failing all of them adds
   * eight AA3 entries in the order below. Adding a check here adds a new entry without affecting
   * the others.
   */
  @Override
  public void verifyCanNmCluster(final ICanNmCluster canNmCluster, final APIOperationStatus status)
  {
    if (!canNmCluster.isNmNetworkTimeoutValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmNetworkTimeout", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmWaitBusSleepTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmWaitBusSleepTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmMsgCycleTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmMessageTimeoutTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmRemoteSleepIndicationTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmRepeatMessageTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmBusloadReductionActiveValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionActive", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
    if (!canNmCluster.isNmImmediateNmTransmissionsValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateNmTransmissions", "CanNmCluster", getNearestIdentifiableClassNameAndAsPath(canNmCluster)));
    }
  }

  @Override
  public void verifyNmCluster(final INmCluster nmCluster, final APIOperationStatus status)
  {
  }

  @Override
  public void verifyNmNode(final INmNode nmNode, final APIOperationStatus status)
  {
  }

  /**
   * The ECU instance reference reports through RA1, matching the ecuInstance check in
   * verifyECUMapping.
   */
  @Override
  public void verifyNmEcu(final INmEcu nmEcu, final APIOperationStatus status)
  {
    if (!nmEcu.isEcuInstanceValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("ecuInstance", "NmEcu", getNearestIdentifiableClassNameAndAsPath(nmEcu)));
    }
  }

  @Override
  public void verifyNmCoordinator(final INmCoordinator nmCoordinator, final APIOperationStatus status)
  {
  }

  /**
   * The two flags are checked separately, so both may be reported for one coupling.
   */
  @Override
  public void verifyCanNmClusterCoupling(final ICanNmClusterCoupling canNmClusterCoupling, final APIOperationStatus status)
  {
    if (!canNmClusterCoupling.isNmBusloadReductionEnabledValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmBusloadReductionEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    }
    if (!canNmClusterCoupling.isNmImmediateRestartEnabledValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmImmediateRestartEnabled", "CanNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(canNmClusterCoupling)));
    }
  }

  @Override
  public void verifyNmClusterCoupling(final INmClusterCoupling nmClusterCoupling, final APIOperationStatus status)
  {
  }

  @Override
  public void verifyCanNmEcu(final ICanNmEcu canNmEcu, final APIOperationStatus status)
  {
  }

  /**
   * Reduced time and cycle offset are tested separately, each through AA3.
   */
  @Override
  public void verifyCanNmNode(final ICanNmNode canNmNode, final APIOperationStatus status)
  {
    if (!canNmNode.isNmMsgReducedTimeValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgReducedTime", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    }
    if (!canNmNode.isNmMsgCycleOffsetValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMsgCycleOffset", "CanNmNode", getNearestIdentifiableClassNameAndAsPath(canNmNode)));
    }
  }

  /**
   * Each bound is tested only for its own validity, and both may be reported for one range.
   */
  @Override
  public void verifyCanNmRangeConfig(final ICanNmRangeConfig canNmRangeConfig, final APIOperationStatus status)
  {
    if (!canNmRangeConfig.isLowerCanIdValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("lowerCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    }
    if (!canNmRangeConfig.isUpperCanIdValid() && status != null)
    {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("upperCanId", "CanNmRangeConfig", getNearestIdentifiableClassNameAndAsPath(canNmRangeConfig)));
    }
  }

    /**
     * Each of the six timing and cycle attributes gets its own AA3 entry when invalid, so one
     * cluster can add up to six entries.
     */
    @Override
    public void verifyFlexrayNmCluster(IFlexrayNmCluster flexrayNmCluster, APIOperationStatus status) {
        if (!flexrayNmCluster.isNmRemoteSleepIndicationTimeValid()) {
            // With a null status the validity query still runs, but nothing is recorded and the
            // path lookup is skipped. Every check in this class follows this pattern.
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRemoteSleepIndicationTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmMessageTimeoutTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmMessageTimeoutTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmRepeatMessageTimeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepeatMessageTime", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmRepetitionCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmRepetitionCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmVotingCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmVotingCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
        if (!flexrayNmCluster.isNmDataCycleValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmDataCycle", "FlexrayNmCluster", getNearestIdentifiableClassNameAndAsPath(flexrayNmCluster)));
        }
    }

    @Override
    public void verifyFlexrayNmClusterCoupling(IFlexrayNmClusterCoupling flexrayNmClusterCoupling, APIOperationStatus status) {
        // The schedule variant is the only attribute checked for a cluster coupling.
        if (!flexrayNmClusterCoupling.isNmScheduleVariantValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("nmScheduleVariant", "FlexrayNmClusterCoupling", getNearestIdentifiableClassNameAndAsPath(flexrayNmClusterCoupling)));
        }
    }

    /**
     * This method and the other empty overrides below check nothing, so status is left unchanged
     * whatever the element holds.
     */
    @Override
    public void verifyFlexrayNmEcu(IFlexrayNmEcu flexrayNmEcu, APIOperationStatus status) {
    }

    @Override
    public void verifyFlexrayNmNode(IFlexrayNmNode flexrayNmNode, APIOperationStatus status) {
    }

    @Override
    public void verifyNmConfig(INmConfig nmConfig, APIOperationStatus status) {
    }


    @Override
    public void verifyUdpNmCluster(IUdpNmCluster udpNmCluster, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmClusterCoupling(IUdpNmClusterCoupling udpNmClusterCoupling, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmEcu(IUdpNmEcu udpNmEcu, APIOperationStatus status) {
    }

    @Override
    public void verifyUdpNmNode(IUdpNmNode udpNmNode, APIOperationStatus status) {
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

    /**
     * Nine node-name fields are checked, so up to nine AA3 entries can be added. The first string
     * in each call is the attribute name shown in the message. It is spelled as the matching
     * validity method is named.
     */
    @Override
    public void verifyJ1939NodeName(IJ1939NodeName j1939NodeName, APIOperationStatus status) {
        if (!j1939NodeName.isArbitraryAddressCapableValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("arbitraryAddressCapable", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isEcuInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("ecuInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isFunctionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("function", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isFunctionInstanceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("functionInstance", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isIdentitiyNumberValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("identitiyNumber", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isIndustryGroupValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("industryGroup", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isManufacturerCodeValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("manufacturerCode", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isVehicleSystemValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("vehicleSystem", "J1939NodeName", getNearestIdentifiableClassNameAndAsPath(j1939NodeName)));
        }
        if (!j1939NodeName.isVehicleSystemInstanceValid()) {
            if (status != null)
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
        // The direction check runs before the operation count check, so one element can report
        // both failures, in that order.
        if (!swcToSwcOperationArguments.isDirectionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("direction", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments)));
        }
        int size = swcToSwcOperationArguments.getOperations().size();
        // Exactly two operations are required, because the two conditions together reject every
        // size except 2. Three operations give RA9B with bounds "2", "2" and actual "3". An empty
        // list gives actual "0".
        if (size > 2 || size < 2) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("operation", "SwcToSwcOperationArguments", getNearestIdentifiableClassNameAndAsPath(swcToSwcOperationArguments), "2", "2", Integer.toString(swcToSwcOperationArguments.getOperations().size())));
        }
    }

    @Override
    public void verifySwcToSwcSignal(ISwcToSwcSignal swcToSwcSignal, APIOperationStatus status) {
        int size = swcToSwcSignal.getDataElements().size();
        // The same exactly-two rule applies to data elements. A single data element gives RA9B
        // with "2", "2", "1".
        if (size > 2 || size < 2) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("dataElement", "SwcToSwcSignal", getNearestIdentifiableClassNameAndAsPath(swcToSwcSignal), "2", "2", Integer.toString(swcToSwcSignal.getDataElements().size())));
        }
    }

    @Override
    public void verifyForbiddenSignalPath(IForbiddenSignalPath forbiddenSignalPath, APIOperationStatus status) {
        // At least one physical channel is required. An empty list gives RA2A with minimum "1" and
        // actual "0". Duplicate entries count toward the size.
        if (forbiddenSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("physicalChannel", "ForbiddenSignalPath", getNearestIdentifiableClassNameAndAsPath(forbiddenSignalPath), "1", Integer.toString(forbiddenSignalPath.getPhysicalChannels().size())));
        }
    }

    @Override
    public void verifyPermissibleSignalPath(IPermissibleSignalPath permissibleSignalPath, APIOperationStatus status) {
        // The same at-least-one rule as for the forbidden path, with its own class name in the
        // message.
        if (permissibleSignalPath.getPhysicalChannels().size() < 1) {
            if (status != null)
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
        // The PNC identifier is the only attribute checked for a mapping.
        if (!pncMapping.isPncIdentifierValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pncIdentifier", "PncMapping", getNearestIdentifiableClassNameAndAsPath(pncMapping)));
        }
    }

    @Override
    public void verifyPncMappingIdent(IPncMappingIdent pncMappingIdent, APIOperationStatus status) {
    }

    @Override
    public void verifyBufferProperties(IBufferProperties bufferProperties, APIOperationStatus status) {
        // The header length and the in-place flag are checked separately, so both can be reported
        // for one element.
        if (!bufferProperties.isHeaderLengthValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("headerLength", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
        if (!bufferProperties.isInPlaceValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("inPlace", "BufferProperties", getNearestIdentifiableClassNameAndAsPath(bufferProperties)));
        }
    }

    @Override
    public void verifyDataTransformationSet(IDataTransformationSet dataTransformationSet, APIOperationStatus status) {
    }

    @Override
    public void verifyTransformationTechnology(ITransformationTechnology transformationTechnology, APIOperationStatus status) {
        // The first three attributes are reported through AA3.
        if (!transformationTechnology.isProtocolValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("protocol", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        if (!transformationTechnology.isVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        if (!transformationTechnology.isTransformerClassValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("transformerClass", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
        // Buffer properties are reported through RA7 instead of AA3, so this entry carries no
        // bound or count values.
        if (!transformationTechnology.isBufferPropertiesValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("bufferProperties", "TransformationTechnology", getNearestIdentifiableClassNameAndAsPath(transformationTechnology)));
        }
    }

    @Override
    public void verifyTransformationDescription(ITransformationDescription transformationDescription, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationComSpecProps(IEndToEndTransformationComSpecProps endToEndTransformationComSpecProps, APIOperationStatus status) {
    }

    @Override
    public void verifyEndToEndTransformationISignalProps(IEndToEndTransformationISignalProps endToEndTransformationISignalProps, APIOperationStatus status) {
        int size = endToEndTransformationISignalProps.getDataIds().length;
        if (size < 0) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("dataId", "EndToEndTransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationISignalProps), "0", "-1", Integer.toString(size)));
        }
    }

    @Override
    public void verifyTransformationISignalProps(ITransformationISignalProps transformationISignalProps, APIOperationStatus status) {
        // The transformer check reports RA1, not AA3, and is the only check in this method.
        if (!transformationISignalProps.isTransformerValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("transformer", "TransformationISignalProps", getNearestIdentifiableClassNameAndAsPath(transformationISignalProps)));
        }
    }

    @Override
    public void verifySOMEIPTransformationDescription(ISOMEIPTransformationDescription sOMEIPTransformationDescription, APIOperationStatus status) {
        // Byte order, interface version and alignment are checked independently, so there are up
        // to three AA3 entries.
        if (!sOMEIPTransformationDescription.isByteOrderValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("byteOrder", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
        if (!sOMEIPTransformationDescription.isInterfaceVersionValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("interfaceVersion", "SOMEIPTransformationDescription", getNearestIdentifiableClassNameAndAsPath(sOMEIPTransformationDescription)));
        }
        if (!sOMEIPTransformationDescription.isAlignmentValid()) {
            if (status != null)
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
        // The profile name is the only attribute checked for an end-to-end transformation
        // description.
        if (!endToEndTransformationDescription.isProfileNameValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("profileName", "EndToEndTransformationDescription", getNearestIdentifiableClassNameAndAsPath(endToEndTransformationDescription)));
        }
    }

    @Override
    public void verifyDataTransformation(IDataTransformation dataTransformation, APIOperationStatus status) {
        // The attribute check comes first, so an element failing both checks reports the AA3 entry
        // before the RA2A one.
        if (!dataTransformation.isExecuteDespiteDataUnavailabilityValid()) {
            if (status != null)
                status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("executeDespiteDataUnavailability", "DataTransformation", getNearestIdentifiableClassNameAndAsPath(dataTransformation)));
        }
        // At least one transformer chain is required. An empty list gives RA2A with minimum "1"
        // and actual "0".
        if (dataTransformation.getTransformerChains().size() < 1) {
            if (status != null)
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

    public void verifyDataPrototypeWithApplicationDataTypeInSystemRef(IDataPrototypeWithApplicationDataTypeInSystemRef dataPrototypeWithApplicationDataTypeInSystemRef, APIOperationStatus operationStatus) {
        // Both operands are evaluated left to right, so the validity getter is still called when
        // operationStatus is null; only the report is skipped. The checked object itself is
        // dereferenced first, so a null argument throws instead of being reported.
        if (!dataPrototypeWithApplicationDataTypeInSystemRef.isDataPrototypeValid() && operationStatus != null) {
            // The first argument is the property name and the second is the type name. Both must
            // match the checked getter and the interface, because they are the only text that
            // identifies the failed property in the status.
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeWithApplicationDataTypeInSystemRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeWithApplicationDataTypeInSystemRef)));
        }
    }

    /**
     * No property is checked, so every instance passes and operationStatus is never touched, even
     * when it is non-null.
     */
    public void verifyImplementationDataTypeElementInSystemRef(IImplementationDataTypeElementInSystemRef implementationDataTypeElementInSystemRef, APIOperationStatus operationStatus) {
    }

    public void verifySOMEIPTransformationProps(ISOMEIPTransformationProps sOMEIPTransformationProps, APIOperationStatus operationStatus) {
    }

    public void verifyTransformationPropsSet(ITransformationPropsSet transformationPropsSet, APIOperationStatus operationStatus) {
    }

    public void verifyUserDefinedTransformationProps(IUserDefinedTransformationProps userDefinedTransformationProps, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInPortInterfaceRef(IDataPrototypeInPortInterfaceRef dataPrototypeInPortInterfaceRef, APIOperationStatus operationStatus) {
        if (!dataPrototypeInPortInterfaceRef.isDataPrototypeValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("dataPrototype", "DataPrototypeInPortInterfaceRef", this.getNearestIdentifiableClassNameAndAsPath(dataPrototypeInPortInterfaceRef)));
        }
    }

    /**
     * No status is ever added here; validity of a data prototype reference is checked only through
     * the more specific ref types above.
     */
    public void verifyDataPrototypeReference(IDataPrototypeReference dataPrototypeReference, APIOperationStatus operationStatus) {
    }

    public void verifyTlvDataIdDefinitionSet(ITlvDataIdDefinitionSet tlvDataIdDefinitionSet, APIOperationStatus operationStatus) {
    }

    public void verifyTlvDataIdDefinition(ITlvDataIdDefinition tlvDataIdDefinition, APIOperationStatus operationStatus) {
        if (!tlvDataIdDefinition.isIdValid() && operationStatus != null) {
            // The id property is reported with AA3, unlike the reference properties in this class,
            // which use RA1 or RA7.
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id", "TlvDataIdDefinition", this.getNearestIdentifiableClassNameAndAsPath(tlvDataIdDefinition)));
        }
    }

    public void verifyE2EProfileCompatibilityProps(IE2EProfileCompatibilityProps e2EProfileCompatibilityProps, APIOperationStatus operationStatus) {
    }

    public void verifyApplicationDataPrototypeInSystemInstanceRef(IApplicationDataPrototypeInSystemInstanceRef applicationDataPrototypeInSystemInstanceRef, APIOperationStatus operationStatus) {
        // Only contextPort is checked here; every other property of the instance reference passes
        // without a status.
        if (!applicationDataPrototypeInSystemInstanceRef.isContextPortValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPort", "ApplicationDataPrototypeInSystemInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(applicationDataPrototypeInSystemInstanceRef)));
        }
    }

    public void verifyDataPrototypeInClientServerInterfaceInstanceRef(IDataPrototypeInClientServerInterfaceInstanceRef dataPrototypeInClientServerInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInSenderReceiverInterfaceInstanceRef(IDataPrototypeInSenderReceiverInterfaceInstanceRef dataPrototypeInSenderReceiverInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    public void verifyImplementationDataTypeElementInPortInterfaceRef(IImplementationDataTypeElementInPortInterfaceRef implementationDataTypeElementInPortInterfaceRef, APIOperationStatus operationStatus) {
    }

    public void verifyDataPrototypeInPortInterfaceInstanceRef(IDataPrototypeInPortInterfaceInstanceRef dataPrototypeInPortInterfaceInstanceRef, APIOperationStatus operationStatus) {
    }

    /**
     * No diagnostic connection, TP connection or TP connection ident is ever reported; only
     * DoIpTpConnection has checks.
     */
    public void verifyDiagnosticConnection(IDiagnosticConnection diagnosticConnection, APIOperationStatus operationStatus) {
    }

    public void verifyTpConnection(ITpConnection tpConnection, APIOperationStatus operationStatus) {
    }

    public void verifyTpConnectionIdent(ITpConnectionIdent tpConnectionIdent, APIOperationStatus operationStatus) {
    }

    public void verifyDoIpTpConnection(IDoIpTpConnection doIpTpConnection, APIOperationStatus operationStatus) {
        // The three checks are independent and none returns early, so a connection with all three
        // properties invalid adds three RA1 statuses, in the order tpSdu, doIpTargetAddress,
        // doIpSourceAddress.
        if (!doIpTpConnection.isTpSduValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("tpSdu", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpTargetAddressValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpTargetAddress", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
        if (!doIpTpConnection.isDoIpSourceAddressValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("doIpSourceAddress", "DoIpTpConnection", this.getNearestIdentifiableClassNameAndAsPath(doIpTpConnection)));
        }
    }

    public void verifyGlobalTimeDomain(IGlobalTimeDomain globalTimeDomain, APIOperationStatus operationStatus) {
        if (!globalTimeDomain.isDomainIdValid() && operationStatus != null) {
            // A global time domain fails only on domainId; all other domain properties pass here.
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("domainId", "GlobalTimeDomain", this.getNearestIdentifiableClassNameAndAsPath(globalTimeDomain)));
        }
    }

    public void verifyGlobalTimeGateway(IGlobalTimeGateway globalTimeGateway, APIOperationStatus operationStatus) {
        // Each of master, host and slave is reported separately under its own property name, so
        // one gateway can add up to three statuses.
        if (!globalTimeGateway.isMasterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("master", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isHostValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("host", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
        if (!globalTimeGateway.isSlaveValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("slave", "GlobalTimeGateway", this.getNearestIdentifiableClassNameAndAsPath(globalTimeGateway)));
        }
    }

    public void verifyGlobalTimeMaster(IGlobalTimeMaster globalTimeMaster, APIOperationStatus operationStatus) {
        // isSystemWideGlobalTimeMaster and syncPeriod are reported with AA3, while
        // communicationConnector is reported with RA1. Keep each property paired with its factory
        // when adding or moving checks.
        if (!globalTimeMaster.isIsSystemWideGlobalTimeMasterValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isSystemWideGlobalTimeMaster", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isSyncPeriodValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncPeriod", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
        if (!globalTimeMaster.isCommunicationConnectorValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeMaster)));
        }
    }

    public void verifyGlobalTimeSlave(IGlobalTimeSlave globalTimeSlave, APIOperationStatus operationStatus) {
        // A slave is checked only for its communication connector, not for the master-side
        // properties such as syncPeriod.
        if (!globalTimeSlave.isCommunicationConnectorValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("communicationConnector", "GlobalTimeSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeSlave)));
        }
    }

    /**
     * The abstract domain props, correction props and segment identification add no status; range
     * checks happen only in the CAN, Ethernet and FlexRay props callbacks.
     */
    public void verifyAbstractGlobalTimeDomainProps(IAbstractGlobalTimeDomainProps abstractGlobalTimeDomainProps, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeCorrectionProps(IGlobalTimeCorrectionProps globalTimeCorrectionProps, APIOperationStatus operationStatus) {
    }

    public void verifyNetworkSegmentIdentification(INetworkSegmentIdentification networkSegmentIdentification, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeCanMaster(IGlobalTimeCanMaster globalTimeCanMaster, APIOperationStatus operationStatus) {
        // Only syncConfirmationTimeout is checked for CAN masters; the generic master checks are
        // in verifyGlobalTimeMaster.
        if (!globalTimeCanMaster.isSyncConfirmationTimeoutValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("syncConfirmationTimeout", "GlobalTimeCanMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanMaster)));
        }
    }

    public void verifyGlobalTimeCanSlave(IGlobalTimeCanSlave globalTimeCanSlave, APIOperationStatus operationStatus) {
        // The CAN and FlexRay slaves report crcValidated under their own type names, so the same
        // property can appear with two different type strings.
        if (!globalTimeCanSlave.isCrcValidatedValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeCanSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeCanSlave)));
        }
    }

    public void verifyCanGlobalTimeDomainProps(ICanGlobalTimeDomainProps canGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        int fupDataIDListsCount = canGlobalTimeDomainProps.getFupDataIDLists().length;
        // The list count must lie in the inclusive range 0 to 16. For example, 17 entries adds one
        // AA1 status with the bounds "0" and "16" and the actual count "17", while exactly 16
        // entries passes. Calling length on the returned array means a null array throws a
        // NullPointerException before any status is added.
        if ((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(fupDataIDListsCount)));
        }
        // The four CAN lists are checked independently against the same bound of 16. A domain with
        // every list too long therefore adds four separate statuses, in the order fup, ofns, ofs,
        // sync.
        int ofnsDataIDListsCount = canGlobalTimeDomainProps.getOfnsDataIDLists().length;
        if ((ofnsDataIDListsCount > 16 || ofnsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofnsDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(ofnsDataIDListsCount)));
        }
        int ofsDataIDListsCount = canGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(ofsDataIDListsCount)));
        }
        int syncDataIDListsCount = canGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "CanGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(canGlobalTimeDomainProps), "0", "16", Integer.toString(syncDataIDListsCount)));
        }
    }

    /**
     * Ethernet masters and slaves add no status of their own here.
     */
    public void verifyGlobalTimeEthMaster(IGlobalTimeEthMaster globalTimeEthMaster, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeEthSlave(IGlobalTimeEthSlave globalTimeEthSlave, APIOperationStatus operationStatus) {
    }

    public void verifyEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        // Only the fup list is count-checked for Ethernet domains. The range check runs before the
        // messageCompliance check, so a domain failing both reports the count first.
        int fupDataIDListsCount = ethGlobalTimeDomainProps.getFupDataIDLists().length;
        if ((fupDataIDListsCount > 16 || fupDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("fupDataIDList", "EthGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps), "0", "16", Integer.toString(fupDataIDListsCount)));
        }
        // The messageCompliance failure carries no bounds, unlike the AA1 count failure above it.
        if (!ethGlobalTimeDomainProps.isMessageComplianceValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageCompliance", "EthGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeDomainProps)));
        }
    }

    public void verifyEthGlobalTimeManagedCouplingPort(IEthGlobalTimeManagedCouplingPort ethGlobalTimeManagedCouplingPort, APIOperationStatus operationStatus) {
        // Only pdelayResponseEnabled is checked; the port adds at most one status.
        if (!ethGlobalTimeManagedCouplingPort.isPdelayResponseEnabledValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pdelayResponseEnabled", "EthGlobalTimeManagedCouplingPort", this.getNearestIdentifiableClassNameAndAsPath(ethGlobalTimeManagedCouplingPort)));
        }
    }

    /**
     * CRC flags and sub-TLV configuration are never reported.
     */
    public void verifyEthTSynCrcFlags(IEthTSynCrcFlags ethTSynCrcFlags, APIOperationStatus operationStatus) {
    }

    public void verifyEthTSynSubTlvConfig(IEthTSynSubTlvConfig ethTSynSubTlvConfig, APIOperationStatus operationStatus) {
    }

    public void verifyGlobalTimeFrMaster(IGlobalTimeFrMaster globalTimeFrMaster, APIOperationStatus operationStatus) {
        // The FlexRay master is checked for crcSecured, while the FlexRay slave is checked for
        // crcValidated.
        if (!globalTimeFrMaster.isCrcSecuredValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcSecured", "GlobalTimeFrMaster", this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrMaster)));
        }
    }

    public void verifyGlobalTimeFrSlave(IGlobalTimeFrSlave globalTimeFrSlave, APIOperationStatus operationStatus) {
        if (!globalTimeFrSlave.isCrcValidatedValid() && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("crcValidated", "GlobalTimeFrSlave", this.getNearestIdentifiableClassNameAndAsPath(globalTimeFrSlave)));
        }
    }

    public void verifyFrGlobalTimeDomainProps(IFrGlobalTimeDomainProps frGlobalTimeDomainProps, APIOperationStatus operationStatus) {
        // Only the ofs and sync lists are count-checked for FlexRay domains, with the same bound
        // of 16 as the CAN and Ethernet lists.
        int ofsDataIDListsCount = frGlobalTimeDomainProps.getOfsDataIDLists().length;
        if ((ofsDataIDListsCount > 16 || ofsDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("ofsDataIDList", "FrGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(ofsDataIDListsCount)));
        }
        int syncDataIDListsCount = frGlobalTimeDomainProps.getSyncDataIDLists().length;
        if ((syncDataIDListsCount > 16 || syncDataIDListsCount < 0) && operationStatus != null) {
            operationStatus.addStatus(TresosDBAPIOperationStatus.AA1_VERIFICATION_FAILED("syncDataIDList", "FrGlobalTimeDomainProps", this.getNearestIdentifiableClassNameAndAsPath(frGlobalTimeDomainProps), "0", "16", Integer.toString(syncDataIDListsCount)));
        }
    }

    /**
     * User-defined masters and slaves always pass.
     */
    public void verifyUserDefinedGlobalTimeMaster(IUserDefinedGlobalTimeMaster userDefinedGlobalTimeMaster, APIOperationStatus operationStatus) {
    }

    public void verifyUserDefinedGlobalTimeSlave(IUserDefinedGlobalTimeSlave userDefinedGlobalTimeSlave, APIOperationStatus operationStatus) {
    }

	/*
	 * Verification rules for <code>GeneralPurposeConnection</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyGeneralPurposeConnection(final IGeneralPurposeConnection generalPurposeConnection, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>CryptoServiceCertificate</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceCertificate(final ICryptoServiceCertificate cryptoServiceCertificate, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>CryptoServiceKey</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceKey(final ICryptoServiceKey cryptoServiceKey, final APIOperationStatus status)
	{	
		// The validity getter is evaluated before the null test on status, so it always runs, even
		// when there is nowhere to record a failure. A null cryptoServiceKey throws a
		// NullPointerException here instead of being skipped. Swapping the two operands would skip
		// the getter whenever status is null.
		if (!cryptoServiceKey.isAlgorithmFamilyValid() && status != null)
		{
			// The first argument names the attribute tested by the condition above, matching its
			// getter name. The second is the class name from the method's heading comment. The
			// third is built from the checked element, so a message from a nested element points
			// at the element it belongs to.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("algorithmFamily", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
		}
		// Each attribute check is a separate if, not an else-if. An element with both
		// algorithmFamily and length invalid adds two statuses, in the order the checks appear.
		if (!cryptoServiceKey.isLengthValid() && status != null)
		{
			// The attribute string must stay in step with the getter tested above, or the message
			// names the wrong attribute.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("length", "CryptoServiceKey", getNearestIdentifiableClassNameAndAsPath(cryptoServiceKey)));
		}
	}

	/*
	 * Verification rules for <code>CryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceMapping(final ICryptoServiceMapping cryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>CryptoServicePrimitive</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServicePrimitive(final ICryptoServicePrimitive cryptoServicePrimitive, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>SecOcCryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifySecOcCryptoServiceMapping(final ISecOcCryptoServiceMapping secOcCryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>TlsCryptoServiceMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsCryptoServiceMapping(final ITlsCryptoServiceMapping tlsCryptoServiceMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>TlsCryptoCipherSuite</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsCryptoCipherSuite(final ITlsCryptoCipherSuite tlsCryptoCipherSuite, final APIOperationStatus status)
	{
		// version is the only attribute checked for TlsCryptoCipherSuite in this class. Any
		// failure adds exactly one status.
		if (!tlsCryptoCipherSuite.isVersionValid() && status != null)
		{
			// The element passed to the path helper is the cipher suite itself, as in the other
			// checks. Passing a different element would point the message elsewhere in the model.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("version", "TlsCryptoCipherSuite", getNearestIdentifiableClassNameAndAsPath(tlsCryptoCipherSuite)));
		}
	}

	/*
	 * Verification rules for <code>CryptoServiceQueue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyCryptoServiceQueue(final ICryptoServiceQueue cryptoServiceQueue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>IPSecConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecConfig(final IIPSecConfig iPSecConfig, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>IPSecConfigProps</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecConfigProps(final IIPSecConfigProps iPSecConfigProps, final APIOperationStatus status)
	{	
		
	}

	/*
	 * Verification rules for <code>IPSecRule</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyIPSecRule(final IIPSecRule iPSecRule, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>TlsPskIdentity</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyTlsPskIdentity(final ITlsPskIdentity tlsPskIdentity, final APIOperationStatus status)
	{
		// The pskIdentity and preSharedKey checks are independent, so both can fail and both are
		// reported.
		if (!tlsPskIdentity.isPskIdentityValid() && status != null)
		{
			// Same argument pattern as the other AA3 reports, with "pskIdentity" matching
			// isPskIdentityValid.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("pskIdentity", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
		if (!tlsPskIdentity.isPreSharedKeyValid() && status != null)
		{
			// Unlike the pskIdentity check above, a failed preSharedKey check is reported through
			// RA1_VERIFICATION_FAILED rather than AA3_VERIFICATION_FAILED. Keep this factory when
			// editing, because swapping it changes which status kind is recorded for this
			// attribute.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("preSharedKey", "TlsPskIdentity", getNearestIdentifiableClassNameAndAsPath(tlsPskIdentity)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorCanIdRangeMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorCanIdRangeMapping(final IBusMirrorCanIdRangeMapping busMirrorCanIdRangeMapping, final APIOperationStatus status)
	{	
		// The three range-mapping checks are independent. One mapping can report up to three
		// statuses, in the order sourceCanIdCode, sourceCanIdMask, destinationBaseId.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdCodeValid() && status != null)
		{
			// Attribute name and class name are string literals, so renaming the getter or the
			// model class does not update them.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdCode", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		// The mask check does not depend on the code check above. Each is decided by its own
		// getter alone.
		if (!busMirrorCanIdRangeMapping.isSourceCanIdMaskValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sourceCanIdMask", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
		// The destination base id is checked on its own, not against the source code or mask, in
		// this class.
		if (!busMirrorCanIdRangeMapping.isDestinationBaseIdValid() && status != null)
		{
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("destinationBaseId", "BusMirrorCanIdRangeMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdRangeMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorCanIdToCanIdMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorCanIdToCanIdMapping(final IBusMirrorCanIdToCanIdMapping busMirrorCanIdToCanIdMapping, final APIOperationStatus status)
	{
		// remappedCanId is the only attribute checked for BusMirrorCanIdToCanIdMapping here.
		if (!busMirrorCanIdToCanIdMapping.isRemappedCanIdValid() && status != null)
		{
			// The class literal differs from the LIN mapping check further down, which tests an
			// attribute with the same name. Copying one block to the other needs the second
			// argument changed.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorCanIdToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorCanIdToCanIdMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannel</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannel(final IBusMirrorChannel busMirrorChannel, final APIOperationStatus status)
	{
		// busMirrorNetworkId is the only attribute checked for BusMirrorChannel here. The channel
		// mapping subtypes below add no checks of their own.
		if (!busMirrorChannel.isBusMirrorNetworkIdValid() && status != null)
		{
			// One status is added per failing channel.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("busMirrorNetworkId", "BusMirrorChannel", getNearestIdentifiableClassNameAndAsPath(busMirrorChannel)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMapping(final IBusMirrorChannelMapping busMirrorChannelMapping, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingCan</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingCan(final IBusMirrorChannelMappingCan busMirrorChannelMappingCan, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorLinPidToCanIdMapping</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorLinPidToCanIdMapping(final IBusMirrorLinPidToCanIdMapping busMirrorLinPidToCanIdMapping, final APIOperationStatus status)
	{
		// Same attribute name as in BusMirrorCanIdToCanIdMapping, but checked through the LIN
		// mapping's own getter and reported under its own class name.
		if (!busMirrorLinPidToCanIdMapping.isRemappedCanIdValid() && status != null)
		{
			// The second argument must stay "BusMirrorLinPidToCanIdMapping" so the message names
			// this class and not the CAN-to-CAN mapping.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("remappedCanId", "BusMirrorLinPidToCanIdMapping", getNearestIdentifiableClassNameAndAsPath(busMirrorLinPidToCanIdMapping)));
		}
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingFlexray</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingFlexray(final IBusMirrorChannelMappingFlexray busMirrorChannelMappingFlexray, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingIp</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingIp(final IBusMirrorChannelMappingIp busMirrorChannelMappingIp, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BusMirrorChannelMappingUserDefined</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBusMirrorChannelMappingUserDefined(final IBusMirrorChannelMappingUserDefined busMirrorChannelMappingUserDefined, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DltArgument</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltArgument(final IDltArgument dltArgument, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>DltLogChannel</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltLogChannel(final IDltLogChannel dltLogChannel, final APIOperationStatus status)
	{
		// Four independent checks: the two id attributes report through AA3 and the two PDU
		// triggerings through RA1. A channel can therefore report up to four statuses, in this
		// order.
		if (!dltLogChannel.isApplicationIdValid() && status != null)
		{
			// "applicationId" matches isApplicationIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("applicationId", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The context id is checked separately from the application id. A failure in one does not
		// suppress the other.
		if (!dltLogChannel.isContextIdValid() && status != null)
		{
			// "contextId" matches isContextIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("contextId", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// The rx and tx triggerings are checked separately, so a channel with both invalid reports
		// two RA1 statuses.
		if (!dltLogChannel.isRxPduTriggeringValid() && status != null)
		{
			// The two PDU triggering checks report through RA1_VERIFICATION_FAILED, while the id
			// checks above use AA3_VERIFICATION_FAILED. The status kind therefore depends on the
			// attribute, not on the class.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rxPduTriggering", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
		// Same pattern as the rx check, differing only in getter and attribute string.
		if (!dltLogChannel.isTxPduTriggeringValid() && status != null)
		{
			// "txPduTriggering" must match isTxPduTriggeringValid, or the message names the wrong
			// direction.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("txPduTriggering", "DltLogChannel", getNearestIdentifiableClassNameAndAsPath(dltLogChannel)));
		}
	}

	/*
	 * Verification rules for <code>DltMessage</code>.
     * Basic verification method is declared in abstract super class.
     */
	@Override
	public void verifyDltMessage(final IDltMessage dltMessage, final APIOperationStatus status)
	{
		// The message id and message type info are checked independently. Both failures are
		// reported, message id first.
		if (!dltMessage.isMessageIdValid() && status != null)
		{
			// "messageId" matches isMessageIdValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageId", "DltMessage", getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}
		// Checked even when the message id has already failed.
		if (!dltMessage.isMessageTypeInfoValid() && status != null)
		{
			// "messageTypeInfo" matches isMessageTypeInfoValid above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("messageTypeInfo", "DltMessage", getNearestIdentifiableClassNameAndAsPath(dltMessage)));
		}	
	}

	/*
	 * Verification rules for <code>DltMessageCollectionSet</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltMessageCollectionSet(final IDltMessageCollectionSet dltMessageCollectionSet, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DltConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDltConfig(final IDltConfig dltConfig, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>DoIpInterface</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpInterface(final IDoIpInterface doIpInterface, final APIOperationStatus status)
	{
		// The getter name carries the attribute's own "is" prefix, giving
		// isIsActivationLineDependentValid. The attribute string below keeps that prefix as well.
		if (!doIpInterface.isIsActivationLineDependentValid() && status != null)
		{
			// "isActivationLineDependent" is the attribute name as it stands, not a boolean
			// question. It must stay aligned with the getter above.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isActivationLineDependent", "DoIpInterface", getNearestIdentifiableClassNameAndAsPath(doIpInterface)));
		}
	}

	/*
	 * Verification rules for <code>DoIpConfig</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpConfig(final IDoIpConfig doIpConfig, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>AbstractDoIpLogicAddressProps</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyAbstractDoIpLogicAddressProps(final IAbstractDoIpLogicAddressProps abstractDoIpLogicAddressProps, final APIOperationStatus status)
	{
	}

	/*
	 * Verification rules for <code>DoIpRoutingActivation</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpRoutingActivation(final IDoIpRoutingActivation doIpRoutingActivation, final APIOperationStatus status)
	{
	}

	/*
	 * 	Verification rules for <code>DoIpLogicTargetAddressProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpLogicTargetAddressProps(final IDoIpLogicTargetAddressProps doIpLogicTargetAddressProps, final APIOperationStatus status)
	{	
	}

	/*
	 * 	Verification rules for <code>DoIpLogicTesterAddressProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyDoIpLogicTesterAddressProps(final IDoIpLogicTesterAddressProps doIpLogicTesterAddressProps, final APIOperationStatus status)
	{	
	}

	/*
	 * 	Verification rules for <code>CpSoftwareClusterCommunicationResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterCommunicationResource(final ICpSoftwareClusterCommunicationResource cpSoftwareClusterCommunicationResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResource(final ICpSoftwareClusterResource cpSoftwareClusterResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>RoleBasedResourceDependency</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyRoleBasedResourceDependency(final IRoleBasedResourceDependency roleBasedResourceDependency, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterCommunicationResourceProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterCommunicationResourceProps(final ICpSoftwareClusterCommunicationResourceProps cpSoftwareClusterCommunicationResourceProps, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterMappingSet</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterMappingSet(final ICpSoftwareClusterMappingSet cpSoftwareClusterMappingSet, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResourceToApplicationPartitionMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResourceToApplicationPartitionMapping(final ICpSoftwareClusterResourceToApplicationPartitionMapping cpSoftwareClusterResourceToApplicationPartitionMapping, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterToResourceMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterToResourceMapping(final ICpSoftwareClusterToResourceMapping cpSoftwareClusterToResourceMapping, final APIOperationStatus status)
    {	
	}

	/*
	 * 	Verification rules for <code>CpSoftwareClusterServiceResource</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterServiceResource(final ICpSoftwareClusterServiceResource cpSoftwareClusterServiceResource, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterResourcePool</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterResourcePool(final ICpSoftwareClusterResourcePool cpSoftwareClusterResourcePool, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>CpSoftwareClusterToEcuInstanceMapping</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareClusterToEcuInstanceMapping(final ICpSoftwareClusterToEcuInstanceMapping cpSoftwareClusterToEcuInstanceMapping, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>DataComProps</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyDataComProps(final IDataComProps dataComProps, final APIOperationStatus status)
    {
    }

	/*
	 * 	Verification rules for <code>SwComponentPrototypeAssignment</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifySwComponentPrototypeAssignment(final ISwComponentPrototypeAssignment swComponentPrototypeAssignment, final APIOperationStatus status)
    {	
    }

	/*
	 * 	Verification rules for <code>CpSoftwareCluster</code>.
	 * 	Basic verification method is declared in abstract super class.
	 */
	@Override
    public void verifyCpSoftwareCluster(final ICpSoftwareCluster cpSoftwareCluster, final APIOperationStatus status)
    {	
    }

	/*
	 * Verification rules for <code>BinaryManifestAddressableObject</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestAddressableObject(final IBinaryManifestAddressableObject binaryManifestAddressableObject, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItem</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItem(final IBinaryManifestItem binaryManifestItem, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemValue(final IBinaryManifestItemValue binaryManifestItemValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemDefinition</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemDefinition(final IBinaryManifestItemDefinition binaryManifestItemDefinition, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemNumericalValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemNumericalValue(final IBinaryManifestItemNumericalValue binaryManifestItemNumericalValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestItemPointerValue</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestItemPointerValue(final IBinaryManifestItemPointerValue binaryManifestItemPointerValue, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestMetaDataField</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestMetaDataField(final IBinaryManifestMetaDataField binaryManifestMetaDataField, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestProvideResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestProvideResource(final IBinaryManifestProvideResource binaryManifestProvideResource, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestResource(final IBinaryManifestResource binaryManifestResource, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestResourceDefinition</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestResourceDefinition(final IBinaryManifestResourceDefinition binaryManifestResourceDefinition, final APIOperationStatus status)
	{	
	}

	/*
	 * Verification rules for <code>BinaryManifestRequireResource</code>.
	 * Basic verification method is declared in abstract super class.
	 */
	@Override
	public void verifyBinaryManifestRequireResource(final IBinaryManifestRequireResource binaryManifestRequireResource, final APIOperationStatus status)
	{	
	}

	/**
	 * This override is empty, so it never adds a status and every element of this type passes
	 * verification here, whatever its content.
	 */
	@Override
	public void verifyCpSoftwareClusterBinaryManifestDescriptor(lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor cpSoftwareClusterBinaryManifestDescriptor, APIOperationStatus status) {
	}
	/**
	 * The top-level AUTOSAR element gets no property check in this verifier.
	 */
	@Override
	public void verifyAUTOSAR(lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR aUTOSAR, APIOperationStatus status) {
	}
	@Override
	public void verifyBswBackgroundEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent bswBackgroundEvent, APIOperationStatus status) {
	}
	@Override
	public void verifyBswEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswEvent bswEvent, APIOperationStatus status) {
		// The validity getter is evaluated before the null test, so it runs even when status is
		// null and only the reporting is skipped. The element itself is not null-checked, and a
		// null element throws a NullPointerException on this first call.
		if (!bswEvent.isStartsOnEventValid() && status!=null) {
			 // The property name and the class name are plain literals passed as given into the
			 // failure status, so they must be kept in step with the model's names if either is
			 // renamed. The third argument locates the element by its nearest identifiable owner.
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("startsOnEvent", "BswEvent", getNearestIdentifiableClassNameAndAsPath(bswEvent)));
		};
	}
	@Override
	public void verifyBswSchedulableEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity bswSchedulableEntity, APIOperationStatus status) {
	}
	@Override
	public void verifyBswModuleEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleEntity bswModuleEntity, APIOperationStatus status) {
		// With a null status this method still calls the getter but adds nothing, so callers that
		// pass null only get the getter's side effects, if any.
		if (!bswModuleEntity.isImplementedEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("implementedEntry", "BswModuleEntity", getNearestIdentifiableClassNameAndAsPath(bswModuleEntity)));
		};
	}
	@Override
	public void verifyBswInternalTriggeringPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint bswInternalTriggeringPoint, APIOperationStatus status) {
	}
	@Override
	public void verifyBswInternalBehavior(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior bswInternalBehavior, APIOperationStatus status) {
	}
	@Override
	public void verifyBswModeReceiverPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy bswModeReceiverPolicy, APIOperationStatus status) {
		// The two checks are independent. When both properties are invalid, two statuses are
		// added, the AA3 one first and then the RA1 one.
		if (!bswModeReceiverPolicy.isSupportsAsynchronousModeSwitchValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("supportsAsynchronousModeSwitch", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		};
		if (!bswModeReceiverPolicy.isRequiredModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("requiredModeGroup", "BswModeReceiverPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeReceiverPolicy)));
		};
	}
	@Override
	public void verifyBswTriggerDirectImplementation(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation bswTriggerDirectImplementation, APIOperationStatus status) {
		if (!bswTriggerDirectImplementation.isMasteredTriggerValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("masteredTrigger", "BswTriggerDirectImplementation", getNearestIdentifiableClassNameAndAsPath(bswTriggerDirectImplementation)));
		};
	}
	@Override
	public void verifyBswModeSenderPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy bswModeSenderPolicy, APIOperationStatus status) {
		// The queueLength check is reported with AA3, while the mode group reference on the next
		// check uses RA1, as in BswModeReceiverPolicy.
		if (!bswModeSenderPolicy.isQueueLengthValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("queueLength", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		};
		if (!bswModeSenderPolicy.isProvidedModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("providedModeGroup", "BswModeSenderPolicy", getNearestIdentifiableClassNameAndAsPath(bswModeSenderPolicy)));
		};
	}
	@Override
	public void verifyBswModeSwitchAckRequest(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest bswModeSwitchAckRequest, APIOperationStatus status) {
		// The timeout is the only property this verifier checks on a mode switch acknowledgement
		// request.
		if (!bswModeSwitchAckRequest.isTimeoutValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("timeout", "BswModeSwitchAckRequest", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchAckRequest)));
		};
	}
	@Override
	public void verifyBswCalledEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity bswCalledEntity, APIOperationStatus status) {
	}
	@Override
	public void verifyBswExternalTriggerOccurredEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent bswExternalTriggerOccurredEvent, APIOperationStatus status) {
		if (!bswExternalTriggerOccurredEvent.isTriggerValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("trigger", "BswExternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswExternalTriggerOccurredEvent)));
		};
	}
	@Override
	public void verifyBswInternalTriggerOccurredEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent bswInternalTriggerOccurredEvent, APIOperationStatus status) {
		// Another event class reports eventSource too, so only the class name literal in the
		// status tells the two failures apart.
		if (!bswInternalTriggerOccurredEvent.isEventSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "BswInternalTriggerOccurredEvent", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggerOccurredEvent)));
		};
	}
	@Override
	public void verifyBswInterruptEntity(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity bswInterruptEntity, APIOperationStatus status) {
		// Both interrupt properties use the same AA3 status and differ only in the property name.
		// An entity with both invalid gets two entries.
		if (!bswInterruptEntity.isInterruptCategoryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("interruptCategory", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		};
		if (!bswInterruptEntity.isInterruptSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("interruptSource", "BswInterruptEntity", getNearestIdentifiableClassNameAndAsPath(bswInterruptEntity)));
		};
	}
	@Override
	public void verifyBswModeSwitchedAckEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent bswModeSwitchedAckEvent, APIOperationStatus status) {
		if (!bswModeSwitchedAckEvent.isModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("modeGroup", "BswModeSwitchedAckEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchedAckEvent)));
		};
	}
	@Override
	public void verifyBswModeSwitchEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent bswModeSwitchEvent, APIOperationStatus status) {
		// The activation check does not gate the multiplicity check below, so one event can
		// collect both failures.
		if (!bswModeSwitchEvent.isActivationValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("activation", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent)));
		};
		//check upper- and lower-multiplicities
		int countMode = bswModeSwitchEvent.getModes().size();
		// size() is never negative, so only a list longer than 2 fails and an empty mode list
		// passes. The lower bound 0 is kept only so the message can show both bounds.
		if (!((countMode<=2 && countMode>=0)) && status!=null) {
			// For an event with 3 modes this reports the bounds "0" and "2" and the found count
			// "3". The count is read again from getModes() instead of using countMode, and the two
			// agree as long as the list is not changed between the calls.
			status.addStatus (TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED ("mode", "BswModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(bswModeSwitchEvent),  "0", "2", Integer.toString(bswModeSwitchEvent.getModes().size()) ));
		}
	}
	@Override
	public void verifyBswTimingEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent bswTimingEvent, APIOperationStatus status) {
		// The period is checked with the AA3 status. This verifier checks no other timing
		// property.
		if (!bswTimingEvent.isPeriodValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("period", "BswTimingEvent", getNearestIdentifiableClassNameAndAsPath(bswTimingEvent)));
		};
	}
	@Override
	public void verifyBswSchedulerNamePrefix(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix bswSchedulerNamePrefix, APIOperationStatus status) {
	}
	@Override
	public void verifyBswServiceDependency(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency bswServiceDependency, APIOperationStatus status) {
		// This is the only check in this verifier reported with RA7.
		if (!bswServiceDependency.isServiceNeedsValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED ("serviceNeeds", "BswServiceDependency", getNearestIdentifiableClassNameAndAsPath(bswServiceDependency)));
		};
	}
	@Override
	public void verifyRoleBasedBswModuleEntryAssignment(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment roleBasedBswModuleEntryAssignment, APIOperationStatus status) {
		// The role and assignedEntry checks run independently. The AA3 status for role, if any,
		// comes before the RA1 status for assignedEntry.
		if (!roleBasedBswModuleEntryAssignment.isRoleValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("role", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		};
		if (!roleBasedBswModuleEntryAssignment.isAssignedEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("assignedEntry", "RoleBasedBswModuleEntryAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedBswModuleEntryAssignment)));
		};
	}
	@Override
	public void verifyBswDataReceptionPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy bswDataReceptionPolicy, APIOperationStatus status) {
		if (!bswDataReceptionPolicy.isReceivedDataValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("receivedData", "BswDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswDataReceptionPolicy)));
		};
	}
	@Override
	public void verifyBswDistinguishedPartition(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition bswDistinguishedPartition, APIOperationStatus status) {
	}
	@Override
	public void verifyBswAsynchronousServerCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint bswAsynchronousServerCallPoint, APIOperationStatus status) {
		if (!bswAsynchronousServerCallPoint.isCalledEntryValid() && status!=null) {
			 // calledEntry is also checked for BswDirectCallPoint and
			 // BswSynchronousServerCallPoint with the same RA1 status. The class name literal is
			 // what separates these three failures.
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("calledEntry", "BswAsynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallPoint)));
		};
	}
	/**
	 * The common call point type has no check of its own here, so calledEntry is verified only on
	 * the concrete call point types.
	 */
	@Override
	public void verifyBswModuleCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModuleCallPoint bswModuleCallPoint, APIOperationStatus status) {
	}
	@Override
	public void verifyBswAsynchronousServerCallResultPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint bswAsynchronousServerCallResultPoint, APIOperationStatus status) {
		// This checks the reference from the result point back to its asynchronous call point.
		if (!bswAsynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("asynchronousServerCallPoint", "BswAsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallResultPoint)));
		};
	}
	@Override
	public void verifyBswAsynchronousServerCallReturnsEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent bswAsynchronousServerCallReturnsEvent, APIOperationStatus status) {
		if (!bswAsynchronousServerCallReturnsEvent.isEventSourceValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("eventSource", "BswAsynchronousServerCallReturnsEvent", getNearestIdentifiableClassNameAndAsPath(bswAsynchronousServerCallReturnsEvent)));
		};
	}
	@Override
	public void verifyBswScheduleEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswScheduleEvent bswScheduleEvent, APIOperationStatus status) {
	}
	@Override
	public void verifyBswDataReceivedEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent bswDataReceivedEvent, APIOperationStatus status) {
		if (!bswDataReceivedEvent.isDataValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("data", "BswDataReceivedEvent", getNearestIdentifiableClassNameAndAsPath(bswDataReceivedEvent)));
		};
	}
	@Override
	public void verifyBswDirectCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint bswDirectCallPoint, APIOperationStatus status) {
		if (!bswDirectCallPoint.isCalledEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("calledEntry", "BswDirectCallPoint", getNearestIdentifiableClassNameAndAsPath(bswDirectCallPoint)));
		};
	}
	@Override
	public void verifyBswModeManagerErrorEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent bswModeManagerErrorEvent, APIOperationStatus status) {
		if (!bswModeManagerErrorEvent.isModeGroupValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("modeGroup", "BswModeManagerErrorEvent", getNearestIdentifiableClassNameAndAsPath(bswModeManagerErrorEvent)));
		};
	}
	@Override
	public void verifyBswOperationInvokedEvent(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent bswOperationInvokedEvent, APIOperationStatus status) {
		if (!bswOperationInvokedEvent.isEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("entry", "BswOperationInvokedEvent", getNearestIdentifiableClassNameAndAsPath(bswOperationInvokedEvent)));
		};
	}
	@Override
	public void verifyBswQueuedDataReceptionPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy bswQueuedDataReceptionPolicy, APIOperationStatus status) {
		// The queued reception policy reuses the queueLength property name and the AA3 status from
		// BswModeSenderPolicy. Only the class name differs between the two reports.
		if (!bswQueuedDataReceptionPolicy.isQueueLengthValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED ("queueLength", "BswQueuedDataReceptionPolicy", getNearestIdentifiableClassNameAndAsPath(bswQueuedDataReceptionPolicy)));
		};
	}
	@Override
	public void verifyBswSynchronousServerCallPoint(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint bswSynchronousServerCallPoint, APIOperationStatus status) {
		if (!bswSynchronousServerCallPoint.isCalledEntryValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("calledEntry", "BswSynchronousServerCallPoint", getNearestIdentifiableClassNameAndAsPath(bswSynchronousServerCallPoint)));
		};
	}
	@Override
	public void verifyBswVariableAccess(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess bswVariableAccess, APIOperationStatus status) {
		if (!bswVariableAccess.isAccessedVariableValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("accessedVariable", "BswVariableAccess", getNearestIdentifiableClassNameAndAsPath(bswVariableAccess)));
		};
	}
	@Override
	public void verifyBswApiOptions(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswApiOptions bswApiOptions, APIOperationStatus status) {
	}
	@Override
	public void verifyBswInternalTriggeringPointPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy bswInternalTriggeringPointPolicy, APIOperationStatus status) {
		// The property name here repeats the referenced type's name, with a lowercase first
		// letter.
		if (!bswInternalTriggeringPointPolicy.isBswInternalTriggeringPointValid() && status!=null) {
			 status.addStatus (TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED ("bswInternalTriggeringPoint", "BswInternalTriggeringPointPolicy", getNearestIdentifiableClassNameAndAsPath(bswInternalTriggeringPointPolicy)));
		};
	}
	/**
	 * The data send policy is not checked. Any element of this type passes.
	 */
	@Override
	public void verifyBswDataSendPolicy(lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy bswDataSendPolicy, APIOperationStatus status) {
	}

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswParameterPolicy(final IBswParameterPolicy  bswParameterPolicy , final APIOperationStatus status) {
        // The validity getter is called before status is tested, so bswParameterPolicy must not be
        // null even when status is null. A null status only suppresses the report; it does not
        // skip the check.
        if (!bswParameterPolicy.isPerInstanceParameterValid()) {
            // With no status object a failed check is dropped silently. The method has no return
            // value or exception that could signal it instead.
            if (status != null) {
                {
                    // element not valid
                    {
                    // The first two strings give the failed attribute and the owning class as
                    // literal identifiers, marked NON-NLS so they are not picked up for
                    // translation. They must match the getter tested above, or the message names
                    // the wrong attribute.
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "perInstanceParameter", //$NON-NLS-1$
                                            "BswParameterPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswParameterPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswReleasedTriggerPolicy(final IBswReleasedTriggerPolicy  bswReleasedTriggerPolicy , final APIOperationStatus status) {
        // The same rule applies as in verifyBswParameterPolicy. The element is dereferenced
        // unconditionally and must not be null, and a failure adds a single RA1 entry only when
        // status is present.
        if (!bswReleasedTriggerPolicy.isReleasedTriggerValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "releasedTrigger", //$NON-NLS-1$
                                            "BswReleasedTriggerPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswReleasedTriggerPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswExclusiveAreaPolicy(final IBswExclusiveAreaPolicy  bswExclusiveAreaPolicy , final APIOperationStatus status) {
        // The element is dereferenced before the status test, so it must not be null. A failure
        // adds one RA1 entry naming exclusiveArea, and nothing when status is null.
        if (!bswExclusiveAreaPolicy.isExclusiveAreaValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "exclusiveArea", //$NON-NLS-1$
                                            "BswExclusiveAreaPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswExclusiveAreaPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswClientPolicy(final IBswClientPolicy  bswClientPolicy , final APIOperationStatus status) {
        // The element must not be null, because its getter runs first. A failure adds one RA1
        // entry naming requiredClientServerEntry, and nothing when status is null.
        if (!bswClientPolicy.isRequiredClientServerEntryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "requiredClientServerEntry", //$NON-NLS-1$
                                            "BswClientPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswClientPolicy)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswPerInstanceMemoryPolicy(final IBswPerInstanceMemoryPolicy  bswPerInstanceMemoryPolicy , final APIOperationStatus status) {
        // The element must not be null, because its getter runs first. A failure adds one RA1
        // entry naming arTypedPerInstanceMemory, and nothing when status is null.
        if (!bswPerInstanceMemoryPolicy.isArTypedPerInstanceMemoryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "arTypedPerInstanceMemory", //$NON-NLS-1$
                                            "BswPerInstanceMemoryPolicy", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswPerInstanceMemoryPolicy)));

                    }

                }
            }
        }
    }

    /**
     * The override is empty, so this class never adds a status for this type. Because the method
     * overrides without calling super, nothing the superclass might check for this type runs
     * through it.
     */
    @Override
    public  void verifyBswOsTaskExecutionEvent(final IBswOsTaskExecutionEvent  bswOsTaskExecutionEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyBswModuleDescription(final IBswModuleDescription  bswModuleDescription , final APIOperationStatus status) {
    }

    @Override
    public  void verifyModeInBswModuleDescriptionInstanceRef(final IModeInBswModuleDescriptionInstanceRef  modeInBswModuleDescriptionInstanceRef , final APIOperationStatus status) {
    }

    @Override
    public  void verifyBswDebugInfo(final IBswDebugInfo  bswDebugInfo , final APIOperationStatus status) {
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswImplementation(final IBswImplementation  bswImplementation , final APIOperationStatus status) {
        // arReleaseVersion is reported through AA3 while behavior below goes through RA1. Each
        // attribute keeps its own status factory, so a check moved or copied elsewhere must carry
        // its factory with it.
        if (!bswImplementation.isArReleaseVersionValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "arReleaseVersion", //$NON-NLS-1$
                                            "BswImplementation", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswImplementation)));

                    }

                }
            }
        }
        // The checks are independent and none returns early. An implementation failing both gets
        // two entries, arReleaseVersion first.
        if (!bswImplementation.isBehaviorValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "behavior", //$NON-NLS-1$
                                            "BswImplementation", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswImplementation)));

                    }

                }
            }
        }
    }

    /**
     * The override is empty, so a BswModuleDependency passed here never changes status, whatever
     * its content.
     */
    @Override
    public  void verifyBswModuleDependency(final IBswModuleDependency  bswModuleDependency , final APIOperationStatus status) {
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswModuleEntry(final IBswModuleEntry  bswModuleEntry , final APIOperationStatus status) {
        // All five BswModuleEntry checks report through AA3 and run one after another without
        // returning early. An entry failing several of them adds one status per failure, in the
        // order written here.
        if (!bswModuleEntry.isIsSynchronousValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "isSynchronous", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isExecutionContextValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "executionContext", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isCallTypeValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "callType", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isIsReentrantValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "isReentrant", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
        if (!bswModuleEntry.isSwServiceImplPolicyValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "swServiceImplPolicy", //$NON-NLS-1$
                                            "BswModuleEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleEntry)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswModuleClientServerEntry(final IBswModuleClientServerEntry  bswModuleClientServerEntry , final APIOperationStatus status) {
        // This is the only check made for a client-server entry. A failure adds one RA1 entry
        // naming encapsulatedEntry, and a null status drops it.
        if (!bswModuleClientServerEntry.isEncapsulatedEntryValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "encapsulatedEntry", //$NON-NLS-1$
                                            "BswModuleClientServerEntry", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswModuleClientServerEntry)));

                    }

                }
            }
        }


    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswEntryRelationship(final IBswEntryRelationship  bswEntryRelationship , final APIOperationStatus status) {
        // The relationship type is reported through AA3, while the to and from references below go
        // through RA1.
        if (!bswEntryRelationship.isBswEntryRelationshipTypeValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .AA3_VERIFICATION_FAILED(
                                            "bswEntryRelationshipType", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
        // The to check runs before the from check. When both fail, their entries are added in that
        // order.
        if (!bswEntryRelationship.isToValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "to", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
        // This check still runs when the to check has already failed, so a relationship missing
        // both ends yields two RA1 entries.
        if (!bswEntryRelationship.isFromValid()) {
            if (status != null) {
                {
                    // element not valid
                    {
                    status.addStatus(TresosDBAPIOperationStatus
                                    .RA1_VERIFICATION_FAILED(
                                            "from", //$NON-NLS-1$
                                            "BswEntryRelationship", //$NON-NLS-1$ 
                                            getNearestIdentifiableClassNameAndAsPath(bswEntryRelationship)));

                    }

                }
            }
        }
    }

    /**
     * Validates the attributes of the given instance.
     */
    @Override
    public  void verifyBswEntryRelationshipSet(final IBswEntryRelationshipSet  bswEntryRelationshipSet , final APIOperationStatus status) {
        {
            // at least one bswEntryRelationship is required
            if (bswEntryRelationshipSet.getBswEntryRelationships().size() < 1 && status != null) {
                // The required minimum is passed as the literal "1" and must stay in step with the
                // < 1 bound in the condition above. The actual count is read a second time for the
                // message, so an empty set reports "1" against "0". The size is read even when
                // status is null, because the null test comes second in the condition.
                status.addStatus(TresosDBAPIOperationStatus
                        .RA9A_VERIFICATION_FAILED(
                                "bswEntryRelationship", //$NON-NLS-1$
                                "BswEntryRelationshipSet", //$NON-NLS-1$ 
                                getNearestIdentifiableClassNameAndAsPath(bswEntryRelationshipSet),
                                "1", //$NON-NLS-1$
                                Integer.toString(bswEntryRelationshipSet.getBswEntryRelationships().size())));
            }
        }
    }

    /**
     * None of the diagnostic extract overrides from here to the end of the class has a body. Calls
     * for these types return without touching status and without reading the element, so even a
     * null element passes.
     */
    @Override
    public  void verifyDiagnosticContributionSet(final IDiagnosticContributionSet  diagnosticContributionSet , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticServiceTable(final IDiagnosticServiceTable  diagnosticServiceTable , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEcuInstanceProps(final IDiagnosticEcuInstanceProps  diagnosticEcuInstanceProps , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticProtocol(final IDiagnosticProtocol  diagnosticProtocol , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticExtendedDataRecord(final IDiagnosticExtendedDataRecord  diagnosticExtendedDataRecord , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticFreezeFrame(final IDiagnosticFreezeFrame  diagnosticFreezeFrame , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticDataIdentifierSet(final IDiagnosticDataIdentifierSet  diagnosticDataIdentifierSet , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCode(final IDiagnosticTroubleCode  diagnosticTroubleCode , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeGroup(final IDiagnosticTroubleCodeGroup  diagnosticTroubleCodeGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeJ1939(final IDiagnosticTroubleCodeJ1939  diagnosticTroubleCodeJ1939 , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeObd(final IDiagnosticTroubleCodeObd  diagnosticTroubleCodeObd , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeProps(final IDiagnosticTroubleCodeProps  diagnosticTroubleCodeProps , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticTroubleCodeUds(final IDiagnosticTroubleCodeUds  diagnosticTroubleCodeUds , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestination(final IDiagnosticMemoryDestination  diagnosticMemoryDestination , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationMirror(final IDiagnosticMemoryDestinationMirror  diagnosticMemoryDestinationMirror , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationPrimary(final IDiagnosticMemoryDestinationPrimary  diagnosticMemoryDestinationPrimary , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMemoryDestinationUserDefined(final IDiagnosticMemoryDestinationUserDefined  diagnosticMemoryDestinationUserDefined , final APIOperationStatus status) {
    }

    @Override
    public  void verifyEventObdReadinessGroup(final IEventObdReadinessGroup  eventObdReadinessGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticAging(final IDiagnosticAging  diagnosticAging , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticOperationCycle(final IDiagnosticOperationCycle  diagnosticOperationCycle , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticConnectedIndicator(final IDiagnosticConnectedIndicator  diagnosticConnectedIndicator , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEvent(final IDiagnosticEvent  diagnosticEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticAbstractAliasEvent(final IDiagnosticAbstractAliasEvent  diagnosticAbstractAliasEvent , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticFimAliasEventMapping(final IDiagnosticFimAliasEventMapping  diagnosticFimAliasEventMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumpr(final IDiagnosticIumpr  diagnosticIumpr , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprDenominatorGroup(final IDiagnosticIumprDenominatorGroup  diagnosticIumprDenominatorGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprGroup(final IDiagnosticIumprGroup  diagnosticIumprGroup , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIumprGroupIdentifier(final IDiagnosticIumprGroupIdentifier  diagnosticIumprGroupIdentifier , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticIndicator(final IDiagnosticIndicator  diagnosticIndicator , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEnableConditionPortMapping(final IDiagnosticEnableConditionPortMapping  diagnosticEnableConditionPortMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticMapping(final IDiagnosticMapping  diagnosticMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventPortMapping(final IDiagnosticEventPortMapping  diagnosticEventPortMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToDebounceAlgorithmMapping(final IDiagnosticEventToDebounceAlgorithmMapping  diagnosticEventToDebounceAlgorithmMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToEnableConditionGroupMapping(final IDiagnosticEventToEnableConditionGroupMapping  diagnosticEventToEnableConditionGroupMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToOperationCycleMapping(final IDiagnosticEventToOperationCycleMapping  diagnosticEventToOperationCycleMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToStorageConditionGroupMapping(final IDiagnosticEventToStorageConditionGroupMapping  diagnosticEventToStorageConditionGroupMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticEventToTroubleCodeUdsMapping(final IDiagnosticEventToTroubleCodeUdsMapping  diagnosticEventToTroubleCodeUdsMapping , final APIOperationStatus status) {
    }

    @Override
    public  void verifyDiagnosticOperationCyclePortMapping(final IDiagnosticOperationCyclePortMapping  diagnosticOperationCyclePortMapping , final APIOperationStatus status) {
    }
 

		
	/**
	 * Like most overrides in this class, the body is empty and does not call the superclass
	 * method. No status is ever added for this type, whatever the object holds, and a null object
	 * or null status is accepted without effect.
	 */
	@Override
	public void verifyDiagnosticStorageConditionPortMapping(IDiagnosticStorageConditionPortMapping diagnosticStorageConditionPortMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping diagnosticTroubleCodeUdsToTroubleCodeObdMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMapping(IDiagnosticMasterToSlaveEventMapping diagnosticMasterToSlaveEventMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticMasterToSlaveEventMappingSet(IDiagnosticMasterToSlaveEventMappingSet diagnosticMasterToSlaveEventMappingSet, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToSecurityEventMapping(IDiagnosticEventToSecurityEventMapping diagnosticEventToSecurityEventMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCondition(IDiagnosticCondition diagnosticCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStorageCondition(IDiagnosticStorageCondition diagnosticStorageCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEnableCondition(IDiagnosticEnableCondition diagnosticEnableCondition, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticConditionGroup(IDiagnosticConditionGroup diagnosticConditionGroup, APIOperationStatus status) {
	}

	/**
	 * A group with an empty storage-condition list is reported as an error; one or more entries
	 * pass, and duplicates are not looked at here. The group must not be null and
	 * getStorageConditions() must return a list, since size() is called before the null check on
	 * status.
	 */
	@Override
	public void verifyDiagnosticStorageConditionGroup(IDiagnosticStorageConditionGroup diagnosticStorageConditionGroup, APIOperationStatus status) {
		// Is there at least one object represented by the multi-referenceable-object?
		if (diagnosticStorageConditionGroup.getStorageConditions().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// RA2A takes the role name, the owning class name, the owner's class name and
				// path, the minimum "1" and the found count. For an empty group the last two are
				// "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("storageCondition","DiagnosticStorageConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticStorageConditionGroup),"1",Integer.toString(diagnosticStorageConditionGroup.getStorageConditions().size())));
			}
		}
	}

	/**
	 * Same rule as for storage condition groups, applied to enable conditions. An empty list fails
	 * and any non-empty list passes; the group itself must not be null.
	 */
	@Override
	public void verifyDiagnosticEnableConditionGroup(IDiagnosticEnableConditionGroup diagnosticEnableConditionGroup, APIOperationStatus status) {
		// Is there at least one object represented by the multi-referenceable-object?
		if (diagnosticEnableConditionGroup.getEnableConditions().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// Same message shape as for storage condition groups, naming the enableCondition
				// role. The count is "0" whenever this line runs.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("enableCondition","DiagnosticEnableConditionGroup", getNearestIdentifiableClassNameAndAsPath(diagnosticEnableConditionGroup),"1",Integer.toString(diagnosticEnableConditionGroup.getEnableConditions().size())));
			}
		}
	}

	@Override
	public void verifyDiagnosticDebounceAlgorithmProps(IDiagnosticDebounceAlgorithmProps diagnosticDebounceAlgorithmProps, APIOperationStatus status) {
	}

	/**
	 * Whether obdMid is valid is decided by isObdMidValid(); this method only turns a false result
	 * into an AA3 entry. The identifier must not be null.
	 */
	@Override
	public void verifyDiagnosticMeasurementIdentifier(IDiagnosticMeasurementIdentifier diagnosticMeasurementIdentifier, APIOperationStatus status) {
		// Is the internal value "obdMid" valid?
		if (!diagnosticMeasurementIdentifier.isObdMidValid()) {
			// No, this is an error ...
			if (null != status) {
				// AA3 carries only the attribute name, the class name and the location, with no
				// expected or actual value, unlike RA2A.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("obdMid","DiagnosticMeasurementIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticMeasurementIdentifier)));
			}
		}
	}

	/**
	 * Both id and uasId are checked with no early return. An identifier with both values invalid
	 * yields two AA3 entries, id first.
	 */
	@Override
	public void verifyDiagnosticTestIdentifier(IDiagnosticTestIdentifier diagnosticTestIdentifier, APIOperationStatus status) {
		// Is the internal value "id" valid?
		if (!diagnosticTestIdentifier.isIdValid()) {
			// No, this is an error ...
			if (null != status) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id","DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
		// Is the internal value "uasId" valid?
		if (!diagnosticTestIdentifier.isUasIdValid()) {
			// No, this is an error ...
			if (null != status) {
				// Reached even when the id check above has already failed, so the status may hold
				// both entries.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("uasId","DiagnosticTestIdentifier", getNearestIdentifiableClassNameAndAsPath(diagnosticTestIdentifier)));
			}
		}
	}

	@Override
	public void verifyDiagnosticTestResult(IDiagnosticTestResult diagnosticTestResult, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Spn(IDiagnosticJ1939Spn diagnosticJ1939Spn, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939ExpandedFreezeFrame(IDiagnosticJ1939ExpandedFreezeFrame diagnosticJ1939ExpandedFreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939FreezeFrame(IDiagnosticJ1939FreezeFrame diagnosticJ1939FreezeFrame, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939SpnMapping(IDiagnosticJ1939SpnMapping diagnosticJ1939SpnMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticJ1939Node(IDiagnosticJ1939Node diagnosticJ1939Node, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticEventToTroubleCodeJ1939Mapping(IDiagnosticEventToTroubleCodeJ1939Mapping diagnosticEventToTroubleCodeJ1939Mapping, APIOperationStatus status) {
	}

	/**
	 * Empty override. Data identifiers, data elements, parameters and routines are accepted here
	 * with no status added, and the superclass method is not called.
	 */
	@Override
	public void verifyDiagnosticAbstractDataIdentifier(IDiagnosticAbstractDataIdentifier diagnosticAbstractDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataElement(IDiagnosticDataElement diagnosticDataElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataIdentifier(IDiagnosticDataIdentifier diagnosticDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameter(IDiagnosticParameter diagnosticParameter, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDynamicDataIdentifier(IDiagnosticDynamicDataIdentifier diagnosticDynamicDataIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRequestRoutineResults(IDiagnosticRequestRoutineResults diagnosticRequestRoutineResults, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStartRoutine(IDiagnosticStartRoutine diagnosticStartRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticStopRoutine(IDiagnosticStopRoutine diagnosticStopRoutine, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticCommonElement(IDiagnosticCommonElement diagnosticCommonElement, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterSupportInfo(IDiagnosticParameterSupportInfo diagnosticParameterSupportInfo, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSupportInfoByte(IDiagnosticSupportInfoByte diagnosticSupportInfoByte, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticInfoType(IDiagnosticInfoType diagnosticInfoType, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticParameterIdentifier(IDiagnosticParameterIdentifier diagnosticParameterIdentifier, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticRoutineSubfunction(IDiagnosticRoutineSubfunction diagnosticRoutineSubfunction, APIOperationStatus status) {
	}

	@Override
	public void verifyBswServiceDependencyIdent(IBswServiceDependencyIdent bswServiceDependencyIdent, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDemProvidedDataMapping(IDiagnosticDemProvidedDataMapping diagnosticDemProvidedDataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceDataMapping(IDiagnosticServiceDataMapping diagnosticServiceDataMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticServiceSwMapping(IDiagnosticServiceSwMapping diagnosticServiceSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSwMapping(IDiagnosticSwMapping diagnosticSwMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticFimFunctionMapping(IDiagnosticFimFunctionMapping diagnosticFimFunctionMapping, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityEventReportingModeMapping(IDiagnosticSecurityEventReportingModeMapping diagnosticSecurityEventReportingModeMapping, APIOperationStatus status) {
	}

	/**
	 * Runs three independent checks and reports every failure it finds, not just the first, so one
	 * instance ref can add up to three entries: target, then context, then base. The reference
	 * object must not be null, because each check calls it before status is looked at. A null
	 * status only turns reporting off; the checks still run.
	 */
	@Override
	public void verifySwcServiceDependencyInCompositionInstanceRef(ISwcServiceDependencyInCompositionInstanceRef swcServiceDependencyInCompositionInstanceRef, APIOperationStatus status) {
		// Is the local-referenceable role "targetSwcServiceDependency" playable?
		if (!swcServiceDependencyInCompositionInstanceRef.isTargetSwcServiceDependencyValid()) {
			// No, this is an error ...
			if (null != status) {
				// RA1 marks a role that cannot be played. Like AA3 it carries no counts, only the
				// role, the class and the location.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetSwcServiceDependency","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
		// Is there at least one object represented by the multi-referenceable-object?
		if (swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size() < 1) {
			// No, this is an error ...
			if (null != status) {
				// The last two arguments are the required minimum and the actual count, both
				// passed as text for the message. An empty context list therefore gives "1" and
				// "0". Any non-empty list passes this check whatever its entries are.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextSwComponentPrototype","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef),"1",Integer.toString(swcServiceDependencyInCompositionInstanceRef.getContextSwComponentPrototypes().size())));
			}
		}
		// Is this instance-referable role playable?
		if (!swcServiceDependencyInCompositionInstanceRef.isBaseValid()) {
			// No, this is an error ...
			if (null != status) {
				// The base check runs last, so its entry follows any target or context entry. It
				// is independent of the other two results.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("base","SwcServiceDependencyInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(swcServiceDependencyInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Unlike the composition-level instance ref above, the system-level instance refs get no
	 * checks here. Any object, including an empty one, passes without adding status.
	 */
	@Override
	public void verifyDataPrototypeInSystemInstanceRef(IDataPrototypeInSystemInstanceRef dataPrototypeInSystemInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyPModeInSystemInstanceRef(IPModeInSystemInstanceRef pModeInSystemInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependencyInSystemInstanceRef(ISwcServiceDependencyInSystemInstanceRef swcServiceDependencyInSystemInstanceRef, APIOperationStatus status) {
	}

	/**
	 * Empty override. Access permissions, security levels, sessions and the service classes that
	 * follow add no status here.
	 */
	@Override
	public void verifyDiagnosticAccessPermission(IDiagnosticAccessPermission diagnosticAccessPermission, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSecurityLevel(IDiagnosticSecurityLevel diagnosticSecurityLevel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticSession(IDiagnosticSession diagnosticSession, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformation(IDiagnosticClearDiagnosticInformation diagnosticClearDiagnosticInformation, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticClearDiagnosticInformationClass(IDiagnosticClearDiagnosticInformationClass diagnosticClearDiagnosticInformationClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControl(IDiagnosticComControl diagnosticComControl, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlClass(IDiagnosticComControlClass diagnosticComControlClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSubNodeChannel(IDiagnosticComControlSubNodeChannel diagnosticComControlSubNodeChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticComControlSpecificChannel(IDiagnosticComControlSpecificChannel diagnosticComControlSpecificChannel, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticControlDTCSetting(IDiagnosticControlDTCSetting diagnosticControlDTCSetting, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticControlDTCSettingClass(IDiagnosticControlDTCSettingClass diagnosticControlDTCSettingClass, APIOperationStatus status) {
	}

	@Override
	public void verifyDiagnosticDataByIdentifier(IDiagnosticDataByIdentifier diagnosticDataByIdentifier, APIOperationStatus status) {
	}

  /**
   * Empty on purpose for this verifier, so a read-data-by-identifier element always passes here. A
   * check added in this body affects only this verifier class.
   */
  @Override
  public void verifyDiagnosticReadDataByIdentifier(IDiagnosticReadDataByIdentifier diagnosticReadDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadDataByIdentifierClass(IDiagnosticReadDataByIdentifierClass diagnosticReadDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteDataByIdentifier(IDiagnosticWriteDataByIdentifier diagnosticWriteDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteDataByIdentifierClass(IDiagnosticWriteDataByIdentifierClass diagnosticWriteDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadScalingDataByIdentifier(IDiagnosticReadScalingDataByIdentifier diagnosticReadScalingDataByIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadScalingDataByIdentifierClass(IDiagnosticReadScalingDataByIdentifierClass diagnosticReadScalingDataByIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDynamicallyDefineDataIdentifier(IDiagnosticDynamicallyDefineDataIdentifier diagnosticDynamicallyDefineDataIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDynamicallyDefineDataIdentifierClass(IDiagnosticDynamicallyDefineDataIdentifierClass diagnosticDynamicallyDefineDataIdentifierClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEcuReset(IDiagnosticEcuReset diagnosticEcuReset, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEcuResetClass(IDiagnosticEcuResetClass diagnosticEcuResetClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIOControl(IDiagnosticIOControl diagnosticIOControl, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticIoControlClass(IDiagnosticIoControlClass diagnosticIoControlClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticControlEnableMaskBit(IDiagnosticControlEnableMaskBit diagnosticControlEnableMaskBit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataTransfer(IDiagnosticDataTransfer diagnosticDataTransfer, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryByAddress(IDiagnosticMemoryByAddress diagnosticMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataTransferClass(IDiagnosticDataTransferClass diagnosticDataTransferClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryAddressableRangeAccess(IDiagnosticMemoryAddressableRangeAccess diagnosticMemoryAddressableRangeAccess, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticMemoryIdentifier(IDiagnosticMemoryIdentifier diagnosticMemoryIdentifier, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadMemoryByAddress(IDiagnosticReadMemoryByAddress diagnosticReadMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadMemoryByAddressClass(IDiagnosticReadMemoryByAddressClass diagnosticReadMemoryByAddressClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestDownload(IDiagnosticRequestDownload diagnosticRequestDownload, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestDownloadClass(IDiagnosticRequestDownloadClass diagnosticRequestDownloadClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestUpload(IDiagnosticRequestUpload diagnosticRequestUpload, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestUploadClass(IDiagnosticRequestUploadClass diagnosticRequestUploadClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTransferExit(IDiagnosticTransferExit diagnosticTransferExit, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticTransferExitClass(IDiagnosticTransferExitClass diagnosticTransferExitClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteMemoryByAddress(IDiagnosticWriteMemoryByAddress diagnosticWriteMemoryByAddress, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticWriteMemoryByAddressClass(IDiagnosticWriteMemoryByAddressClass diagnosticWriteMemoryByAddressClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticPeriodicRate(IDiagnosticPeriodicRate diagnosticPeriodicRate, APIOperationStatus status) {
  }

  /**
   * Reports at most one status per call, and only for the dataIdentifier attribute. Other
   * attributes of the element are not examined here.
   */
  @Override
  public void verifyDiagnosticReadDataByPeriodicID(IDiagnosticReadDataByPeriodicID diagnosticReadDataByPeriodicID, APIOperationStatus status) {
    // The validity flag is read before status is tested, so the element must be non-null even when
    // status is null, or Java throws NullPointerException. With a null status the check is
    // silently skipped: nothing is thrown and nothing is returned, because the method is void.
    if (!(diagnosticReadDataByPeriodicID.isDataIdentifierValid()) && (status != null)) {
      // The attribute name and element type are string literals, not derived from the interface.
      // Renaming the attribute or interface leaves the reported text unchanged unless these
      // literals are edited too. The third argument ties the finding to the element's position in
      // the model.
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("dataIdentifier", "DiagnosticReadDataByPeriodicID", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticReadDataByPeriodicID)));
    }
  }
  
  /**
   * Only the instance is checked for its data identifier. The class-level element gets no check
   * here, so an invalid value is reported only through the instance hook above.
   */
  @Override
  public void verifyDiagnosticReadDataByPeriodicIDClass(IDiagnosticReadDataByPeriodicIDClass diagnosticReadDataByPeriodicIDClass, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticReadDTCInformation(IDiagnosticReadDTCInformation diagnosticReadDTCInformation, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticReadDTCInformationClass(IDiagnosticReadDTCInformationClass diagnosticReadDTCInformationClass, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDataChangeTrigger(IDiagnosticDataChangeTrigger diagnosticDataChangeTrigger, APIOperationStatus status) {
  }


  @Override
  public void verifyDiagnosticResponseOnEventTrigger(IDiagnosticResponseOnEventTrigger diagnosticResponseOnEventTrigger, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticDtcChangeTrigger(IDiagnosticDtcChangeTrigger diagnosticDtcChangeTrigger, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEventWindow(IDiagnosticEventWindow diagnosticEventWindow, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticResponseOnEventClass(IDiagnosticResponseOnEventClass diagnosticResponseOnEventClass, APIOperationStatus status) {
  }

  /**
   * Same pattern as the periodic-ID check, with the same status code (RA1) but a different
   * attribute ("routine"). A caller that tells findings apart by code alone cannot separate these
   * two, only by the attribute and type strings.
   */
  @Override
  public void verifyDiagnosticRoutineControl(IDiagnosticRoutineControl diagnosticRoutineControl, APIOperationStatus status) {
    // As above, a null element throws before the null-status guard is reached, and a null status
    // suppresses the report entirely.
    if (!(diagnosticRoutineControl.isRoutineValid()) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("routine", "DiagnosticRoutineControl", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticRoutineControl)));
    }
  }
  
  /**
   * The routine check exists only on the instance hook, so the routine-control class element
   * passes unchecked here.
   */
  @Override
  public void verifyDiagnosticRoutineControlClass(IDiagnosticRoutineControlClass diagnosticRoutineControlClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticSecurityAccess(IDiagnosticSecurityAccess diagnosticSecurityAccess, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticSecurityAccessClass(IDiagnosticSecurityAccessClass diagnosticSecurityAccessClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticSessionControl(IDiagnosticSessionControl diagnosticSessionControl, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticSessionControlClass(IDiagnosticSessionControlClass diagnosticSessionControlClass, APIOperationStatus status) {
  }
  
  @Override
  public void verifyDiagnosticServiceClass(IDiagnosticServiceClass diagnosticServiceClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticCustomServiceClass(IDiagnosticCustomServiceClass diagnosticCustomServiceClass, APIOperationStatus status) {
  }
   
  @Override
  public void verifyDiagnosticServiceInstance(IDiagnosticServiceInstance diagnosticServiceInstance, APIOperationStatus status) {
  }
  
  
  @Override
  public void verifyDiagnosticRequestFileTransfer(IDiagnosticRequestFileTransfer diagnosticRequestFileTransfer, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticRequestFileTransferClass(IDiagnosticRequestFileTransferClass diagnosticRequestFileTransferClass, APIOperationStatus status) {
  }
  
  /**
   * Mode validity is checked only for the BSW variant of the mode element. The base hook
   * (verifyDiagnosticEnvModeElement) and the SWC hook (verifyDiagnosticEnvSwcModeElement) are
   * empty. An SWC mode element with an invalid mode therefore produces no status from this
   * verifier.
   */
  @Override
  public void verifyDiagnosticEnvBswModeElement(IDiagnosticEnvBswModeElement diagnosticEnvBswModeElement, APIOperationStatus status) {
    // Evaluation order matters for the same reason as the other checks. isModeValid() runs first
    // and needs a non-null element, and the status test only decides whether the result is
    // recorded.
    if (!(diagnosticEnvBswModeElement.isModeValid()) && (status != null)) {
      // Uses RA7 rather than the RA1 code of the service checks. Keep the code, attribute literal
      // "mode" and type literal together if any of them changes.
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("mode", "DiagnosticEnvBswModeElement", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvBswModeElement)));
    }
  }

  /**
   * Intentionally reports nothing. The only mode check lives in the BSW subtype hook, so moving it
   * here would also apply it to SWC mode elements.
   */
  @Override
  public void verifyDiagnosticEnvModeElement(IDiagnosticEnvModeElement diagnosticEnvModeElement, APIOperationStatus status) {
  }

  /**
   * The only hook in this verifier that reports with AA3. It checks compareType alone. Other
   * condition hooks (data, mode, formula, formula part) stay empty, so a compare condition reached
   * through any of them is not checked for compareType here.
   */
  @Override
  public void verifyDiagnosticEnvCompareCondition(IDiagnosticEnvCompareCondition diagnosticEnvCompareCondition, APIOperationStatus status) {
    // Skipped without effect when status is null. The element itself must still be non-null for
    // isCompareTypeValid() to be called.
    if (!(diagnosticEnvCompareCondition.isCompareTypeValid()) && (status != null)) {
      // The attribute literal is "compareType" and the type literal is
      // "DiagnosticEnvCompareCondition". These strings, not the Java names, are what appears in
      // the recorded status.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("compareType", "DiagnosticEnvCompareCondition", 
        getNearestIdentifiableClassNameAndAsPath(diagnosticEnvCompareCondition)));
    }
  }

  @Override
  public void verifyDiagnosticEnvConditionFormulaPart(IDiagnosticEnvConditionFormulaPart diagnosticEnvConditionFormulaPart, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvConditionFormula(IDiagnosticEnvConditionFormula diagnosticEnvConditionFormula, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvDataCondition(IDiagnosticEnvDataCondition diagnosticEnvDataCondition, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvModeCondition(IDiagnosticEnvModeCondition diagnosticEnvModeCondition, APIOperationStatus status) {
  }

  /**
   * No mode check here, unlike the BSW variant. An SWC mode element is accepted regardless of its
   * mode.
   */
  @Override
  public void verifyDiagnosticEnvSwcModeElement(IDiagnosticEnvSwcModeElement diagnosticEnvSwcModeElement, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticEnvironmentalCondition(IDiagnosticEnvironmentalCondition diagnosticEnvironmentalCondition, APIOperationStatus status) {
  }

  @Override
  public void verifyDiagnosticCustomServiceInstance(IDiagnosticCustomServiceInstance diagnosticCustomServiceInstance, APIOperationStatus status) {
  }
  

	/**
	 * An empty body means no check runs for this type, and a status passed in is left unchanged.
	 * The same holds for every other override in this class with an empty body.
	 */
	@Override
	public void verifyDiagnosticRequestCurrentPowertrainData(IDiagnosticRequestCurrentPowertrainData object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestCurrentPowertrainDataClass(IDiagnosticRequestCurrentPowertrainDataClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticPowertrainFreezeFrame(IDiagnosticPowertrainFreezeFrame object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameData(IDiagnosticRequestPowertrainFreezeFrameData object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestPowertrainFreezeFrameDataClass(IDiagnosticRequestPowertrainFreezeFrameDataClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTC(IDiagnosticRequestEmissionRelatedDTC object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCClass(IDiagnosticRequestEmissionRelatedDTCClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfo(IDiagnosticClearResetEmissionRelatedInfo object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticClearResetEmissionRelatedInfoClass(IDiagnosticClearResetEmissionRelatedInfoClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResults(IDiagnosticRequestOnBoardMonitoringTestResults object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestOnBoardMonitoringTestResultsClass(IDiagnosticRequestOnBoardMonitoringTestResultsClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDevice(IDiagnosticRequestControlOfOnBoardDevice object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass object,
			APIOperationStatus status) {}

	/**
	 * Checks id, requestDataSize and responseDataSize separately. For example, an identifier with
	 * an invalid id and an invalid responseDataSize adds two entries, id first, and
	 * requestDataSize is still checked in between.
	 */
	@Override
	public void verifyDiagnosticTestRoutineIdentifier(IDiagnosticTestRoutineIdentifier object,
			APIOperationStatus status) {
		// The validity method runs before status is tested, so object must not be null even when
		// status is null, or a NullPointerException is thrown. With a null status the result is
		// computed and then dropped, so nothing is reported.
		if (!object.isIdValid() && status != null) {
			// The first argument names the failing attribute and the second names the model type
			// without its interface prefix. The third is the class name and path from
			// getNearestIdentifiableClassNameAndAsPath for this object.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("id",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		// Runs whatever the outcome of the id check; no failure stops the remaining checks.
		if (!object.isRequestDataSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("requestDataSize",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		// Same pattern as the two checks above. Any new attribute check added here should also
		// keep the status null test so a null status stays legal.
		if (!object.isResponseDataSizeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("responseDataSize",
					"DiagnosticTestRoutineIdentifier",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyDiagnosticRequestVehicleInfo(IDiagnosticRequestVehicleInfo object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestVehicleInfoClass(IDiagnosticRequestVehicleInfoClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatus object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticCommonProps(IDiagnosticCommonProps object,
			APIOperationStatus status) {}

	/**
	 * Two independent checks. An object with both isObdRelevant and sendRespPendOnTransToBoot
	 * invalid adds two entries, isObdRelevant first.
	 */
	@Override
	public void verifyDiagnosticEcuProps(IDiagnosticEcuProps object,
			APIOperationStatus status) {
		if (!object.isIsObdRelevantValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isObdRelevant",
					"DiagnosticEcuProps",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if (!object.isSendRespPendOnTransToBootValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("sendRespPendOnTransToBoot",
					"DiagnosticEcuProps",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Empty like the OBD service verifiers above; no attribute of this mapping is checked.
	 */
	@Override
	public void verifyDiagnosticJ1939SwMapping(IDiagnosticJ1939SwMapping object,
			APIOperationStatus status) {}

	/**
	 * The FIM related overrides from here to the function identifier all have empty bodies and
	 * never add entries.
	 */
	@Override
	public void verifyDiagnosticFimAliasEvent(IDiagnosticFimAliasEvent object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimAliasEventGroup(IDiagnosticFimAliasEventGroup object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimAliasEventGroupMapping(IDiagnosticFimAliasEventGroupMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFimEventGroup(IDiagnosticFimEventGroup object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionIdentifierInhibit(IDiagnosticFunctionIdentifierInhibit object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionInhibitSource(IDiagnosticFunctionInhibitSource object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticInhibitSourceEventMapping(IDiagnosticInhibitSourceEventMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyDiagnosticFunctionIdentifier(IDiagnosticFunctionIdentifier object,
			APIOperationStatus status) {}

	@Override
	public void verifyApplicationDeferredDataType(IApplicationDeferredDataType object,
			APIOperationStatus status) {}

	@Override
	public void verifyCompositeInterface(ICompositeInterface object,
			APIOperationStatus status) {}

	/**
	 * Of the security types that follow, only rate limitation, the two signature support types and
	 * two of the context mapping variants carry checks; all others have empty bodies.
	 */
	@Override
	public void verifyAbstractSecurityEventFilter(IAbstractSecurityEventFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifyAbstractSecurityIdsmInstanceFilter(IAbstractSecurityIdsmInstanceFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifyBlockState(IBlockState object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsCommonElement(IIdsCommonElement object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsDesign(IIdsDesign object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsMapping(IIdsMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifyIdsmInstance(IIdsmInstance object,
			APIOperationStatus status) {}

	/**
	 * Each attribute is tested only for its own validity; no relation between timeInterval and
	 * maxEventsInInterval is checked here. If both are invalid, two entries are added,
	 * timeInterval first.
	 */
	@Override
	public void verifyIdsmRateLimitation(IIdsmRateLimitation object,
			APIOperationStatus status) {
		if (!object.isTimeIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeInterval",
					"IdsmRateLimitation",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
		if (!object.isMaxEventsInIntervalValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxEventsInInterval",
					"IdsmRateLimitation",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyIdsmTrafficLimitation(IIdsmTrafficLimitation object,
			APIOperationStatus status) {}

	/**
	 * Checks only authentication. The AP variant below checks cryptoPrimitive instead, so the two
	 * signature support types are verified on different attributes.
	 */
	@Override
	public void verifyIdsmSignatureSupportCp(IIdsmSignatureSupportCp object,
			APIOperationStatus status) {
		// This is the only check in this class that reports through RA1_VERIFICATION_FAILED rather
		// than AA3_VERIFICATION_FAILED, so its entry comes from a different status factory than
		// every other failure here. Keep that in mind when grouping or counting entries by kind.
		if (!object.isAuthenticationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("authentication",
					"IdsmSignatureSupportCp",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Single check on cryptoPrimitive, reported as AA3_VERIFICATION_FAILED under the type name
	 * IdsmSignatureSupportAp.
	 */
	@Override
	public void verifyIdsmSignatureSupportAp(IIdsmSignatureSupportAp object,
			APIOperationStatus status) {
		if (!object.isCryptoPrimitiveValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cryptoPrimitive",
					"IdsmSignatureSupportAp",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifyIdsmProperties(IIdsmProperties object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventAggregationFilter(ISecurityEventAggregationFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextData(ISecurityEventContextData object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextMapping(ISecurityEventContextMapping object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventFilterChain(ISecurityEventFilterChain object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventThresholdFilter(ISecurityEventThresholdFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventOneEveryNFilter(ISecurityEventOneEveryNFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventStateFilter(ISecurityEventStateFilter object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextProps(ISecurityEventContextProps object,
			APIOperationStatus status) {}

	/**
	 * Only affectedApplication is checked. The BSW module and communication connector mapping
	 * variants below have empty bodies and add nothing.
	 */
	@Override
	public void verifySecurityEventContextMappingApplication(ISecurityEventContextMappingApplication object,
			APIOperationStatus status) {
		if (!object.isAffectedApplicationValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedApplication",
					"SecurityEventContextMappingApplication",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	@Override
	public void verifySecurityEventContextMappingBswModule(ISecurityEventContextMappingBswModule object,
			APIOperationStatus status) {}

	@Override
	public void verifySecurityEventContextMappingCommConnector(ISecurityEventContextMappingCommConnector object,
			APIOperationStatus status) {}

	/**
	 * Only affectedFunctionalCluster is checked, with the same status arguments pattern as the
	 * application variant above.
	 */
	@Override
	public void verifySecurityEventContextMappingFunctionalCluster(ISecurityEventContextMappingFunctionalCluster object,
			APIOperationStatus status) {
		if (!object.isAffectedFunctionalClusterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("affectedFunctionalCluster",
					"SecurityEventContextMappingFunctionalCluster",
					getNearestIdentifiableClassNameAndAsPath(object)));
		}
	}

	/**
	 * Empty body, so a security event definition never produces a status entry from this verifier.
	 */
	@Override
	public void verifySecurityEventDefinition(ISecurityEventDefinition object,
			APIOperationStatus status) {}
}
