package lorlara.tresos.tresosdb.api.model.v2.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import lorlara.tresos.tresosdb.api.model.util.v2.internal.verifier.NoOpVerifier;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ARPackage;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.arpackage.ReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.elementcollection.Collection;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.generaltemplateclasses.timevalue.TimeValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.BooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.FloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.IntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.NumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PositiveIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterion;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.PredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.SwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.genericstructure.varianthandling.UnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.EcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.NvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PortGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.ServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.ApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IComplexDeviceDriverSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IEcuAbstractionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.INvBlockSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IParameterSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISensorActuatorSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton factory for the v2 model that links three views of each entity type: its public API
 * interface, its internal implementation class and its type name. The generic lookups go through
 * the static maps below, while the typed create methods at the end construct their classes
 * directly.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.CompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.NvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.QueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.ServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.TransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.communication.UserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.PRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.SymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.InnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.DataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.InvalidationPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.MetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ModeSwitchInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.NvDataInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.ParameterInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.SenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.SubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.VariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IClientComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ICompositeNetworkRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INonqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.INvRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IParameterRequireComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedReceiverComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IReceptionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.ITransmissionComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISymbolProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IPortInterfaceMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterface;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ICryptoServiceNeeds;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.filter.DataFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.ExecutableEntityActivationReason;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticCommunicationManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticIoControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRoutineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DltUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SyncTimeBaseMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.AssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.CompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.DelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.InstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.PassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.SwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.ComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerRunnableEntityGroupInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.ModeSwitchEventTriggeredActivity;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCount;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;

/**
 * Factory methods that create model objects for the v2 API, each returning
 * a new instance of its interface type.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ICompiler;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementation.ILinker;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IResourceConsumption;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ITransientFault;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IVendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Linker;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.BswMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoKeyManagementNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.CryptoServiceJobNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DevelopmentError;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceCounterBased;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceMonitorInternal;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagEventDebounceTimeBased;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticComponentNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticControlNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEnableConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticEventInfoNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticOperationCycleNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticRequestFileTransferNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticResponseOnEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticStorageConditionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticUploadDownloadNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticValueNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DiagnosticsCommunicationSecurityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpActivationLineNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpGidSynchronizationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpPowerModeStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationAuthenticationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DoIpRoutingActivationConfirmationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.DtcStatusChangeNotificationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ErrorTracerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FunctionInhibitionAvailabilityNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.FurtherActionByteNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.GlobalSupervisionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.HardwareTestNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IdsMgrNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.IndicatorStatusNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939DcmDm19Support;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmIncomingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.J1939RmOutgoingRequestServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.ObdRatioDenominatorNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.PossibleErrorReaction;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.RuntimeError;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SecureOnBoardCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SupervisedEntityCheckpointNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.SymbolicNameProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.TransientFault;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xDataManagerNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xFacUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.V2xMUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.VendorSpecificServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceneeds.WarningIndicatorRequestedBitNeeds;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;

/**
 * Single concrete factory behind both ITresosDBFactory and IVerifyTresosDBFactory, so either
 * interface hands out the same kinds of objects. Every create method builds a fresh instance with
 * new and keeps no reference to it, so two calls with the same name give two distinct, unconnected
 * objects. The factory holds no state, so one instance can serve any number of callers.
 */
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ICompositeRuleBasedValueSpecification;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.IHardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.ISoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IMemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ApplicationValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.CompositeRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NotAvailableValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalOrText;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalRuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.NumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.ReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleArguments;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.RuleBasedValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.constants.TextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.ImplementationElementInParameterInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunction;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McParameterElementGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McSwEmulationMethodSupport;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptComponent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeErrorBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.modedeclaration.ModeTransition;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.HardwareConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.SoftwareContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.MemorySectionLocation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.MeasuredHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.RoughEstimateHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.heapusage.WorstCaseHeapUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.memorysectionusage.SectionNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.MeasuredStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.RoughEstimateStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.resourceconsumption.stackusage.WorstCaseStackUsage;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswRunnableMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger;

// Factory methods that create model objects for stack, heap, execution time, memory section,
// constant, mode declaration, software-to-basic-software mapping, implementation data type,
// measurement and calibration, and rpt component elements.
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IFlatMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.flatmap.IRtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.mcgroups.IMcGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatInstanceDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.FlatMap;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.flatmap.RtePluginProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.mcgroups.McGroupDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.McFunctionDataRefSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptServicePoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.Trigger;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.triggerdeclaration.TriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.J1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.PortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.RootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.CanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IClientIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IComManagementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IJ1939SharedAddressCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IPortElementToCommunicationResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Maps each model interface to its internal implementation class, so callers only ever see the
 * interface types. The class has no fields, so one instance can be shared and calls do not affect
 * each other through it. Every method builds a new object on each call and never caches or reuses
 * one. Calling a creator twice with the same short name gives two distinct objects, and this class
 * does nothing to stop that.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ApplicationEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNad;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataDumpEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FramePid;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.SaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinOrderedConfigurableFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;

// Factory methods that create the FlexRay, LIN, multiplatform and core communication
// model objects, each returned through its interface type.
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.J1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.XcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.ModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.ClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IClientIdRange;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps;

/**
 * Creates the v2 model elements. Each method returns a new instance of an implementation class
 * from the internal packages, typed as its public interface, so callers depend only on the
 * interface types. The factory keeps no fields, so one instance can be shared by any number of
 * callers. Names are passed to the constructors as given. This class does not check them for null
 * or empty values. Two calls with the same name still return two distinct objects, so duplicate
 * names are not caught here.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Dhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GenericTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.HttpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ieee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.OrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.PlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RtpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TpPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpTp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig;

/**
 * Creates the fibex4ethernet topology and service-instance model objects behind both factory
 * interfaces, so callers see only the interface types and never the internal implementation
 * classes. The class has no fields, so calls share nothing and do not depend on earlier calls.
 * Every method returns a new object: two calls never return the same instance, and nothing is
 * cached or registered here.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.cddsupport.UserDefinedPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterList;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.LogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterList;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpConnectionControl;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpPduPool;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.TpAddress;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ITpAddress;

/**
 * Factory for the model objects, among them the Ethernet, SOME/IP service discovery,
 * socket, and transport protocol (CAN-TP, FlexRay-TP, J1939-TP) parts of the model.
 */
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.ClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.SerializationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.datamapping.TriggerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.ecuresourcemapping.HwPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.OperationInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.CanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.CanTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpLogicAddress;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.DoIpTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.EthTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayArTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.FlexrayTpEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.J1939TpPg;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.LinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transportprotocols.SomeipTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IClientServerToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.ICanNmRangeConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.IFlexrayNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmCoordinator;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement.INmEcu;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ILinTpNode;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols.ISomeipTpConnection;

//@formatter:off
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.DoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.diagnosticconnection.TpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.GlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.NetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.CanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.can.GlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.GlobalTimeEthSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.FlexrayNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.J1939NodeName;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.LinNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.NmConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmClusterCoupling;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.networkmanagement.UdpNmNode;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.pncmapping.PncMappingIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.CommonSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.ForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.PermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.BufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.DataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.E2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.EndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.ImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.SOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.TransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.UserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.transformer.instanceref.ImplementationDataTypeElementInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDiagnosticConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.IDoIpTpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeCorrectionProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeDomain;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.IGlobalTimeGateway;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.INetworkSegmentIdentification;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.ICanGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.can.IGlobalTimeCanSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IGlobalTimeEthSlave;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IBufferProperties;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeInPortInterfaceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IDataTransformationSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IE2EProfileCompatibilityProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationComSpecProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IEndToEndTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IImplementationDataTypeElementInSystemRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ISOMEIPTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationPropsSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.ITransformationTechnology;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationDescription;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationISignalProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.IUserDefinedTransformationProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef;

// Factory methods that create model objects for network management, signal path, PNC mapping,
// transformer, diagnostic connection and global time elements, each returning the interface
// type for a new instance.
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.busmirror.BusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.doip.DoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.eth.EthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.FrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.fr.GlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceKey;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServicePrimitive;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoServiceQueue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.CryptoSignatureScheme;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecConfigProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.IPSecRule;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCipherSuiteConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecCryptoAlgoConfig;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecGlobalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecKayParticipant;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecLocalKayProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecParticipantSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.MacSecProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsConnectionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuite;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsCryptoServiceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.securecommunication.TlsPskIdentity;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.RoleBasedResourceDependency;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdRangeMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingCan;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingFlexray;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingIp;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltLogChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpInterface;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTargetAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpLogicTesterAddressProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.doip.IDoIpRoutingActivation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.generalpurposeconnection.IGeneralPurposeConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynCrcFlags;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth.IEthTSynSubTlvConfig;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.fr.IGlobalTimeFrSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoEllipticCurveProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceCertificate;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.securecommunication.ICryptoServiceKey;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IRoleBasedResourceDependency;

/**
 * Single implementation of both ITresosDBFactory and IVerifyTresosDBFactory. Callers receive model
 * objects only through their interface types, so the concrete classes from the internal packages
 * can be swapped here without touching any caller. The class has no fields, so no state is kept
 * between calls. Every create method returns a new object on each call; nothing is cached or
 * reused, and two calls with the same shortName give two distinct objects.
 */
import lorlara.tresos.tresosdb.api.model.v2.autosartoplevelstructure.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.autosartoplevelstructure.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswCalledEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDirectCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeReceiverPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSenderPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchAckRequest;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSchedulerNamePrefix;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswTriggerDirectImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.RoleBasedBswModuleEntryAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.ClientServerOperationComProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.CpSoftwareCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.DataComProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.SwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.IDataComProps;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.ISwComponentPrototypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor;

// Factory methods that create the software cluster, binary manifest,
// RTE event to OS task mapping, and basic software behaviour objects, each
// returning the interface type for the matching implementation.
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior.IBswVariableAccess;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet;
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
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswClientPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswDataSendPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPointPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswParameterPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswQueuedDataReceptionPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswReleasedTriggerPolicy;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswSynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswbehavior.BswVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswDebugInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswimplementation.BswImplementation;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationship;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswinterfaces.BswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.BswModuleDescription;
import lorlara.tresos.tresosdb.api.model.v2.internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticEnableCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticStorageConditionGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicator;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticFimAliasEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprDenominatorGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroupIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticDataIdentifierSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnostictroublecode.EventObdReadinessGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticEcuInstanceProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticProtocol;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcontribution.DiagnosticServiceTable;

/**
 * Factory that supplies creator methods which instantiate the BSW, diagnostic
 * and related model objects, each returned through its interface type.
 */
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition;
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
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFunctionInhibitSource;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResultsClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEnableConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToDebounceAlgorithmMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToEnableConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToOperationCycleMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToSecurityEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToStorageConditionGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToTroubleCodeUdsMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.DiagnosticIumprToFunctionIdentifierMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEvent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimEventGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionIdentifierInhibit;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFunctionInhibitSource;

// Factory methods that create diagnostic model objects for OBD services, environmental
// conditions, common properties, FIM aliases and DEM port and event mappings.
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.IApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.abstractplatform.ICompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IBswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping.IDiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.swmapping.IDiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.ApplicationDeferredDataType;
import lorlara.tresos.tresosdb.api.model.v2.internal.abstractplatform.CompositeInterface;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticOperationCyclePortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.diagnosticmapping.DiagnosticTroubleCodeUdsToTroubleCodeObdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticEventToTroubleCodeJ1939Mapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939ExpandedFreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939FreezeFrame;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.dem.j1939.DiagnosticJ1939SpnMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagDataElemMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagFunctionIdMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagRoutineSubfunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticFimAliasEventGroupMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.fim.DiagnosticInhibitSourceEventMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.BswServiceDependencyIdent;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticSecurityEventReportingModeMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltContext;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.DltEcu;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.LogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.logandtraceextract.PrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.BlockState;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.IdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextData;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingApplication;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingBswModule;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingCommConnector;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextMappingFunctionalCluster;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventContextProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventDefinition;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventFilterChain;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventOneEveryNFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventStateFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.securityextracttemplate.SecurityEventThresholdFilter;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltArgument;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessage;
import lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.dlt.DltMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltApplication;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltContext;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IDltEcu;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.ILogAndTraceMessageCollectionSet;
import lorlara.tresos.tresosdb.api.model.v2.logandtraceextract.IPrivacyLevel;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IBlockState;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsDesign;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmInstance;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmProperties;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmRateLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportAp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmSignatureSupportCp;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.IIdsmTrafficLimitation;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventAggregationFilter;
import lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate.ISecurityEventContextData;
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
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltArgument;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessage;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.dlt.IDltMessageCollectionSet;

/**
 * Holds factory methods that create diagnostic, security event and logging model objects,
 * each returning the matching interface type.
 */
import lorlara.tresos.lib2.util.Files;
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
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValues;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.IValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.systemconstant.ISwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGeneric;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisGrouped;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisIndividual;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwAxisType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParam;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.axis.SwGenericAxisParamType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxis;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationparameter.SwCalprmAxisSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValueCont;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.SwValues;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.calibrationvalue.ValueGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwBitRepresentation;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependency;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwPointerTargetProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwTextProps;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.ValueList;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.DataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.InternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.PhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.globalconstraints.ScaleConstr;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.systemconstant.SwSystemconst;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.Compu;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMapping;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.datatype.units.UnitGroup;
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
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Map;
import java.util.Properties;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Creates v2 model entities and answers per-interface merge settings. Each create method returns a
 * new instance on every call. The merge settings are loaded lazily per factory instance, but the
 * class mappings are static and shared by all instances.
 */
public class TresosDBFactory implements ITresosDBFactory, IVerifyTresosDBFactory {

    // ======================================================================== //
    // P U B L I C   C O N S T A N T S
    // ======================================================================== //

    public static final Version VERSION_AUTOSAR = new Version("4.8");

    // ======================================================================== //
    // S T A T I C   F I E L D S
    // ======================================================================== //

    private static TresosDBFactory s_instance = null;

    /**
     * All three maps are keyed by the fully qualified class name from Class.getName(), not by the
     * Class object. Every lookup that misses throws TresosDBException with code 2.
     */
    private static Map<String, ClassMapping> INTERFACE_TO_MAPPING;
    /**
     * Keyed by type name. getInterface and getClass read it, and the value returned by getType is
     * the name held in a mapping.
     */
    private static Map<String, ClassMapping> NAME_TO_MAPPING;
    /**
     * Keyed by internal class name. getType reads this map before INTERFACE_TO_MAPPING.
     */
    private static Map<String, ClassMapping> CLASS_TO_MAPPING;

    // ======================================================================== //
    // S T A T I C   I N I T I A L I Z E R
    // ======================================================================== //

    static {
        INTERFACE_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
        NAME_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
        CLASS_TO_MAPPING = new HashMap<String, ClassMapping>(1214);
        // Registers every API interface with its internal implementation class and model name,
        // both given relative to the package prefix, as the v1 factory does.
        addMapping( ".abstractplatform.IApplicationDeferredDataType", ".internal.abstractplatform.ApplicationDeferredDataType", "ApplicationDeferredDataType" );
        addMapping( ".abstractplatform.ICompositeInterface", ".internal.abstractplatform.CompositeInterface", "CompositeInterface" );
        addMapping( ".adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinition", ".internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinition", "TlvDataIdDefinition" );
        addMapping( ".adaptiveplatform.applicationdesign.serializationproperties.ITlvDataIdDefinitionSet", ".internal.adaptiveplatform.applicationdesign.serializationproperties.TlvDataIdDefinitionSet", "TlvDataIdDefinitionSet" );
        addMapping( ".autosartoplevelstructure.IAUTOSAR", ".internal.autosartoplevelstructure.AUTOSAR", "AUTOSAR" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswApiOptions", ".internal.bswmoduletemplate.bswbehavior.AbstractBswApiOptions", "BswApiOptions" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallPoint", ".internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallPoint", "BswAsynchronousServerCallPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallResultPoint", ".internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallResultPoint", "BswAsynchronousServerCallResultPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswAsynchronousServerCallReturnsEvent", ".internal.bswmoduletemplate.bswbehavior.BswAsynchronousServerCallReturnsEvent", "BswAsynchronousServerCallReturnsEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswBackgroundEvent", ".internal.bswmoduletemplate.bswbehavior.BswBackgroundEvent", "BswBackgroundEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswCalledEntity", ".internal.bswmoduletemplate.bswbehavior.BswCalledEntity", "BswCalledEntity" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswClientPolicy", ".internal.bswmoduletemplate.bswbehavior.BswClientPolicy", "BswClientPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswDataReceivedEvent", ".internal.bswmoduletemplate.bswbehavior.BswDataReceivedEvent", "BswDataReceivedEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswDataReceptionPolicy", ".internal.bswmoduletemplate.bswbehavior.AbstractBswDataReceptionPolicy", "BswDataReceptionPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswDataSendPolicy", ".internal.bswmoduletemplate.bswbehavior.BswDataSendPolicy", "BswDataSendPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswDirectCallPoint", ".internal.bswmoduletemplate.bswbehavior.BswDirectCallPoint", "BswDirectCallPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswDistinguishedPartition", ".internal.bswmoduletemplate.bswbehavior.BswDistinguishedPartition", "BswDistinguishedPartition" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswEvent", ".internal.bswmoduletemplate.bswbehavior.AbstractBswEvent", "BswEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswExclusiveAreaPolicy", ".internal.bswmoduletemplate.bswbehavior.BswExclusiveAreaPolicy", "BswExclusiveAreaPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswExternalTriggerOccurredEvent", ".internal.bswmoduletemplate.bswbehavior.BswExternalTriggerOccurredEvent", "BswExternalTriggerOccurredEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswInternalBehavior", ".internal.bswmoduletemplate.bswbehavior.BswInternalBehavior", "BswInternalBehavior" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswInternalTriggerOccurredEvent", ".internal.bswmoduletemplate.bswbehavior.BswInternalTriggerOccurredEvent", "BswInternalTriggerOccurredEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswInternalTriggeringPoint", ".internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPoint", "BswInternalTriggeringPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswInternalTriggeringPointPolicy", ".internal.bswmoduletemplate.bswbehavior.BswInternalTriggeringPointPolicy", "BswInternalTriggeringPointPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswInterruptEntity", ".internal.bswmoduletemplate.bswbehavior.BswInterruptEntity", "BswInterruptEntity" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeManagerErrorEvent", ".internal.bswmoduletemplate.bswbehavior.BswModeManagerErrorEvent", "BswModeManagerErrorEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeReceiverPolicy", ".internal.bswmoduletemplate.bswbehavior.BswModeReceiverPolicy", "BswModeReceiverPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeSenderPolicy", ".internal.bswmoduletemplate.bswbehavior.BswModeSenderPolicy", "BswModeSenderPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeSwitchAckRequest", ".internal.bswmoduletemplate.bswbehavior.BswModeSwitchAckRequest", "BswModeSwitchAckRequest" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeSwitchEvent", ".internal.bswmoduletemplate.bswbehavior.BswModeSwitchEvent", "BswModeSwitchEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModeSwitchedAckEvent", ".internal.bswmoduletemplate.bswbehavior.BswModeSwitchedAckEvent", "BswModeSwitchedAckEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModuleCallPoint", ".internal.bswmoduletemplate.bswbehavior.AbstractBswModuleCallPoint", "BswModuleCallPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswModuleEntity", ".internal.bswmoduletemplate.bswbehavior.AbstractBswModuleEntity", "BswModuleEntity" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswOperationInvokedEvent", ".internal.bswmoduletemplate.bswbehavior.BswOperationInvokedEvent", "BswOperationInvokedEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswOsTaskExecutionEvent", ".internal.bswmoduletemplate.bswbehavior.BswOsTaskExecutionEvent", "BswOsTaskExecutionEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswParameterPolicy", ".internal.bswmoduletemplate.bswbehavior.BswParameterPolicy", "BswParameterPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswPerInstanceMemoryPolicy", ".internal.bswmoduletemplate.bswbehavior.BswPerInstanceMemoryPolicy", "BswPerInstanceMemoryPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswQueuedDataReceptionPolicy", ".internal.bswmoduletemplate.bswbehavior.BswQueuedDataReceptionPolicy", "BswQueuedDataReceptionPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswReleasedTriggerPolicy", ".internal.bswmoduletemplate.bswbehavior.BswReleasedTriggerPolicy", "BswReleasedTriggerPolicy" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswSchedulableEntity", ".internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity", "BswSchedulableEntity" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswScheduleEvent", ".internal.bswmoduletemplate.bswbehavior.AbstractBswScheduleEvent", "BswScheduleEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswSchedulerNamePrefix", ".internal.bswmoduletemplate.bswbehavior.BswSchedulerNamePrefix", "BswSchedulerNamePrefix" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswServiceDependency", ".internal.bswmoduletemplate.bswbehavior.BswServiceDependency", "BswServiceDependency" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswSynchronousServerCallPoint", ".internal.bswmoduletemplate.bswbehavior.BswSynchronousServerCallPoint", "BswSynchronousServerCallPoint" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswTimingEvent", ".internal.bswmoduletemplate.bswbehavior.BswTimingEvent", "BswTimingEvent" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswTriggerDirectImplementation", ".internal.bswmoduletemplate.bswbehavior.BswTriggerDirectImplementation", "BswTriggerDirectImplementation" );
        addMapping( ".bswmoduletemplate.bswbehavior.IBswVariableAccess", ".internal.bswmoduletemplate.bswbehavior.BswVariableAccess", "BswVariableAccess" );
        addMapping( ".bswmoduletemplate.bswbehavior.IRoleBasedBswModuleEntryAssignment", ".internal.bswmoduletemplate.bswbehavior.RoleBasedBswModuleEntryAssignment", "RoleBasedBswModuleEntryAssignment" );
        addMapping( ".bswmoduletemplate.bswimplementation.IBswDebugInfo", ".internal.bswmoduletemplate.bswimplementation.BswDebugInfo", "BswDebugInfo" );
        addMapping( ".bswmoduletemplate.bswimplementation.IBswImplementation", ".internal.bswmoduletemplate.bswimplementation.BswImplementation", "BswImplementation" );
        addMapping( ".bswmoduletemplate.bswinterfaces.IBswEntryRelationship", ".internal.bswmoduletemplate.bswinterfaces.BswEntryRelationship", "BswEntryRelationship" );
        addMapping( ".bswmoduletemplate.bswinterfaces.IBswEntryRelationshipSet", ".internal.bswmoduletemplate.bswinterfaces.BswEntryRelationshipSet", "BswEntryRelationshipSet" );
        addMapping( ".bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry", ".internal.bswmoduletemplate.bswinterfaces.BswModuleClientServerEntry", "BswModuleClientServerEntry" );
        addMapping( ".bswmoduletemplate.bswinterfaces.IBswModuleDependency", ".internal.bswmoduletemplate.bswinterfaces.BswModuleDependency", "BswModuleDependency" );
        addMapping( ".bswmoduletemplate.bswinterfaces.IBswModuleEntry", ".internal.bswmoduletemplate.bswinterfaces.BswModuleEntry", "BswModuleEntry" );
        addMapping( ".bswmoduletemplate.bswoverview.IBswModuleDescription", ".internal.bswmoduletemplate.bswoverview.BswModuleDescription", "BswModuleDescription" );
        addMapping( ".bswmoduletemplate.bswoverview.instancerefs.IModeInBswModuleDescriptionInstanceRef", ".internal.bswmoduletemplate.bswoverview.instancerefs.ModeInBswModuleDescriptionInstanceRef", "ModeInBswModuleDescriptionInstanceRef" );
        addMapping( ".commonstructure.auxillaryobjects.ISwAddrMethod", ".internal.commonstructure.auxillaryobjects.SwAddrMethod", "SwAddrMethod" );
        addMapping( ".commonstructure.axis.ISwAxisGeneric", ".internal.commonstructure.axis.SwAxisGeneric", "SwAxisGeneric" );
        addMapping( ".commonstructure.axis.ISwAxisGrouped", ".internal.commonstructure.axis.SwAxisGrouped", "SwAxisGrouped" );
        addMapping( ".commonstructure.axis.ISwAxisIndividual", ".internal.commonstructure.axis.SwAxisIndividual", "SwAxisIndividual" );
        addMapping( ".commonstructure.axis.ISwAxisType", ".internal.commonstructure.axis.SwAxisType", "SwAxisType" );
        addMapping( ".commonstructure.axis.ISwGenericAxisParam", ".internal.commonstructure.axis.SwGenericAxisParam", "SwGenericAxisParam" );
        addMapping( ".commonstructure.axis.ISwGenericAxisParamType", ".internal.commonstructure.axis.SwGenericAxisParamType", "SwGenericAxisParamType" );
        addMapping( ".commonstructure.basetypes.ISwBaseType", ".internal.commonstructure.basetypes.SwBaseType", "SwBaseType" );
        addMapping( ".commonstructure.calibrationparameter.ISwCalprmAxis", ".internal.commonstructure.calibrationparameter.SwCalprmAxis", "SwCalprmAxis" );
        addMapping( ".commonstructure.calibrationparameter.ISwCalprmAxisSet", ".internal.commonstructure.calibrationparameter.SwCalprmAxisSet", "SwCalprmAxisSet" );
        addMapping( ".commonstructure.calibrationparameter.ISwCalprmAxisTypeProps", ".internal.commonstructure.calibrationparameter.AbstractSwCalprmAxisTypeProps", "SwCalprmAxisTypeProps" );
        addMapping( ".commonstructure.calibrationvalue.ISwAxisCont", ".internal.commonstructure.calibrationvalue.SwAxisCont", "SwAxisCont" );
        addMapping( ".commonstructure.calibrationvalue.ISwValueCont", ".internal.commonstructure.calibrationvalue.SwValueCont", "SwValueCont" );
        addMapping( ".commonstructure.calibrationvalue.ISwValues", ".internal.commonstructure.calibrationvalue.SwValues", "SwValues" );
        addMapping( ".commonstructure.calibrationvalue.IValueGroup", ".internal.commonstructure.calibrationvalue.ValueGroup", "ValueGroup" );
        addMapping( ".commonstructure.constants.IAbstractRuleBasedValueSpecification", ".internal.commonstructure.constants.AbstractRuleBasedValueSpecification", "AbstractRuleBasedValueSpecification" );
        addMapping( ".commonstructure.constants.IApplicationRuleBasedValueSpecification", ".internal.commonstructure.constants.ApplicationRuleBasedValueSpecification", "ApplicationRuleBasedValueSpecification" );
        addMapping( ".commonstructure.constants.IApplicationValueSpecification", ".internal.commonstructure.constants.ApplicationValueSpecification", "ApplicationValueSpecification" );
        addMapping( ".commonstructure.constants.IArrayValueSpecification", ".internal.commonstructure.constants.ArrayValueSpecification", "ArrayValueSpecification" );
        addMapping( ".commonstructure.constants.ICompositeRuleBasedValueSpecification", ".internal.commonstructure.constants.CompositeRuleBasedValueSpecification", "CompositeRuleBasedValueSpecification" );
        addMapping( ".commonstructure.constants.ICompositeValueSpecification", ".internal.commonstructure.constants.AbstractCompositeValueSpecification", "CompositeValueSpecification" );
        addMapping( ".commonstructure.constants.IConstantReference", ".internal.commonstructure.constants.ConstantReference", "ConstantReference" );
        addMapping( ".commonstructure.constants.IConstantSpecification", ".internal.commonstructure.constants.ConstantSpecification", "ConstantSpecification" );
        addMapping( ".commonstructure.constants.IConstantSpecificationMapping", ".internal.commonstructure.constants.ConstantSpecificationMapping", "ConstantSpecificationMapping" );
        addMapping( ".commonstructure.constants.IConstantSpecificationMappingSet", ".internal.commonstructure.constants.ConstantSpecificationMappingSet", "ConstantSpecificationMappingSet" );
        addMapping( ".commonstructure.constants.INotAvailableValueSpecification", ".internal.commonstructure.constants.NotAvailableValueSpecification", "NotAvailableValueSpecification" );
        addMapping( ".commonstructure.constants.INumericalOrText", ".internal.commonstructure.constants.NumericalOrText", "NumericalOrText" );
        addMapping( ".commonstructure.constants.INumericalRuleBasedValueSpecification", ".internal.commonstructure.constants.NumericalRuleBasedValueSpecification", "NumericalRuleBasedValueSpecification" );
        addMapping( ".commonstructure.constants.INumericalValueSpecification", ".internal.commonstructure.constants.NumericalValueSpecification", "NumericalValueSpecification" );
        addMapping( ".commonstructure.constants.IRecordValueSpecification", ".internal.commonstructure.constants.RecordValueSpecification", "RecordValueSpecification" );
        addMapping( ".commonstructure.constants.IReferenceValueSpecification", ".internal.commonstructure.constants.ReferenceValueSpecification", "ReferenceValueSpecification" );
        addMapping( ".commonstructure.constants.IRuleArguments", ".internal.commonstructure.constants.RuleArguments", "RuleArguments" );
        addMapping( ".commonstructure.constants.IRuleBasedAxisCont", ".internal.commonstructure.constants.RuleBasedAxisCont", "RuleBasedAxisCont" );
        addMapping( ".commonstructure.constants.IRuleBasedValueCont", ".internal.commonstructure.constants.RuleBasedValueCont", "RuleBasedValueCont" );
        addMapping( ".commonstructure.constants.IRuleBasedValueSpecification", ".internal.commonstructure.constants.RuleBasedValueSpecification", "RuleBasedValueSpecification" );
        addMapping( ".commonstructure.constants.ITextValueSpecification", ".internal.commonstructure.constants.TextValueSpecification", "TextValueSpecification" );
        addMapping( ".commonstructure.constants.IValueSpecification", ".internal.commonstructure.constants.AbstractValueSpecification", "ValueSpecification" );
        addMapping( ".commonstructure.datadefproperties.ISwBitRepresentation", ".internal.commonstructure.datadefproperties.SwBitRepresentation", "SwBitRepresentation" );
        addMapping( ".commonstructure.datadefproperties.ISwDataDefProps", ".internal.commonstructure.datadefproperties.SwDataDefProps", "SwDataDefProps" );
        addMapping( ".commonstructure.datadefproperties.ISwDataDependency", ".internal.commonstructure.datadefproperties.SwDataDependency", "SwDataDependency" );
        addMapping( ".commonstructure.datadefproperties.ISwDataDependencyArgs", ".internal.commonstructure.datadefproperties.SwDataDependencyArgs", "SwDataDependencyArgs" );
        addMapping( ".commonstructure.datadefproperties.ISwPointerTargetProps", ".internal.commonstructure.datadefproperties.SwPointerTargetProps", "SwPointerTargetProps" );
        addMapping( ".commonstructure.datadefproperties.ISwTextProps", ".internal.commonstructure.datadefproperties.SwTextProps", "SwTextProps" );
        addMapping( ".commonstructure.datadefproperties.IValueList", ".internal.commonstructure.datadefproperties.ValueList", "ValueList" );
        addMapping( ".commonstructure.filter.IDataFilter", ".internal.commonstructure.filter.DataFilter", "DataFilter" );
        addMapping( ".commonstructure.flatmap.IFlatInstanceDescriptor", ".internal.commonstructure.flatmap.FlatInstanceDescriptor", "FlatInstanceDescriptor" );
        addMapping( ".commonstructure.flatmap.IFlatMap", ".internal.commonstructure.flatmap.FlatMap", "FlatMap" );
        addMapping( ".commonstructure.flatmap.IRtePluginProps", ".internal.commonstructure.flatmap.RtePluginProps", "RtePluginProps" );
        addMapping( ".commonstructure.globalconstraints.IDataConstr", ".internal.commonstructure.globalconstraints.DataConstr", "DataConstr" );
        addMapping( ".commonstructure.globalconstraints.IDataConstrRule", ".internal.commonstructure.globalconstraints.DataConstrRule", "DataConstrRule" );
        addMapping( ".commonstructure.globalconstraints.IInternalConstrs", ".internal.commonstructure.globalconstraints.InternalConstrs", "InternalConstrs" );
        addMapping( ".commonstructure.globalconstraints.IPhysConstrs", ".internal.commonstructure.globalconstraints.PhysConstrs", "PhysConstrs" );
        addMapping( ".commonstructure.globalconstraints.IScaleConstr", ".internal.commonstructure.globalconstraints.ScaleConstr", "ScaleConstr" );
        addMapping( ".commonstructure.implementation.ICode", ".internal.commonstructure.implementation.Code", "Code" );
        addMapping( ".commonstructure.implementation.ICompiler", ".internal.commonstructure.implementation.Compiler", "Compiler" );
        addMapping( ".commonstructure.implementation.IImplementation", ".internal.commonstructure.implementation.AbstractImplementation", "Implementation" );
        addMapping( ".commonstructure.implementation.IImplementationProps", ".internal.commonstructure.implementation.AbstractImplementationProps", "ImplementationProps" );
        addMapping( ".commonstructure.implementation.ILinker", ".internal.commonstructure.implementation.Linker", "Linker" );
        addMapping( ".commonstructure.implementationdatatypes.IImplementationDataType", ".internal.commonstructure.implementationdatatypes.ImplementationDataType", "ImplementationDataType" );
        addMapping( ".commonstructure.implementationdatatypes.IImplementationDataTypeElement", ".internal.commonstructure.implementationdatatypes.ImplementationDataTypeElement", "ImplementationDataTypeElement" );
        addMapping( ".commonstructure.internalbehavior.IAbstractEvent", ".internal.commonstructure.internalbehavior.AbstractEvent", "AbstractEvent" );
        addMapping( ".commonstructure.internalbehavior.IExclusiveArea", ".internal.commonstructure.internalbehavior.ExclusiveArea", "ExclusiveArea" );
        addMapping( ".commonstructure.internalbehavior.IExclusiveAreaNestingOrder", ".internal.commonstructure.internalbehavior.ExclusiveAreaNestingOrder", "ExclusiveAreaNestingOrder" );
        addMapping( ".commonstructure.internalbehavior.IExecutableEntity", ".internal.commonstructure.internalbehavior.AbstractExecutableEntity", "ExecutableEntity" );
        addMapping( ".commonstructure.internalbehavior.IExecutableEntityActivationReason", ".internal.commonstructure.internalbehavior.ExecutableEntityActivationReason", "ExecutableEntityActivationReason" );
        addMapping( ".commonstructure.internalbehavior.IInternalBehavior", ".internal.commonstructure.internalbehavior.AbstractInternalBehavior", "InternalBehavior" );
        addMapping( ".commonstructure.mcgroups.IMcGroup", ".internal.commonstructure.mcgroups.McGroup", "McGroup" );
        addMapping( ".commonstructure.mcgroups.IMcGroupDataRefSet", ".internal.commonstructure.mcgroups.McGroupDataRefSet", "McGroupDataRefSet" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IImplementationElementInParameterInstanceRef", ".internal.commonstructure.measurementcalibrationsupport.ImplementationElementInParameterInstanceRef", "ImplementationElementInParameterInstanceRef" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcDataAccessDetails", ".internal.commonstructure.measurementcalibrationsupport.McDataAccessDetails", "McDataAccessDetails" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcDataInstance", ".internal.commonstructure.measurementcalibrationsupport.McDataInstance", "McDataInstance" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcFunction", ".internal.commonstructure.measurementcalibrationsupport.McFunction", "McFunction" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcFunctionDataRefSet", ".internal.commonstructure.measurementcalibrationsupport.McFunctionDataRefSet", "McFunctionDataRefSet" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcParameterElementGroup", ".internal.commonstructure.measurementcalibrationsupport.McParameterElementGroup", "McParameterElementGroup" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcSupportData", ".internal.commonstructure.measurementcalibrationsupport.McSupportData", "McSupportData" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IMcSwEmulationMethodSupport", ".internal.commonstructure.measurementcalibrationsupport.McSwEmulationMethodSupport", "McSwEmulationMethodSupport" );
        addMapping( ".commonstructure.measurementcalibrationsupport.IRoleBasedMcDataAssignment", ".internal.commonstructure.measurementcalibrationsupport.RoleBasedMcDataAssignment", "RoleBasedMcDataAssignment" );
        addMapping( ".commonstructure.measurementcalibrationsupport.instancerefs.IRteEventInEcuInstanceRef", ".internal.commonstructure.measurementcalibrationsupport.instancerefs.RteEventInEcuInstanceRef", "RteEventInEcuInstanceRef" );
        addMapping( ".commonstructure.measurementcalibrationsupport.instancerefs.IVariableAccessInEcuInstanceRef", ".internal.commonstructure.measurementcalibrationsupport.instancerefs.VariableAccessInEcuInstanceRef", "VariableAccessInEcuInstanceRef" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptComponent", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptComponent", "RptComponent" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntity", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntity", "RptExecutableEntity" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutableEntityEvent", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutableEntityEvent", "RptExecutableEntityEvent" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptExecutionContext", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptExecutionContext", "RptExecutionContext" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptServicePoint", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptServicePoint", "RptServicePoint" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptSupportData", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSupportData", "RptSupportData" );
        addMapping( ".commonstructure.measurementcalibrationsupport.rptsupport.IRptSwPrototypingAccess", ".internal.commonstructure.measurementcalibrationsupport.rptsupport.RptSwPrototypingAccess", "RptSwPrototypingAccess" );
        addMapping( ".commonstructure.modedeclaration.IModeDeclaration", ".internal.commonstructure.modedeclaration.ModeDeclaration", "ModeDeclaration" );
        addMapping( ".commonstructure.modedeclaration.IModeDeclarationGroup", ".internal.commonstructure.modedeclaration.ModeDeclarationGroup", "ModeDeclarationGroup" );
        addMapping( ".commonstructure.modedeclaration.IModeDeclarationGroupPrototype", ".internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototype" );
        addMapping( ".commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping", ".internal.commonstructure.modedeclaration.ModeDeclarationGroupPrototypeMapping", "ModeDeclarationGroupPrototypeMapping" );
        addMapping( ".commonstructure.modedeclaration.IModeErrorBehavior", ".internal.commonstructure.modedeclaration.ModeErrorBehavior", "ModeErrorBehavior" );
        addMapping( ".commonstructure.modedeclaration.IModeRequestTypeMap", ".internal.commonstructure.modedeclaration.ModeRequestTypeMap", "ModeRequestTypeMap" );
        addMapping( ".commonstructure.modedeclaration.IModeTransition", ".internal.commonstructure.modedeclaration.ModeTransition", "ModeTransition" );
        addMapping( ".commonstructure.resourceconsumption.IHardwareConfiguration", ".internal.commonstructure.resourceconsumption.HardwareConfiguration", "HardwareConfiguration" );
        addMapping( ".commonstructure.resourceconsumption.IResourceConsumption", ".internal.commonstructure.resourceconsumption.ResourceConsumption", "ResourceConsumption" );
        addMapping( ".commonstructure.resourceconsumption.ISoftwareContext", ".internal.commonstructure.resourceconsumption.SoftwareContext", "SoftwareContext" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.IAnalyzedExecutionTime", ".internal.commonstructure.resourceconsumption.executiontime.AnalyzedExecutionTime", "AnalyzedExecutionTime" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.IExecutionTime", ".internal.commonstructure.resourceconsumption.executiontime.AbstractExecutionTime", "ExecutionTime" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.IMeasuredExecutionTime", ".internal.commonstructure.resourceconsumption.executiontime.MeasuredExecutionTime", "MeasuredExecutionTime" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.IMemorySectionLocation", ".internal.commonstructure.resourceconsumption.executiontime.MemorySectionLocation", "MemorySectionLocation" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.IRoughEstimateOfExecutionTime", ".internal.commonstructure.resourceconsumption.executiontime.RoughEstimateOfExecutionTime", "RoughEstimateOfExecutionTime" );
        addMapping( ".commonstructure.resourceconsumption.executiontime.ISimulatedExecutionTime", ".internal.commonstructure.resourceconsumption.executiontime.SimulatedExecutionTime", "SimulatedExecutionTime" );
        addMapping( ".commonstructure.resourceconsumption.heapusage.IHeapUsage", ".internal.commonstructure.resourceconsumption.heapusage.AbstractHeapUsage", "HeapUsage" );
        addMapping( ".commonstructure.resourceconsumption.heapusage.IMeasuredHeapUsage", ".internal.commonstructure.resourceconsumption.heapusage.MeasuredHeapUsage", "MeasuredHeapUsage" );
        addMapping( ".commonstructure.resourceconsumption.heapusage.IRoughEstimateHeapUsage", ".internal.commonstructure.resourceconsumption.heapusage.RoughEstimateHeapUsage", "RoughEstimateHeapUsage" );
        addMapping( ".commonstructure.resourceconsumption.heapusage.IWorstCaseHeapUsage", ".internal.commonstructure.resourceconsumption.heapusage.WorstCaseHeapUsage", "WorstCaseHeapUsage" );
        addMapping( ".commonstructure.resourceconsumption.memorysectionusage.IMemorySection", ".internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection", "MemorySection" );
        addMapping( ".commonstructure.resourceconsumption.memorysectionusage.ISectionNamePrefix", ".internal.commonstructure.resourceconsumption.memorysectionusage.SectionNamePrefix", "SectionNamePrefix" );
        addMapping( ".commonstructure.resourceconsumption.stackusage.IMeasuredStackUsage", ".internal.commonstructure.resourceconsumption.stackusage.MeasuredStackUsage", "MeasuredStackUsage" );
        addMapping( ".commonstructure.resourceconsumption.stackusage.IRoughEstimateStackUsage", ".internal.commonstructure.resourceconsumption.stackusage.RoughEstimateStackUsage", "RoughEstimateStackUsage" );
        addMapping( ".commonstructure.resourceconsumption.stackusage.IStackUsage", ".internal.commonstructure.resourceconsumption.stackusage.AbstractStackUsage", "StackUsage" );
        addMapping( ".commonstructure.resourceconsumption.stackusage.IWorstCaseStackUsage", ".internal.commonstructure.resourceconsumption.stackusage.WorstCaseStackUsage", "WorstCaseStackUsage" );
        addMapping( ".commonstructure.serviceneeds.IBswMgrNeeds", ".internal.commonstructure.serviceneeds.BswMgrNeeds", "BswMgrNeeds" );
        addMapping( ".commonstructure.serviceneeds.IComMgrUserNeeds", ".internal.commonstructure.serviceneeds.ComMgrUserNeeds", "ComMgrUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.ICryptoKeyManagementNeeds", ".internal.commonstructure.serviceneeds.CryptoKeyManagementNeeds", "CryptoKeyManagementNeeds" );
        addMapping( ".commonstructure.serviceneeds.ICryptoServiceJobNeeds", ".internal.commonstructure.serviceneeds.CryptoServiceJobNeeds", "CryptoServiceJobNeeds" );
        addMapping( ".commonstructure.serviceneeds.ICryptoServiceNeeds", ".internal.commonstructure.serviceneeds.CryptoServiceNeeds", "CryptoServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDevelopmentError", ".internal.commonstructure.serviceneeds.DevelopmentError", "DevelopmentError" );
        addMapping( ".commonstructure.serviceneeds.IDiagEventDebounceAlgorithm", ".internal.commonstructure.serviceneeds.AbstractDiagEventDebounceAlgorithm", "DiagEventDebounceAlgorithm" );
        addMapping( ".commonstructure.serviceneeds.IDiagEventDebounceCounterBased", ".internal.commonstructure.serviceneeds.DiagEventDebounceCounterBased", "DiagEventDebounceCounterBased" );
        addMapping( ".commonstructure.serviceneeds.IDiagEventDebounceMonitorInternal", ".internal.commonstructure.serviceneeds.DiagEventDebounceMonitorInternal", "DiagEventDebounceMonitorInternal" );
        addMapping( ".commonstructure.serviceneeds.IDiagEventDebounceTimeBased", ".internal.commonstructure.serviceneeds.DiagEventDebounceTimeBased", "DiagEventDebounceTimeBased" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticCapabilityElement", ".internal.commonstructure.serviceneeds.AbstractDiagnosticCapabilityElement", "DiagnosticCapabilityElement" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticCommunicationManagerNeeds", ".internal.commonstructure.serviceneeds.DiagnosticCommunicationManagerNeeds", "DiagnosticCommunicationManagerNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticComponentNeeds", ".internal.commonstructure.serviceneeds.DiagnosticComponentNeeds", "DiagnosticComponentNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticControlNeeds", ".internal.commonstructure.serviceneeds.DiagnosticControlNeeds", "DiagnosticControlNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticEnableConditionNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEnableConditionNeeds", "DiagnosticEnableConditionNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticEventInfoNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEventInfoNeeds", "DiagnosticEventInfoNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticEventManagerNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEventManagerNeeds", "DiagnosticEventManagerNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticEventNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEventNeeds", "DiagnosticEventNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticIoControlNeeds", ".internal.commonstructure.serviceneeds.DiagnosticIoControlNeeds", "DiagnosticIoControlNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticOperationCycleNeeds", ".internal.commonstructure.serviceneeds.DiagnosticOperationCycleNeeds", "DiagnosticOperationCycleNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticRequestFileTransferNeeds", ".internal.commonstructure.serviceneeds.DiagnosticRequestFileTransferNeeds", "DiagnosticRequestFileTransferNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticResponseOnEventNeeds", ".internal.commonstructure.serviceneeds.DiagnosticResponseOnEventNeeds", "DiagnosticResponseOnEventNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticRoutineNeeds", ".internal.commonstructure.serviceneeds.DiagnosticRoutineNeeds", "DiagnosticRoutineNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticStorageConditionNeeds", ".internal.commonstructure.serviceneeds.DiagnosticStorageConditionNeeds", "DiagnosticStorageConditionNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticUploadDownloadNeeds", ".internal.commonstructure.serviceneeds.DiagnosticUploadDownloadNeeds", "DiagnosticUploadDownloadNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticValueNeeds", ".internal.commonstructure.serviceneeds.DiagnosticValueNeeds", "DiagnosticValueNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDiagnosticsCommunicationSecurityNeeds", ".internal.commonstructure.serviceneeds.DiagnosticsCommunicationSecurityNeeds", "DiagnosticsCommunicationSecurityNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDltUserNeeds", ".internal.commonstructure.serviceneeds.DltUserNeeds", "DltUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpActivationLineNeeds", ".internal.commonstructure.serviceneeds.DoIpActivationLineNeeds", "DoIpActivationLineNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpGidNeeds", ".internal.commonstructure.serviceneeds.DoIpGidNeeds", "DoIpGidNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpGidSynchronizationNeeds", ".internal.commonstructure.serviceneeds.DoIpGidSynchronizationNeeds", "DoIpGidSynchronizationNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpPowerModeStatusNeeds", ".internal.commonstructure.serviceneeds.DoIpPowerModeStatusNeeds", "DoIpPowerModeStatusNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpRoutingActivationAuthenticationNeeds", ".internal.commonstructure.serviceneeds.DoIpRoutingActivationAuthenticationNeeds", "DoIpRoutingActivationAuthenticationNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpRoutingActivationConfirmationNeeds", ".internal.commonstructure.serviceneeds.DoIpRoutingActivationConfirmationNeeds", "DoIpRoutingActivationConfirmationNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDoIpServiceNeeds", ".internal.commonstructure.serviceneeds.AbstractDoIpServiceNeeds", "DoIpServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IDtcStatusChangeNotificationNeeds", ".internal.commonstructure.serviceneeds.DtcStatusChangeNotificationNeeds", "DtcStatusChangeNotificationNeeds" );
        addMapping( ".commonstructure.serviceneeds.IEcuStateMgrUserNeeds", ".internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds", "EcuStateMgrUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.IErrorTracerNeeds", ".internal.commonstructure.serviceneeds.ErrorTracerNeeds", "ErrorTracerNeeds" );
        addMapping( ".commonstructure.serviceneeds.IFunctionInhibitionAvailabilityNeeds", ".internal.commonstructure.serviceneeds.FunctionInhibitionAvailabilityNeeds", "FunctionInhibitionAvailabilityNeeds" );
        addMapping( ".commonstructure.serviceneeds.IFunctionInhibitionNeeds", ".internal.commonstructure.serviceneeds.FunctionInhibitionNeeds", "FunctionInhibitionNeeds" );
        addMapping( ".commonstructure.serviceneeds.IFurtherActionByteNeeds", ".internal.commonstructure.serviceneeds.FurtherActionByteNeeds", "FurtherActionByteNeeds" );
        addMapping( ".commonstructure.serviceneeds.IGlobalSupervisionNeeds", ".internal.commonstructure.serviceneeds.GlobalSupervisionNeeds", "GlobalSupervisionNeeds" );
        addMapping( ".commonstructure.serviceneeds.IHardwareTestNeeds", ".internal.commonstructure.serviceneeds.HardwareTestNeeds", "HardwareTestNeeds" );
        addMapping( ".commonstructure.serviceneeds.IIdsMgrCustomTimestampNeeds", ".internal.commonstructure.serviceneeds.IdsMgrCustomTimestampNeeds", "IdsMgrCustomTimestampNeeds" );
        addMapping( ".commonstructure.serviceneeds.IIdsMgrNeeds", ".internal.commonstructure.serviceneeds.IdsMgrNeeds", "IdsMgrNeeds" );
        addMapping( ".commonstructure.serviceneeds.IIndicatorStatusNeeds", ".internal.commonstructure.serviceneeds.IndicatorStatusNeeds", "IndicatorStatusNeeds" );
        addMapping( ".commonstructure.serviceneeds.IJ1939DcmDm19Support", ".internal.commonstructure.serviceneeds.J1939DcmDm19Support", "J1939DcmDm19Support" );
        addMapping( ".commonstructure.serviceneeds.IJ1939RmIncomingRequestServiceNeeds", ".internal.commonstructure.serviceneeds.J1939RmIncomingRequestServiceNeeds", "J1939RmIncomingRequestServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IJ1939RmOutgoingRequestServiceNeeds", ".internal.commonstructure.serviceneeds.J1939RmOutgoingRequestServiceNeeds", "J1939RmOutgoingRequestServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.INvBlockNeeds", ".internal.commonstructure.serviceneeds.NvBlockNeeds", "NvBlockNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdControlServiceNeeds", ".internal.commonstructure.serviceneeds.ObdControlServiceNeeds", "ObdControlServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdInfoServiceNeeds", ".internal.commonstructure.serviceneeds.ObdInfoServiceNeeds", "ObdInfoServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdMonitorServiceNeeds", ".internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds", "ObdMonitorServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdPidServiceNeeds", ".internal.commonstructure.serviceneeds.ObdPidServiceNeeds", "ObdPidServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdRatioDenominatorNeeds", ".internal.commonstructure.serviceneeds.ObdRatioDenominatorNeeds", "ObdRatioDenominatorNeeds" );
        addMapping( ".commonstructure.serviceneeds.IObdRatioServiceNeeds", ".internal.commonstructure.serviceneeds.ObdRatioServiceNeeds", "ObdRatioServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IPossibleErrorReaction", ".internal.commonstructure.serviceneeds.PossibleErrorReaction", "PossibleErrorReaction" );
        addMapping( ".commonstructure.serviceneeds.IRuntimeError", ".internal.commonstructure.serviceneeds.RuntimeError", "RuntimeError" );
        addMapping( ".commonstructure.serviceneeds.ISecureOnBoardCommunicationNeeds", ".internal.commonstructure.serviceneeds.SecureOnBoardCommunicationNeeds", "SecureOnBoardCommunicationNeeds" );
        addMapping( ".commonstructure.serviceneeds.IServiceNeeds", ".internal.commonstructure.serviceneeds.AbstractServiceNeeds", "ServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds", ".internal.commonstructure.serviceneeds.SupervisedEntityCheckpointNeeds", "SupervisedEntityCheckpointNeeds" );
        addMapping( ".commonstructure.serviceneeds.ISupervisedEntityNeeds", ".internal.commonstructure.serviceneeds.SupervisedEntityNeeds", "SupervisedEntityNeeds" );
        addMapping( ".commonstructure.serviceneeds.ISymbolicNameProps", ".internal.commonstructure.serviceneeds.SymbolicNameProps", "SymbolicNameProps" );
        addMapping( ".commonstructure.serviceneeds.ISyncTimeBaseMgrUserNeeds", ".internal.commonstructure.serviceneeds.SyncTimeBaseMgrUserNeeds", "SyncTimeBaseMgrUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.ITracedFailure", ".internal.commonstructure.serviceneeds.AbstractTracedFailure", "TracedFailure" );
        addMapping( ".commonstructure.serviceneeds.ITransientFault", ".internal.commonstructure.serviceneeds.TransientFault", "TransientFault" );
        addMapping( ".commonstructure.serviceneeds.IV2xDataManagerNeeds", ".internal.commonstructure.serviceneeds.V2xDataManagerNeeds", "V2xDataManagerNeeds" );
        addMapping( ".commonstructure.serviceneeds.IV2xFacUserNeeds", ".internal.commonstructure.serviceneeds.V2xFacUserNeeds", "V2xFacUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.IV2xMUserNeeds", ".internal.commonstructure.serviceneeds.V2xMUserNeeds", "V2xMUserNeeds" );
        addMapping( ".commonstructure.serviceneeds.IVendorSpecificServiceNeeds", ".internal.commonstructure.serviceneeds.VendorSpecificServiceNeeds", "VendorSpecificServiceNeeds" );
        addMapping( ".commonstructure.serviceneeds.IWarningIndicatorRequestedBitNeeds", ".internal.commonstructure.serviceneeds.WarningIndicatorRequestedBitNeeds", "WarningIndicatorRequestedBitNeeds" );
        addMapping( ".commonstructure.serviceprocesstask.ISwServiceArg", ".internal.commonstructure.serviceprocesstask.SwServiceArg", "SwServiceArg" );
        addMapping( ".commonstructure.signalservicetranslation.ISignalServiceTranslationElementProps", ".internal.commonstructure.signalservicetranslation.SignalServiceTranslationElementProps", "SignalServiceTranslationElementProps" );
        addMapping( ".commonstructure.signalservicetranslation.ISignalServiceTranslationEventProps", ".internal.commonstructure.signalservicetranslation.SignalServiceTranslationEventProps", "SignalServiceTranslationEventProps" );
        addMapping( ".commonstructure.signalservicetranslation.ISignalServiceTranslationProps", ".internal.commonstructure.signalservicetranslation.SignalServiceTranslationProps", "SignalServiceTranslationProps" );
        addMapping( ".commonstructure.signalservicetranslation.ISignalServiceTranslationPropsSet", ".internal.commonstructure.signalservicetranslation.SignalServiceTranslationPropsSet", "SignalServiceTranslationPropsSet" );
        addMapping( ".commonstructure.swcbswmapping.ISwcBswMapping", ".internal.commonstructure.swcbswmapping.SwcBswMapping", "SwcBswMapping" );
        addMapping( ".commonstructure.swcbswmapping.ISwcBswRunnableMapping", ".internal.commonstructure.swcbswmapping.SwcBswRunnableMapping", "SwcBswRunnableMapping" );
        addMapping( ".commonstructure.swcbswmapping.ISwcBswSynchronizedModeGroupPrototype", ".internal.commonstructure.swcbswmapping.SwcBswSynchronizedModeGroupPrototype", "SwcBswSynchronizedModeGroupPrototype" );
        addMapping( ".commonstructure.swcbswmapping.ISwcBswSynchronizedTrigger", ".internal.commonstructure.swcbswmapping.SwcBswSynchronizedTrigger", "SwcBswSynchronizedTrigger" );
        addMapping( ".commonstructure.systemconstant.ISwSystemconst", ".internal.commonstructure.systemconstant.SwSystemconst", "SwSystemconst" );
        addMapping( ".commonstructure.triggerdeclaration.ITrigger", ".internal.commonstructure.triggerdeclaration.Trigger", "Trigger" );
        addMapping( ".commonstructure.triggerdeclaration.ITriggerMapping", ".internal.commonstructure.triggerdeclaration.TriggerMapping", "TriggerMapping" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier", ".internal.diagnosticextract.commondiagnostics.AbstractDiagnosticAbstractDataIdentifier", "DiagnosticAbstractDataIdentifier" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticCommonElement", ".internal.diagnosticextract.commondiagnostics.AbstractDiagnosticCommonElement", "DiagnosticCommonElement" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticDataElement", ".internal.diagnosticextract.commondiagnostics.DiagnosticDataElement", "DiagnosticDataElement" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier", ".internal.diagnosticextract.commondiagnostics.DiagnosticDataIdentifier", "DiagnosticDataIdentifier" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticDynamicDataIdentifier", ".internal.diagnosticextract.commondiagnostics.DiagnosticDynamicDataIdentifier", "DiagnosticDynamicDataIdentifier" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticInfoType", ".internal.diagnosticextract.commondiagnostics.DiagnosticInfoType", "DiagnosticInfoType" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticParameter", ".internal.diagnosticextract.commondiagnostics.DiagnosticParameter", "DiagnosticParameter" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticParameterElement", ".internal.diagnosticextract.commondiagnostics.DiagnosticParameterElement", "DiagnosticParameterElement" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticParameterIdent", ".internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdent", "DiagnosticParameterIdent" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticParameterIdentifier", ".internal.diagnosticextract.commondiagnostics.DiagnosticParameterIdentifier", "DiagnosticParameterIdentifier" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticParameterSupportInfo", ".internal.diagnosticextract.commondiagnostics.DiagnosticParameterSupportInfo", "DiagnosticParameterSupportInfo" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticRequestRoutineResults", ".internal.diagnosticextract.commondiagnostics.DiagnosticRequestRoutineResults", "DiagnosticRequestRoutineResults" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticRoutine", ".internal.diagnosticextract.commondiagnostics.DiagnosticRoutine", "DiagnosticRoutine" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticRoutineSubfunction", ".internal.diagnosticextract.commondiagnostics.AbstractDiagnosticRoutineSubfunction", "DiagnosticRoutineSubfunction" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticStartRoutine", ".internal.diagnosticextract.commondiagnostics.DiagnosticStartRoutine", "DiagnosticStartRoutine" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticStopRoutine", ".internal.diagnosticextract.commondiagnostics.DiagnosticStopRoutine", "DiagnosticStopRoutine" );
        addMapping( ".diagnosticextract.commondiagnostics.IDiagnosticSupportInfoByte", ".internal.diagnosticextract.commondiagnostics.DiagnosticSupportInfoByte", "DiagnosticSupportInfoByte" );
        addMapping( ".diagnosticextract.dcm.IDiagnosticAccessPermission", ".internal.diagnosticextract.dcm.DiagnosticAccessPermission", "DiagnosticAccessPermission" );
        addMapping( ".diagnosticextract.dcm.IDiagnosticAuthRole", ".internal.diagnosticextract.dcm.DiagnosticAuthRole", "DiagnosticAuthRole" );
        addMapping( ".diagnosticextract.dcm.IDiagnosticSecurityLevel", ".internal.diagnosticextract.dcm.DiagnosticSecurityLevel", "DiagnosticSecurityLevel" );
        addMapping( ".diagnosticextract.dcm.IDiagnosticSession", ".internal.diagnosticextract.dcm.DiagnosticSession", "DiagnosticSession" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthentication", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.AbstractDiagnosticAuthentication", "DiagnosticAuthentication" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationClass", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticAuthenticationClass", "DiagnosticAuthenticationClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticAuthenticationConfiguration", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticAuthenticationConfiguration", "DiagnosticAuthenticationConfiguration" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticDeAuthentication", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticDeAuthentication", "DiagnosticDeAuthentication" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticProofOfOwnership", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticProofOfOwnership", "DiagnosticProofOfOwnership" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateBidirectional", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateBidirectional", "DiagnosticVerifyCertificateBidirectional" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.authentication.IDiagnosticVerifyCertificateUnidirectional", ".internal.diagnosticextract.dcm.diagnosticservice.authentication.DiagnosticVerifyCertificateUnidirectional", "DiagnosticVerifyCertificateUnidirectional" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformation", ".internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformation", "DiagnosticClearDiagnosticInformation" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.IDiagnosticClearDiagnosticInformationClass", ".internal.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo.DiagnosticClearDiagnosticInformationClass", "DiagnosticClearDiagnosticInformationClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticCustomServiceClass", ".internal.diagnosticextract.dcm.diagnosticservice.commonservice.DiagnosticCustomServiceClass", "DiagnosticCustomServiceClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass", ".internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceClass", "DiagnosticServiceClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance", ".internal.diagnosticextract.dcm.diagnosticservice.commonservice.AbstractDiagnosticServiceInstance", "DiagnosticServiceInstance" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControl", ".internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControl", "DiagnosticComControl" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlClass", ".internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlClass", "DiagnosticComControlClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSpecificChannel", ".internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSpecificChannel", "DiagnosticComControlSpecificChannel" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.communicationcontrol.IDiagnosticComControlSubNodeChannel", ".internal.diagnosticextract.dcm.diagnosticservice.communicationcontrol.DiagnosticComControlSubNodeChannel", "DiagnosticComControlSubNodeChannel" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSetting", ".internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting.DiagnosticControlDTCSetting", "DiagnosticControlDTCSetting" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.controldtcsetting.IDiagnosticControlDTCSettingClass", ".internal.diagnosticextract.dcm.diagnosticservice.controldtcsetting.DiagnosticControlDTCSettingClass", "DiagnosticControlDTCSettingClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.customserviceinstance.IDiagnosticCustomServiceInstance", ".internal.diagnosticextract.dcm.diagnosticservice.customserviceinstance.DiagnosticCustomServiceInstance", "DiagnosticCustomServiceInstance" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticDataByIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.AbstractDiagnosticDataByIdentifier", "DiagnosticDataByIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadDataByIdentifier", "DiagnosticReadDataByIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadDataByIdentifierClass", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadDataByIdentifierClass", "DiagnosticReadDataByIdentifierClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifier", "DiagnosticReadScalingDataByIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticReadScalingDataByIdentifierClass", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticReadScalingDataByIdentifierClass", "DiagnosticReadScalingDataByIdentifierClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifier", "DiagnosticWriteDataByIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.databyidentifier.IDiagnosticWriteDataByIdentifierClass", ".internal.diagnosticextract.dcm.diagnosticservice.databyidentifier.DiagnosticWriteDataByIdentifierClass", "DiagnosticWriteDataByIdentifierClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifier", "DiagnosticDynamicallyDefineDataIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.IDiagnosticDynamicallyDefineDataIdentifierClass", ".internal.diagnosticextract.dcm.diagnosticservice.dynamicallydefinedataidentifier.DiagnosticDynamicallyDefineDataIdentifierClass", "DiagnosticDynamicallyDefineDataIdentifierClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuReset", ".internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuReset", "DiagnosticEcuReset" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.ecureset.IDiagnosticEcuResetClass", ".internal.diagnosticextract.dcm.diagnosticservice.ecureset.DiagnosticEcuResetClass", "DiagnosticEcuResetClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvBswModeElement", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvBswModeElement", "DiagnosticEnvBswModeElement" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvCompareCondition", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvCompareCondition", "DiagnosticEnvCompareCondition" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormula", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvConditionFormula", "DiagnosticEnvConditionFormula" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvConditionFormulaPart", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvConditionFormulaPart", "DiagnosticEnvConditionFormulaPart" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvDataCondition", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvDataCondition", "DiagnosticEnvDataCondition" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeCondition", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvModeCondition", "DiagnosticEnvModeCondition" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvModeElement", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.AbstractDiagnosticEnvModeElement", "DiagnosticEnvModeElement" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvSwcModeElement", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvSwcModeElement", "DiagnosticEnvSwcModeElement" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.environmentalcondition.IDiagnosticEnvironmentalCondition", ".internal.diagnosticextract.dcm.diagnosticservice.environmentalcondition.DiagnosticEnvironmentalCondition", "DiagnosticEnvironmentalCondition" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticControlEnableMaskBit", ".internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticControlEnableMaskBit", "DiagnosticControlEnableMaskBit" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIOControl", ".internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIOControl", "DiagnosticIOControl" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.iocontrol.IDiagnosticIoControlClass", ".internal.diagnosticextract.dcm.diagnosticservice.iocontrol.DiagnosticIoControlClass", "DiagnosticIoControlClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransfer", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransfer", "DiagnosticDataTransfer" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticDataTransferClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticDataTransferClass", "DiagnosticDataTransferClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryAddressableRangeAccess", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryAddressableRangeAccess", "DiagnosticMemoryAddressableRangeAccess" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryByAddress", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.AbstractDiagnosticMemoryByAddress", "DiagnosticMemoryByAddress" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticMemoryIdentifier", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticMemoryIdentifier", "DiagnosticMemoryIdentifier" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddress", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddress", "DiagnosticReadMemoryByAddress" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticReadMemoryByAddressClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticReadMemoryByAddressClass", "DiagnosticReadMemoryByAddressClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownload", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownload", "DiagnosticRequestDownload" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestDownloadClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestDownloadClass", "DiagnosticRequestDownloadClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUpload", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUpload", "DiagnosticRequestUpload" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticRequestUploadClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticRequestUploadClass", "DiagnosticRequestUploadClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExit", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticTransferExit", "DiagnosticTransferExit" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticTransferExitClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticTransferExitClass", "DiagnosticTransferExitClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddress", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticWriteMemoryByAddress", "DiagnosticWriteMemoryByAddress" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.memorybyaddress.IDiagnosticWriteMemoryByAddressClass", ".internal.diagnosticextract.dcm.diagnosticservice.memorybyaddress.DiagnosticWriteMemoryByAddressClass", "DiagnosticWriteMemoryByAddressClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticPeriodicRate", ".internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticPeriodicRate", "DiagnosticPeriodicRate" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicID", ".internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticReadDataByPeriodicID", "DiagnosticReadDataByPeriodicID" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.IDiagnosticReadDataByPeriodicIDClass", ".internal.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid.DiagnosticReadDataByPeriodicIDClass", "DiagnosticReadDataByPeriodicIDClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformation", ".internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformation", "DiagnosticReadDTCInformation" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.readdtcinformation.IDiagnosticReadDTCInformationClass", ".internal.diagnosticextract.dcm.diagnosticservice.readdtcinformation.DiagnosticReadDTCInformationClass", "DiagnosticReadDTCInformationClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransfer", ".internal.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransfer", "DiagnosticRequestFileTransfer" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.requestfiletransfer.IDiagnosticRequestFileTransferClass", ".internal.diagnosticextract.dcm.diagnosticservice.requestfiletransfer.DiagnosticRequestFileTransferClass", "DiagnosticRequestFileTransferClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDataChangeTrigger", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDataChangeTrigger", "DiagnosticDataChangeTrigger" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticDtcChangeTrigger", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticDtcChangeTrigger", "DiagnosticDtcChangeTrigger" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticEventWindow", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticEventWindow", "DiagnosticEventWindow" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEvent", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEvent", "DiagnosticResponseOnEvent" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventClass", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.DiagnosticResponseOnEventClass", "DiagnosticResponseOnEventClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.responseonevent.IDiagnosticResponseOnEventTrigger", ".internal.diagnosticextract.dcm.diagnosticservice.responseonevent.AbstractDiagnosticResponseOnEventTrigger", "DiagnosticResponseOnEventTrigger" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControl", ".internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControl", "DiagnosticRoutineControl" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.routinecontrol.IDiagnosticRoutineControlClass", ".internal.diagnosticextract.dcm.diagnosticservice.routinecontrol.DiagnosticRoutineControlClass", "DiagnosticRoutineControlClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccess", ".internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccess", "DiagnosticSecurityAccess" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.securityaccess.IDiagnosticSecurityAccessClass", ".internal.diagnosticextract.dcm.diagnosticservice.securityaccess.DiagnosticSecurityAccessClass", "DiagnosticSecurityAccessClass" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControl", ".internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControl", "DiagnosticSessionControl" );
        addMapping( ".diagnosticextract.dcm.diagnosticservice.sessioncontrol.IDiagnosticSessionControlClass", ".internal.diagnosticextract.dcm.diagnosticservice.sessioncontrol.DiagnosticSessionControlClass", "DiagnosticSessionControlClass" );
        addMapping( ".diagnosticextract.dcm.environmentalcondition.IDiagnosticEnvDataElementCondition", ".internal.diagnosticextract.dcm.environmentalcondition.DiagnosticEnvDataElementCondition", "DiagnosticEnvDataElementCondition" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainData", ".internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainData", "DiagnosticRequestCurrentPowertrainData" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.IDiagnosticRequestCurrentPowertrainDataClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x01_requestcurrentpowertraindiagnosticdata.DiagnosticRequestCurrentPowertrainDataClass", "DiagnosticRequestCurrentPowertrainDataClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticPowertrainFreezeFrame", ".internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticPowertrainFreezeFrame", "DiagnosticPowertrainFreezeFrame" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameData", ".internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameData", "DiagnosticRequestPowertrainFreezeFrameData" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.IDiagnosticRequestPowertrainFreezeFrameDataClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x02_requestpowertrainfreezeframedata.DiagnosticRequestPowertrainFreezeFrameDataClass", "DiagnosticRequestPowertrainFreezeFrameDataClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTC", ".internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTC", "DiagnosticRequestEmissionRelatedDTC" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.IDiagnosticRequestEmissionRelatedDTCClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x03_0x07_requestemissionrelateddtc.DiagnosticRequestEmissionRelatedDTCClass", "DiagnosticRequestEmissionRelatedDTCClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfo", ".internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfo", "DiagnosticClearResetEmissionRelatedInfo" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.IDiagnosticClearResetEmissionRelatedInfoClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x04_clearresetemissionrelatedinfo.DiagnosticClearResetEmissionRelatedInfoClass", "DiagnosticClearResetEmissionRelatedInfoClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResults", ".internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResults", "DiagnosticRequestOnBoardMonitoringTestResults" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.IDiagnosticRequestOnBoardMonitoringTestResultsClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults.DiagnosticRequestOnBoardMonitoringTestResultsClass", "DiagnosticRequestOnBoardMonitoringTestResultsClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDevice", ".internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDevice", "DiagnosticRequestControlOfOnBoardDevice" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticRequestControlOfOnBoardDeviceClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticRequestControlOfOnBoardDeviceClass", "DiagnosticRequestControlOfOnBoardDeviceClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.IDiagnosticTestRoutineIdentifier", ".internal.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice.DiagnosticTestRoutineIdentifier", "DiagnosticTestRoutineIdentifier" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfo", ".internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfo", "DiagnosticRequestVehicleInfo" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.IDiagnosticRequestVehicleInfoClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation.DiagnosticRequestVehicleInfoClass", "DiagnosticRequestVehicleInfoClass" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatus", ".internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatus", "DiagnosticRequestEmissionRelatedDTCPermanentStatus" );
        addMapping( ".diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass", ".internal.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus.DiagnosticRequestEmissionRelatedDTCPermanentStatusClass", "DiagnosticRequestEmissionRelatedDTCPermanentStatusClass" );
        addMapping( ".diagnosticextract.dem.diagnosticaging.IDiagnosticAging", ".internal.diagnosticextract.dem.diagnosticaging.DiagnosticAging", "DiagnosticAging" );
        addMapping( ".diagnosticextract.dem.diagnosticcondition.IDiagnosticCondition", ".internal.diagnosticextract.dem.diagnosticcondition.AbstractDiagnosticCondition", "DiagnosticCondition" );
        addMapping( ".diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition", ".internal.diagnosticextract.dem.diagnosticcondition.DiagnosticEnableCondition", "DiagnosticEnableCondition" );
        addMapping( ".diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition", ".internal.diagnosticextract.dem.diagnosticcondition.DiagnosticStorageCondition", "DiagnosticStorageCondition" );
        addMapping( ".diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticConditionGroup", ".internal.diagnosticextract.dem.diagnosticconditiongroup.AbstractDiagnosticConditionGroup", "DiagnosticConditionGroup" );
        addMapping( ".diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticEnableConditionGroup", ".internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticEnableConditionGroup", "DiagnosticEnableConditionGroup" );
        addMapping( ".diagnosticextract.dem.diagnosticconditiongroup.IDiagnosticStorageConditionGroup", ".internal.diagnosticextract.dem.diagnosticconditiongroup.DiagnosticStorageConditionGroup", "DiagnosticStorageConditionGroup" );
        addMapping( ".diagnosticextract.dem.diagnosticdebouncingalgorithm.IDiagnosticDebounceAlgorithmProps", ".internal.diagnosticextract.dem.diagnosticdebouncingalgorithm.DiagnosticDebounceAlgorithmProps", "DiagnosticDebounceAlgorithmProps" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent", ".internal.diagnosticextract.dem.diagnosticevent.AbstractDiagnosticAbstractAliasEvent", "DiagnosticAbstractAliasEvent" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticConnectedIndicator", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticConnectedIndicator", "DiagnosticConnectedIndicator" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticEvent", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticEvent", "DiagnosticEvent" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticFimAliasEventMapping", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticFimAliasEventMapping", "DiagnosticFimAliasEventMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticIumpr", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumpr", "DiagnosticIumpr" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticIumprDenominatorGroup", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprDenominatorGroup", "DiagnosticIumprDenominatorGroup" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroup", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroup", "DiagnosticIumprGroup" );
        addMapping( ".diagnosticextract.dem.diagnosticevent.IDiagnosticIumprGroupIdentifier", ".internal.diagnosticextract.dem.diagnosticevent.DiagnosticIumprGroupIdentifier", "DiagnosticIumprGroupIdentifier" );
        addMapping( ".diagnosticextract.dem.diagnosticextendeddatarecord.IDiagnosticExtendedDataRecord", ".internal.diagnosticextract.dem.diagnosticextendeddatarecord.DiagnosticExtendedDataRecord", "DiagnosticExtendedDataRecord" );
        addMapping( ".diagnosticextract.dem.diagnosticfreezeframe.IDiagnosticFreezeFrame", ".internal.diagnosticextract.dem.diagnosticfreezeframe.DiagnosticFreezeFrame", "DiagnosticFreezeFrame" );
        addMapping( ".diagnosticextract.dem.diagnosticindicator.IDiagnosticIndicator", ".internal.diagnosticextract.dem.diagnosticindicator.DiagnosticIndicator", "DiagnosticIndicator" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEnableConditionPortMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEnableConditionPortMapping", "DiagnosticEnableConditionPortMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventPortMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventPortMapping", "DiagnosticEventPortMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToDebounceAlgorithmMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToDebounceAlgorithmMapping", "DiagnosticEventToDebounceAlgorithmMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToEnableConditionGroupMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToEnableConditionGroupMapping", "DiagnosticEventToEnableConditionGroupMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToOperationCycleMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToOperationCycleMapping", "DiagnosticEventToOperationCycleMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToSecurityEventMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToSecurityEventMapping", "DiagnosticEventToSecurityEventMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToStorageConditionGroupMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToStorageConditionGroupMapping", "DiagnosticEventToStorageConditionGroupMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticEventToTroubleCodeUdsMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticEventToTroubleCodeUdsMapping", "DiagnosticEventToTroubleCodeUdsMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping", ".internal.diagnosticextract.dem.diagnosticmapping.AbstractDiagnosticMapping", "DiagnosticMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMapping", "DiagnosticMasterToSlaveEventMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticMasterToSlaveEventMappingSet", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticMasterToSlaveEventMappingSet", "DiagnosticMasterToSlaveEventMappingSet" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticOperationCyclePortMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticOperationCyclePortMapping", "DiagnosticOperationCyclePortMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticStorageConditionPortMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticStorageConditionPortMapping", "DiagnosticStorageConditionPortMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticmapping.IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping", ".internal.diagnosticextract.dem.diagnosticmapping.DiagnosticTroubleCodeUdsToTroubleCodeObdMapping", "DiagnosticTroubleCodeUdsToTroubleCodeObdMapping" );
        addMapping( ".diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle", ".internal.diagnosticextract.dem.diagnosticoperationcycle.DiagnosticOperationCycle", "DiagnosticOperationCycle" );
        addMapping( ".diagnosticextract.dem.diagnostictestresult.IDiagnosticMeasurementIdentifier", ".internal.diagnosticextract.dem.diagnostictestresult.DiagnosticMeasurementIdentifier", "DiagnosticMeasurementIdentifier" );
        addMapping( ".diagnosticextract.dem.diagnostictestresult.IDiagnosticTestIdentifier", ".internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestIdentifier", "DiagnosticTestIdentifier" );
        addMapping( ".diagnosticextract.dem.diagnostictestresult.IDiagnosticTestResult", ".internal.diagnosticextract.dem.diagnostictestresult.DiagnosticTestResult", "DiagnosticTestResult" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticDataIdentifierSet", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticDataIdentifierSet", "DiagnosticDataIdentifierSet" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestination", ".internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticMemoryDestination", "DiagnosticMemoryDestination" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationMirror", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationMirror", "DiagnosticMemoryDestinationMirror" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationPrimary", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationPrimary", "DiagnosticMemoryDestinationPrimary" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticMemoryDestinationUserDefined", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticMemoryDestinationUserDefined", "DiagnosticMemoryDestinationUserDefined" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCode", ".internal.diagnosticextract.dem.diagnostictroublecode.AbstractDiagnosticTroubleCode", "DiagnosticTroubleCode" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeGroup", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeGroup", "DiagnosticTroubleCodeGroup" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeJ1939", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeJ1939", "DiagnosticTroubleCodeJ1939" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeObd", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeObd", "DiagnosticTroubleCodeObd" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeProps", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeProps", "DiagnosticTroubleCodeProps" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IDiagnosticTroubleCodeUds", ".internal.diagnosticextract.dem.diagnostictroublecode.DiagnosticTroubleCodeUds", "DiagnosticTroubleCodeUds" );
        addMapping( ".diagnosticextract.dem.diagnostictroublecode.IEventObdReadinessGroup", ".internal.diagnosticextract.dem.diagnostictroublecode.EventObdReadinessGroup", "EventObdReadinessGroup" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticEventToTroubleCodeJ1939Mapping", ".internal.diagnosticextract.dem.j1939.DiagnosticEventToTroubleCodeJ1939Mapping", "DiagnosticEventToTroubleCodeJ1939Mapping" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticJ1939ExpandedFreezeFrame", ".internal.diagnosticextract.dem.j1939.DiagnosticJ1939ExpandedFreezeFrame", "DiagnosticJ1939ExpandedFreezeFrame" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticJ1939FreezeFrame", ".internal.diagnosticextract.dem.j1939.DiagnosticJ1939FreezeFrame", "DiagnosticJ1939FreezeFrame" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticJ1939Node", ".internal.diagnosticextract.dem.j1939.DiagnosticJ1939Node", "DiagnosticJ1939Node" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticJ1939Spn", ".internal.diagnosticextract.dem.j1939.DiagnosticJ1939Spn", "DiagnosticJ1939Spn" );
        addMapping( ".diagnosticextract.dem.j1939.IDiagnosticJ1939SpnMapping", ".internal.diagnosticextract.dem.j1939.DiagnosticJ1939SpnMapping", "DiagnosticJ1939SpnMapping" );
        addMapping( ".diagnosticextract.diagnosticcommonprops.IDiagnosticCommonProps", ".internal.diagnosticextract.diagnosticcommonprops.DiagnosticCommonProps", "DiagnosticCommonProps" );
        addMapping( ".diagnosticextract.diagnosticcommonprops.IDiagnosticEcuProps", ".internal.diagnosticextract.diagnosticcommonprops.DiagnosticEcuProps", "DiagnosticEcuProps" );
        addMapping( ".diagnosticextract.diagnosticcontribution.IDiagnosticContributionSet", ".internal.diagnosticextract.diagnosticcontribution.DiagnosticContributionSet", "DiagnosticContributionSet" );
        addMapping( ".diagnosticextract.diagnosticcontribution.IDiagnosticEcuInstanceProps", ".internal.diagnosticextract.diagnosticcontribution.DiagnosticEcuInstanceProps", "DiagnosticEcuInstanceProps" );
        addMapping( ".diagnosticextract.diagnosticcontribution.IDiagnosticProtocol", ".internal.diagnosticextract.diagnosticcontribution.DiagnosticProtocol", "DiagnosticProtocol" );
        addMapping( ".diagnosticextract.diagnosticcontribution.IDiagnosticServiceTable", ".internal.diagnosticextract.diagnosticcontribution.DiagnosticServiceTable", "DiagnosticServiceTable" );
        addMapping( ".diagnosticextract.diagnosticmapping.IDiagnosticIumprToFunctionIdentifierMapping", ".internal.diagnosticextract.diagnosticmapping.DiagnosticIumprToFunctionIdentifierMapping", "DiagnosticIumprToFunctionIdentifierMapping" );
        addMapping( ".diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagDataElemMapping", ".internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagDataElemMapping", "CpSwClusterResourceToDiagDataElemMapping" );
        addMapping( ".diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterResourceToDiagFunctionIdMapping", ".internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterResourceToDiagFunctionIdMapping", "CpSwClusterResourceToDiagFunctionIdMapping" );
        addMapping( ".diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagEventMapping", ".internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagEventMapping", "CpSwClusterToDiagEventMapping" );
        addMapping( ".diagnosticextract.diagnosticmapping.cpsoftwarecluster.ICpSwClusterToDiagRoutineSubfunctionMapping", ".internal.diagnosticextract.diagnosticmapping.cpsoftwarecluster.CpSwClusterToDiagRoutineSubfunctionMapping", "CpSwClusterToDiagRoutineSubfunctionMapping" );
        addMapping( ".diagnosticextract.diagnosticmapping.servicemapping.IDiagnosticParameterElementAccess", ".internal.diagnosticextract.diagnosticmapping.servicemapping.DiagnosticParameterElementAccess", "DiagnosticParameterElementAccess" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFimAliasEvent", ".internal.diagnosticextract.fim.DiagnosticFimAliasEvent", "DiagnosticFimAliasEvent" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFimAliasEventGroup", ".internal.diagnosticextract.fim.DiagnosticFimAliasEventGroup", "DiagnosticFimAliasEventGroup" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFimAliasEventGroupMapping", ".internal.diagnosticextract.fim.DiagnosticFimAliasEventGroupMapping", "DiagnosticFimAliasEventGroupMapping" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFimEventGroup", ".internal.diagnosticextract.fim.DiagnosticFimEventGroup", "DiagnosticFimEventGroup" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFunctionIdentifier", ".internal.diagnosticextract.fim.DiagnosticFunctionIdentifier", "DiagnosticFunctionIdentifier" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFunctionIdentifierInhibit", ".internal.diagnosticextract.fim.DiagnosticFunctionIdentifierInhibit", "DiagnosticFunctionIdentifierInhibit" );
        addMapping( ".diagnosticextract.fim.IDiagnosticFunctionInhibitSource", ".internal.diagnosticextract.fim.DiagnosticFunctionInhibitSource", "DiagnosticFunctionInhibitSource" );
        addMapping( ".diagnosticextract.fim.IDiagnosticInhibitSourceEventMapping", ".internal.diagnosticextract.fim.DiagnosticInhibitSourceEventMapping", "DiagnosticInhibitSourceEventMapping" );
        addMapping( ".diagnosticextract.instancerefs.IDataPrototypeInSystemInstanceRef", ".internal.diagnosticextract.instancerefs.DataPrototypeInSystemInstanceRef", "DataPrototypeInSystemInstanceRef" );
        addMapping( ".diagnosticextract.instancerefs.IPModeInSystemInstanceRef", ".internal.diagnosticextract.instancerefs.PModeInSystemInstanceRef", "PModeInSystemInstanceRef" );
        addMapping( ".diagnosticextract.instancerefs.ISwcServiceDependencyInCompositionInstanceRef", ".internal.diagnosticextract.instancerefs.SwcServiceDependencyInCompositionInstanceRef", "SwcServiceDependencyInCompositionInstanceRef" );
        addMapping( ".diagnosticextract.instancerefs.ISwcServiceDependencyInSystemInstanceRef", ".internal.diagnosticextract.instancerefs.SwcServiceDependencyInSystemInstanceRef", "SwcServiceDependencyInSystemInstanceRef" );
        addMapping( ".diagnosticextract.servicemapping.IBswServiceDependencyIdent", ".internal.diagnosticextract.servicemapping.BswServiceDependencyIdent", "BswServiceDependencyIdent" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticDemProvidedDataMapping", ".internal.diagnosticextract.servicemapping.DiagnosticDemProvidedDataMapping", "DiagnosticDemProvidedDataMapping" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticFimFunctionMapping", ".internal.diagnosticextract.servicemapping.DiagnosticFimFunctionMapping", "DiagnosticFimFunctionMapping" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticSecurityEventReportingModeMapping", ".internal.diagnosticextract.servicemapping.DiagnosticSecurityEventReportingModeMapping", "DiagnosticSecurityEventReportingModeMapping" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticServiceDataMapping", ".internal.diagnosticextract.servicemapping.DiagnosticServiceDataMapping", "DiagnosticServiceDataMapping" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticServiceSwMapping", ".internal.diagnosticextract.servicemapping.DiagnosticServiceSwMapping", "DiagnosticServiceSwMapping" );
        addMapping( ".diagnosticextract.servicemapping.IDiagnosticSwMapping", ".internal.diagnosticextract.servicemapping.AbstractDiagnosticSwMapping", "DiagnosticSwMapping" );
        addMapping( ".diagnosticextract.swmapping.IDiagnosticJ1939SwMapping", ".internal.diagnosticextract.swmapping.DiagnosticJ1939SwMapping", "DiagnosticJ1939SwMapping" );
        addMapping( ".genericstructure.formulalanguage.IFormulaExpression", ".internal.genericstructure.formulalanguage.AbstractFormulaExpression", "FormulaExpression" );
        addMapping( ".genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef", ".internal.genericstructure.generaltemplateclasses.anyinstanceref.AnyInstanceRef", "AnyInstanceRef" );
        addMapping( ".genericstructure.generaltemplateclasses.arpackage.IARPackage", ".internal.genericstructure.generaltemplateclasses.arpackage.ARPackage", "ARPackage" );
        addMapping( ".genericstructure.generaltemplateclasses.arpackage.IReferenceBase", ".internal.genericstructure.generaltemplateclasses.arpackage.ReferenceBase", "ReferenceBase" );
        addMapping( ".genericstructure.generaltemplateclasses.elementcollection.ICollection", ".internal.genericstructure.generaltemplateclasses.elementcollection.Collection", "Collection" );
        addMapping( ".genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject", ".internal.genericstructure.generaltemplateclasses.engineeringobject.AutosarEngineeringObject", "AutosarEngineeringObject" );
        addMapping( ".genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject", ".internal.genericstructure.generaltemplateclasses.engineeringobject.AbstractEngineeringObject", "EngineeringObject" );
        addMapping( ".genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation", ".internal.genericstructure.generaltemplateclasses.generalannotation.AbstractGeneralAnnotation", "GeneralAnnotation" );
        addMapping( ".genericstructure.generaltemplateclasses.identifiable.IIdentifiable", ".internal.genericstructure.generaltemplateclasses.identifiable.AbstractIdentifiable", "Identifiable" );
        addMapping( ".genericstructure.generaltemplateclasses.identifiable.IReferrable", ".internal.genericstructure.generaltemplateclasses.identifiable.AbstractReferrable", "Referrable" );
        addMapping( ".genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable", ".internal.genericstructure.generaltemplateclasses.identifiable.AbstractSingleLanguageReferrable", "SingleLanguageReferrable" );
        addMapping( ".genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractMultiplicityRestriction", ".internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractMultiplicityRestriction", "AbstractMultiplicityRestriction" );
        addMapping( ".genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractValueRestriction", ".internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractValueRestriction", "AbstractValueRestriction" );
        addMapping( ".genericstructure.generaltemplateclasses.modelrestrictiontypes.IAbstractVariationRestriction", ".internal.genericstructure.generaltemplateclasses.modelrestrictiontypes.AbstractVariationRestriction", "AbstractVariationRestriction" );
        addMapping( ".genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue", ".internal.genericstructure.generaltemplateclasses.tagwithoptionalvalue.TagWithOptionalValue", "TagWithOptionalValue" );
        addMapping( ".genericstructure.generaltemplateclasses.timevalue.ITimeValue", ".internal.genericstructure.generaltemplateclasses.timevalue.TimeValue", "TimeValue" );
        addMapping( ".genericstructure.varianthandling.IAttributeValueVariationPoint", ".internal.genericstructure.varianthandling.AbstractAttributeValueVariationPoint", "AttributeValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.IBooleanValueVariationPoint", ".internal.genericstructure.varianthandling.BooleanValueVariationPoint", "BooleanValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.IFloatValueVariationPoint", ".internal.genericstructure.varianthandling.FloatValueVariationPoint", "FloatValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.IIntegerValueVariationPoint", ".internal.genericstructure.varianthandling.IntegerValueVariationPoint", "IntegerValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.INumericalValueVariationPoint", ".internal.genericstructure.varianthandling.NumericalValueVariationPoint", "NumericalValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.IPositiveIntegerValueVariationPoint", ".internal.genericstructure.varianthandling.PositiveIntegerValueVariationPoint", "PositiveIntegerValueVariationPoint" );
        addMapping( ".genericstructure.varianthandling.IPostBuildVariantCriterion", ".internal.genericstructure.varianthandling.PostBuildVariantCriterion", "PostBuildVariantCriterion" );
        addMapping( ".genericstructure.varianthandling.IPostBuildVariantCriterionValue", ".internal.genericstructure.varianthandling.PostBuildVariantCriterionValue", "PostBuildVariantCriterionValue" );
        addMapping( ".genericstructure.varianthandling.IPostBuildVariantCriterionValueSet", ".internal.genericstructure.varianthandling.PostBuildVariantCriterionValueSet", "PostBuildVariantCriterionValueSet" );
        addMapping( ".genericstructure.varianthandling.IPredefinedVariant", ".internal.genericstructure.varianthandling.PredefinedVariant", "PredefinedVariant" );
        addMapping( ".genericstructure.varianthandling.ISwSystemconstDependentFormula", ".internal.genericstructure.varianthandling.AbstractSwSystemconstDependentFormula", "SwSystemconstDependentFormula" );
        addMapping( ".genericstructure.varianthandling.ISwSystemconstValue", ".internal.genericstructure.varianthandling.SwSystemconstValue", "SwSystemconstValue" );
        addMapping( ".genericstructure.varianthandling.ISwSystemconstantValueSet", ".internal.genericstructure.varianthandling.SwSystemconstantValueSet", "SwSystemconstantValueSet" );
        addMapping( ".genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint", ".internal.genericstructure.varianthandling.UnlimitedIntegerValueVariationPoint", "UnlimitedIntegerValueVariationPoint" );
        addMapping( ".logandtraceextract.IDltApplication", ".internal.logandtraceextract.DltApplication", "DltApplication" );
        addMapping( ".logandtraceextract.IDltContext", ".internal.logandtraceextract.DltContext", "DltContext" );
        addMapping( ".logandtraceextract.IDltEcu", ".internal.logandtraceextract.DltEcu", "DltEcu" );
        addMapping( ".logandtraceextract.ILogAndTraceMessageCollectionSet", ".internal.logandtraceextract.LogAndTraceMessageCollectionSet", "LogAndTraceMessageCollectionSet" );
        addMapping( ".logandtraceextract.IPrivacyLevel", ".internal.logandtraceextract.PrivacyLevel", "PrivacyLevel" );
        addMapping( ".securityextracttemplate.IAbstractSecurityEventFilter", ".internal.securityextracttemplate.AbstractSecurityEventFilter", "AbstractSecurityEventFilter" );
        addMapping( ".securityextracttemplate.IAbstractSecurityIdsmInstanceFilter", ".internal.securityextracttemplate.AbstractSecurityIdsmInstanceFilter", "AbstractSecurityIdsmInstanceFilter" );
        addMapping( ".securityextracttemplate.IBlockState", ".internal.securityextracttemplate.BlockState", "BlockState" );
        addMapping( ".securityextracttemplate.IIdsCommonElement", ".internal.securityextracttemplate.AbstractIdsCommonElement", "IdsCommonElement" );
        addMapping( ".securityextracttemplate.IIdsDesign", ".internal.securityextracttemplate.IdsDesign", "IdsDesign" );
        addMapping( ".securityextracttemplate.IIdsMapping", ".internal.securityextracttemplate.AbstractIdsMapping", "IdsMapping" );
        addMapping( ".securityextracttemplate.IIdsmInstance", ".internal.securityextracttemplate.IdsmInstance", "IdsmInstance" );
        addMapping( ".securityextracttemplate.IIdsmProperties", ".internal.securityextracttemplate.IdsmProperties", "IdsmProperties" );
        addMapping( ".securityextracttemplate.IIdsmRateLimitation", ".internal.securityextracttemplate.IdsmRateLimitation", "IdsmRateLimitation" );
        addMapping( ".securityextracttemplate.IIdsmSignatureSupportAp", ".internal.securityextracttemplate.IdsmSignatureSupportAp", "IdsmSignatureSupportAp" );
        addMapping( ".securityextracttemplate.IIdsmSignatureSupportCp", ".internal.securityextracttemplate.IdsmSignatureSupportCp", "IdsmSignatureSupportCp" );
        addMapping( ".securityextracttemplate.IIdsmTrafficLimitation", ".internal.securityextracttemplate.IdsmTrafficLimitation", "IdsmTrafficLimitation" );
        addMapping( ".securityextracttemplate.ISecurityEventAggregationFilter", ".internal.securityextracttemplate.SecurityEventAggregationFilter", "SecurityEventAggregationFilter" );
        addMapping( ".securityextracttemplate.ISecurityEventContextData", ".internal.securityextracttemplate.SecurityEventContextData", "SecurityEventContextData" );
        addMapping( ".securityextracttemplate.ISecurityEventContextMapping", ".internal.securityextracttemplate.AbstractSecurityEventContextMapping", "SecurityEventContextMapping" );
        addMapping( ".securityextracttemplate.ISecurityEventContextMappingApplication", ".internal.securityextracttemplate.SecurityEventContextMappingApplication", "SecurityEventContextMappingApplication" );
        addMapping( ".securityextracttemplate.ISecurityEventContextMappingBswModule", ".internal.securityextracttemplate.SecurityEventContextMappingBswModule", "SecurityEventContextMappingBswModule" );
        addMapping( ".securityextracttemplate.ISecurityEventContextMappingCommConnector", ".internal.securityextracttemplate.SecurityEventContextMappingCommConnector", "SecurityEventContextMappingCommConnector" );
        addMapping( ".securityextracttemplate.ISecurityEventContextMappingFunctionalCluster", ".internal.securityextracttemplate.SecurityEventContextMappingFunctionalCluster", "SecurityEventContextMappingFunctionalCluster" );
        addMapping( ".securityextracttemplate.ISecurityEventContextProps", ".internal.securityextracttemplate.SecurityEventContextProps", "SecurityEventContextProps" );
        addMapping( ".securityextracttemplate.ISecurityEventDefinition", ".internal.securityextracttemplate.SecurityEventDefinition", "SecurityEventDefinition" );
        addMapping( ".securityextracttemplate.ISecurityEventFilterChain", ".internal.securityextracttemplate.SecurityEventFilterChain", "SecurityEventFilterChain" );
        addMapping( ".securityextracttemplate.ISecurityEventOneEveryNFilter", ".internal.securityextracttemplate.SecurityEventOneEveryNFilter", "SecurityEventOneEveryNFilter" );
        addMapping( ".securityextracttemplate.ISecurityEventStateFilter", ".internal.securityextracttemplate.SecurityEventStateFilter", "SecurityEventStateFilter" );
        addMapping( ".securityextracttemplate.ISecurityEventThresholdFilter", ".internal.securityextracttemplate.SecurityEventThresholdFilter", "SecurityEventThresholdFilter" );
        addMapping( ".swcomponenttemplate.communication.IClientComSpec", ".internal.swcomponenttemplate.communication.ClientComSpec", "ClientComSpec" );
        addMapping( ".swcomponenttemplate.communication.ICompositeNetworkRepresentation", ".internal.swcomponenttemplate.communication.CompositeNetworkRepresentation", "CompositeNetworkRepresentation" );
        addMapping( ".swcomponenttemplate.communication.IModeSwitchReceiverComSpec", ".internal.swcomponenttemplate.communication.ModeSwitchReceiverComSpec", "ModeSwitchReceiverComSpec" );
        addMapping( ".swcomponenttemplate.communication.IModeSwitchSenderComSpec", ".internal.swcomponenttemplate.communication.ModeSwitchSenderComSpec", "ModeSwitchSenderComSpec" );
        addMapping( ".swcomponenttemplate.communication.IModeSwitchedAckRequest", ".internal.swcomponenttemplate.communication.ModeSwitchedAckRequest", "ModeSwitchedAckRequest" );
        addMapping( ".swcomponenttemplate.communication.INonqueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.NonqueuedReceiverComSpec", "NonqueuedReceiverComSpec" );
        addMapping( ".swcomponenttemplate.communication.INonqueuedSenderComSpec", ".internal.swcomponenttemplate.communication.NonqueuedSenderComSpec", "NonqueuedSenderComSpec" );
        addMapping( ".swcomponenttemplate.communication.INvProvideComSpec", ".internal.swcomponenttemplate.communication.NvProvideComSpec", "NvProvideComSpec" );
        addMapping( ".swcomponenttemplate.communication.INvRequireComSpec", ".internal.swcomponenttemplate.communication.NvRequireComSpec", "NvRequireComSpec" );
        addMapping( ".swcomponenttemplate.communication.IPPortComSpec", ".internal.swcomponenttemplate.communication.AbstractPPortComSpec", "PPortComSpec" );
        addMapping( ".swcomponenttemplate.communication.IParameterProvideComSpec", ".internal.swcomponenttemplate.communication.ParameterProvideComSpec", "ParameterProvideComSpec" );
        addMapping( ".swcomponenttemplate.communication.IParameterRequireComSpec", ".internal.swcomponenttemplate.communication.ParameterRequireComSpec", "ParameterRequireComSpec" );
        addMapping( ".swcomponenttemplate.communication.IQueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.QueuedReceiverComSpec", "QueuedReceiverComSpec" );
        addMapping( ".swcomponenttemplate.communication.IQueuedSenderComSpec", ".internal.swcomponenttemplate.communication.QueuedSenderComSpec", "QueuedSenderComSpec" );
        addMapping( ".swcomponenttemplate.communication.IRPortComSpec", ".internal.swcomponenttemplate.communication.AbstractRPortComSpec", "RPortComSpec" );
        addMapping( ".swcomponenttemplate.communication.IReceiverComSpec", ".internal.swcomponenttemplate.communication.AbstractReceiverComSpec", "ReceiverComSpec" );
        addMapping( ".swcomponenttemplate.communication.IReceptionComSpecProps", ".internal.swcomponenttemplate.communication.ReceptionComSpecProps", "ReceptionComSpecProps" );
        addMapping( ".swcomponenttemplate.communication.ISenderComSpec", ".internal.swcomponenttemplate.communication.AbstractSenderComSpec", "SenderComSpec" );
        addMapping( ".swcomponenttemplate.communication.IServerComSpec", ".internal.swcomponenttemplate.communication.ServerComSpec", "ServerComSpec" );
        addMapping( ".swcomponenttemplate.communication.ITransformationComSpecProps", ".internal.swcomponenttemplate.communication.AbstractTransformationComSpecProps", "TransformationComSpecProps" );
        addMapping( ".swcomponenttemplate.communication.ITransmissionAcknowledgementRequest", ".internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest", "TransmissionAcknowledgementRequest" );
        addMapping( ".swcomponenttemplate.communication.ITransmissionComSpecProps", ".internal.swcomponenttemplate.communication.TransmissionComSpecProps", "TransmissionComSpecProps" );
        addMapping( ".swcomponenttemplate.communication.IUserDefinedTransformationComSpecProps", ".internal.swcomponenttemplate.communication.UserDefinedTransformationComSpecProps", "UserDefinedTransformationComSpecProps" );
        addMapping( ".swcomponenttemplate.components.IAbstractProvidedPortPrototype", ".internal.swcomponenttemplate.components.AbstractProvidedPortPrototype", "AbstractProvidedPortPrototype" );
        addMapping( ".swcomponenttemplate.components.IAbstractRequiredPortPrototype", ".internal.swcomponenttemplate.components.AbstractRequiredPortPrototype", "AbstractRequiredPortPrototype" );
        addMapping( ".swcomponenttemplate.components.IApplicationSwComponentType", ".internal.swcomponenttemplate.components.ApplicationSwComponentType", "ApplicationSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IAtomicSwComponentType", ".internal.swcomponenttemplate.components.AbstractAtomicSwComponentType", "AtomicSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IComplexDeviceDriverSwComponentType", ".internal.swcomponenttemplate.components.ComplexDeviceDriverSwComponentType", "ComplexDeviceDriverSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IEcuAbstractionSwComponentType", ".internal.swcomponenttemplate.components.EcuAbstractionSwComponentType", "EcuAbstractionSwComponentType" );
        addMapping( ".swcomponenttemplate.components.INvBlockSwComponentType", ".internal.swcomponenttemplate.components.NvBlockSwComponentType", "NvBlockSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IPPortPrototype", ".internal.swcomponenttemplate.components.PPortPrototype", "PPortPrototype" );
        addMapping( ".swcomponenttemplate.components.IPRPortPrototype", ".internal.swcomponenttemplate.components.PRPortPrototype", "PRPortPrototype" );
        addMapping( ".swcomponenttemplate.components.IParameterSwComponentType", ".internal.swcomponenttemplate.components.ParameterSwComponentType", "ParameterSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IPortGroup", ".internal.swcomponenttemplate.components.PortGroup", "PortGroup" );
        addMapping( ".swcomponenttemplate.components.IPortPrototype", ".internal.swcomponenttemplate.components.AbstractPortPrototype", "PortPrototype" );
        addMapping( ".swcomponenttemplate.components.IRPortPrototype", ".internal.swcomponenttemplate.components.RPortPrototype", "RPortPrototype" );
        addMapping( ".swcomponenttemplate.components.ISensorActuatorSwComponentType", ".internal.swcomponenttemplate.components.SensorActuatorSwComponentType", "SensorActuatorSwComponentType" );
        addMapping( ".swcomponenttemplate.components.IServiceProxySwComponentType", ".internal.swcomponenttemplate.components.ServiceProxySwComponentType", "ServiceProxySwComponentType" );
        addMapping( ".swcomponenttemplate.components.IServiceSwComponentType", ".internal.swcomponenttemplate.components.ServiceSwComponentType", "ServiceSwComponentType" );
        addMapping( ".swcomponenttemplate.components.ISwComponentType", ".internal.swcomponenttemplate.components.AbstractSwComponentType", "SwComponentType" );
        addMapping( ".swcomponenttemplate.components.ISymbolProps", ".internal.swcomponenttemplate.components.SymbolProps", "SymbolProps" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IInnerPortGroupInCompositionInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.InnerPortGroupInCompositionInstanceRef", "InnerPortGroupInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IModeGroupInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.AbstractModeGroupInAtomicSwcInstanceRef", "ModeGroupInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IPModeGroupInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.PModeGroupInAtomicSwcInstanceRef", "PModeGroupInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.POperationInAtomicSwcInstanceRef", "POperationInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.PTriggerInAtomicSwcTypeInstanceRef", "PTriggerInAtomicSwcTypeInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IRModeGroupInAtomicSWCInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.RModeGroupInAtomicSWCInstanceRef", "RModeGroupInAtomicSWCInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.RModeInAtomicSwcInstanceRef", "RModeInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IROperationInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.ROperationInAtomicSwcInstanceRef", "ROperationInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.RTriggerInAtomicSwcInstanceRef", "RTriggerInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.components.instancerefs.IRVariableInAtomicSwcInstanceRef", ".internal.swcomponenttemplate.components.instancerefs.RVariableInAtomicSwcInstanceRef", "RVariableInAtomicSwcInstanceRef" );
        addMapping( ".swcomponenttemplate.composition.IAssemblySwConnector", ".internal.swcomponenttemplate.composition.AssemblySwConnector", "AssemblySwConnector" );
        addMapping( ".swcomponenttemplate.composition.ICompositionSwComponentType", ".internal.swcomponenttemplate.composition.CompositionSwComponentType", "CompositionSwComponentType" );
        addMapping( ".swcomponenttemplate.composition.IDelegationSwConnector", ".internal.swcomponenttemplate.composition.DelegationSwConnector", "DelegationSwConnector" );
        addMapping( ".swcomponenttemplate.composition.IInstantiationRTEEventProps", ".internal.swcomponenttemplate.composition.AbstractInstantiationRTEEventProps", "InstantiationRTEEventProps" );
        addMapping( ".swcomponenttemplate.composition.IInstantiationTimingEventProps", ".internal.swcomponenttemplate.composition.InstantiationTimingEventProps", "InstantiationTimingEventProps" );
        addMapping( ".swcomponenttemplate.composition.IPassThroughSwConnector", ".internal.swcomponenttemplate.composition.PassThroughSwConnector", "PassThroughSwConnector" );
        addMapping( ".swcomponenttemplate.composition.ISwComponentPrototype", ".internal.swcomponenttemplate.composition.SwComponentPrototype", "SwComponentPrototype" );
        addMapping( ".swcomponenttemplate.composition.ISwConnector", ".internal.swcomponenttemplate.composition.AbstractSwConnector", "SwConnector" );
        addMapping( ".swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef", ".internal.swcomponenttemplate.composition.instancerefs.ComponentInCompositionInstanceRef", "ComponentInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef", ".internal.swcomponenttemplate.composition.instancerefs.InstanceEventInCompositionInstanceRef", "InstanceEventInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef", ".internal.swcomponenttemplate.composition.instancerefs.PPortInCompositionInstanceRef", "PPortInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef", ".internal.swcomponenttemplate.composition.instancerefs.AbstractPortInCompositionTypeInstanceRef", "PortInCompositionTypeInstanceRef" );
        addMapping( ".swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef", ".internal.swcomponenttemplate.composition.instancerefs.RPortInCompositionInstanceRef", "RPortInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompu", ".internal.swcomponenttemplate.datatype.computationmethod.Compu", "Compu" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuConst", ".internal.swcomponenttemplate.datatype.computationmethod.CompuConst", "CompuConst" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuMethod", ".internal.swcomponenttemplate.datatype.computationmethod.CompuMethod", "CompuMethod" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator", ".internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator", "CompuNominatorDenominator" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs", ".internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs", "CompuRationalCoeffs" );
        addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuScale", ".internal.swcomponenttemplate.datatype.computationmethod.CompuScale", "CompuScale" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement", ".internal.swcomponenttemplate.datatype.dataprototypes.ApplicationArrayElement", "ApplicationArrayElement" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype", ".internal.swcomponenttemplate.datatype.dataprototypes.AbstractApplicationCompositeElementDataPrototype", "ApplicationCompositeElementDataPrototype" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement", ".internal.swcomponenttemplate.datatype.dataprototypes.ApplicationRecordElement", "ApplicationRecordElement" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype", ".internal.swcomponenttemplate.datatype.dataprototypes.AbstractAutosarDataPrototype", "AutosarDataPrototype" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype", ".internal.swcomponenttemplate.datatype.dataprototypes.ParameterDataPrototype", "ParameterDataPrototype" );
        addMapping( ".swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype", ".internal.swcomponenttemplate.datatype.dataprototypes.VariableDataPrototype", "VariableDataPrototype" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType", ".internal.swcomponenttemplate.datatype.datatypes.ApplicationArrayDataType", "ApplicationArrayDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationCompositeDataType", "ApplicationCompositeDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IApplicationDataType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractApplicationDataType", "ApplicationDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType", ".internal.swcomponenttemplate.datatype.datatypes.ApplicationPrimitiveDataType", "ApplicationPrimitiveDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType", ".internal.swcomponenttemplate.datatype.datatypes.ApplicationRecordDataType", "ApplicationRecordDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IAutosarDataType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractAutosarDataType", "AutosarDataType" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IDataTypeMap", ".internal.swcomponenttemplate.datatype.datatypes.DataTypeMap", "DataTypeMap" );
        addMapping( ".swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet", ".internal.swcomponenttemplate.datatype.datatypes.DataTypeMappingSet", "DataTypeMappingSet" );
        addMapping( ".swcomponenttemplate.datatype.recordlayout.ISwRecordLayout", ".internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayout", "SwRecordLayout" );
        addMapping( ".swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup", ".internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutGroup", "SwRecordLayoutGroup" );
        addMapping( ".swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV", ".internal.swcomponenttemplate.datatype.recordlayout.SwRecordLayoutV", "SwRecordLayoutV" );
        addMapping( ".swcomponenttemplate.datatype.units.IPhysicalDimension", ".internal.swcomponenttemplate.datatype.units.PhysicalDimension", "PhysicalDimension" );
        addMapping( ".swcomponenttemplate.datatype.units.IPhysicalDimensionMapping", ".internal.swcomponenttemplate.datatype.units.PhysicalDimensionMapping", "PhysicalDimensionMapping" );
        addMapping( ".swcomponenttemplate.datatype.units.IPhysicalDimensionMappingSet", ".internal.swcomponenttemplate.datatype.units.PhysicalDimensionMappingSet", "PhysicalDimensionMappingSet" );
        addMapping( ".swcomponenttemplate.datatype.units.IUnit", ".internal.swcomponenttemplate.datatype.units.Unit", "Unit" );
        addMapping( ".swcomponenttemplate.datatype.units.IUnitGroup", ".internal.swcomponenttemplate.datatype.units.UnitGroup", "UnitGroup" );
        addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndDescription", ".internal.swcomponenttemplate.endtoendprotection.EndToEndDescription", "EndToEndDescription" );
        addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtection", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtection", "EndToEndProtection" );
        addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet", "EndToEndProtectionSet" );
        addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionVariablePrototype", "EndToEndProtectionVariablePrototype" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.IConsistencyNeeds", ".internal.swcomponenttemplate.implicitcommunicationbehavior.ConsistencyNeeds", "ConsistencyNeeds" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.IDataPrototypeGroup", ".internal.swcomponenttemplate.implicitcommunicationbehavior.DataPrototypeGroup", "DataPrototypeGroup" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.IRunnableEntityGroup", ".internal.swcomponenttemplate.implicitcommunicationbehavior.RunnableEntityGroup", "RunnableEntityGroup" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerDataPrototypeGroupInCompositionInstanceRef", ".internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerDataPrototypeGroupInCompositionInstanceRef", "InnerDataPrototypeGroupInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.instanceref.IInnerRunnableEntityGroupInCompositionInstanceRef", ".internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.InnerRunnableEntityGroupInCompositionInstanceRef", "InnerRunnableEntityGroupInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.instanceref.IRunnableEntityInCompositionInstanceRef", ".internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.RunnableEntityInCompositionInstanceRef", "RunnableEntityInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.implicitcommunicationbehavior.instanceref.IVariableDataPrototypeInCompositionInstanceRef", ".internal.swcomponenttemplate.implicitcommunicationbehavior.instanceref.VariableDataPrototypeInCompositionInstanceRef", "VariableDataPrototypeInCompositionInstanceRef" );
        addMapping( ".swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue", ".internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValue", "CalibrationParameterValue" );
        addMapping( ".swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet", ".internal.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.CalibrationParameterValueSet", "CalibrationParameterValueSet" );
        addMapping( ".swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine", ".internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutine", "InterpolationRoutine" );
        addMapping( ".swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping", ".internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMapping", "InterpolationRoutineMapping" );
        addMapping( ".swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet", ".internal.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.InterpolationRoutineMappingSet", "InterpolationRoutineMappingSet" );
        addMapping( ".swcomponenttemplate.nvblockcomponent.IBulkNvDataDescriptor", ".internal.swcomponenttemplate.nvblockcomponent.BulkNvDataDescriptor", "BulkNvDataDescriptor" );
        addMapping( ".swcomponenttemplate.nvblockcomponent.IModeSwitchEventTriggeredActivity", ".internal.swcomponenttemplate.nvblockcomponent.ModeSwitchEventTriggeredActivity", "ModeSwitchEventTriggeredActivity" );
        addMapping( ".swcomponenttemplate.nvblockcomponent.INvBlockDataMapping", ".internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping", "NvBlockDataMapping" );
        addMapping( ".swcomponenttemplate.nvblockcomponent.INvBlockDescriptor", ".internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor", "NvBlockDescriptor" );
        addMapping( ".swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef", ".internal.swcomponenttemplate.portinterface.ApplicationCompositeDataTypeSubElementRef", "ApplicationCompositeDataTypeSubElementRef" );
        addMapping( ".swcomponenttemplate.portinterface.IApplicationError", ".internal.swcomponenttemplate.portinterface.ApplicationError", "ApplicationError" );
        addMapping( ".swcomponenttemplate.portinterface.IArgumentDataPrototype", ".internal.swcomponenttemplate.portinterface.ArgumentDataPrototype", "ArgumentDataPrototype" );
        addMapping( ".swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping", ".internal.swcomponenttemplate.portinterface.ClientServerApplicationErrorMapping", "ClientServerApplicationErrorMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IClientServerInterface", ".internal.swcomponenttemplate.portinterface.ClientServerInterface", "ClientServerInterface" );
        addMapping( ".swcomponenttemplate.portinterface.IClientServerInterfaceMapping", ".internal.swcomponenttemplate.portinterface.ClientServerInterfaceMapping", "ClientServerInterfaceMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IClientServerOperation", ".internal.swcomponenttemplate.portinterface.ClientServerOperation", "ClientServerOperation" );
        addMapping( ".swcomponenttemplate.portinterface.IClientServerOperationMapping", ".internal.swcomponenttemplate.portinterface.ClientServerOperationMapping", "ClientServerOperationMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IDataInterface", ".internal.swcomponenttemplate.portinterface.AbstractDataInterface", "DataInterface" );
        addMapping( ".swcomponenttemplate.portinterface.IDataPrototypeMapping", ".internal.swcomponenttemplate.portinterface.DataPrototypeMapping", "DataPrototypeMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef", ".internal.swcomponenttemplate.portinterface.ImplementationDataTypeSubElementRef", "ImplementationDataTypeSubElementRef" );
        addMapping( ".swcomponenttemplate.portinterface.IInvalidationPolicy", ".internal.swcomponenttemplate.portinterface.InvalidationPolicy", "InvalidationPolicy" );
        addMapping( ".swcomponenttemplate.portinterface.IMetaDataItem", ".internal.swcomponenttemplate.portinterface.MetaDataItem", "MetaDataItem" );
        addMapping( ".swcomponenttemplate.portinterface.IMetaDataItemSet", ".internal.swcomponenttemplate.portinterface.MetaDataItemSet", "MetaDataItemSet" );
        addMapping( ".swcomponenttemplate.portinterface.IModeDeclarationMapping", ".internal.swcomponenttemplate.portinterface.ModeDeclarationMapping", "ModeDeclarationMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IModeDeclarationMappingSet", ".internal.swcomponenttemplate.portinterface.ModeDeclarationMappingSet", "ModeDeclarationMappingSet" );
        addMapping( ".swcomponenttemplate.portinterface.IModeInterfaceMapping", ".internal.swcomponenttemplate.portinterface.ModeInterfaceMapping", "ModeInterfaceMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IModeSwitchInterface", ".internal.swcomponenttemplate.portinterface.ModeSwitchInterface", "ModeSwitchInterface" );
        addMapping( ".swcomponenttemplate.portinterface.INvDataInterface", ".internal.swcomponenttemplate.portinterface.NvDataInterface", "NvDataInterface" );
        addMapping( ".swcomponenttemplate.portinterface.IParameterInterface", ".internal.swcomponenttemplate.portinterface.ParameterInterface", "ParameterInterface" );
        addMapping( ".swcomponenttemplate.portinterface.IPortInterface", ".internal.swcomponenttemplate.portinterface.AbstractPortInterface", "PortInterface" );
        addMapping( ".swcomponenttemplate.portinterface.IPortInterfaceMapping", ".internal.swcomponenttemplate.portinterface.AbstractPortInterfaceMapping", "PortInterfaceMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IPortInterfaceMappingSet", ".internal.swcomponenttemplate.portinterface.PortInterfaceMappingSet", "PortInterfaceMappingSet" );
        addMapping( ".swcomponenttemplate.portinterface.ISenderReceiverInterface", ".internal.swcomponenttemplate.portinterface.SenderReceiverInterface", "SenderReceiverInterface" );
        addMapping( ".swcomponenttemplate.portinterface.ISubElementMapping", ".internal.swcomponenttemplate.portinterface.SubElementMapping", "SubElementMapping" );
        addMapping( ".swcomponenttemplate.portinterface.ISubElementRef", ".internal.swcomponenttemplate.portinterface.AbstractSubElementRef", "SubElementRef" );
        addMapping( ".swcomponenttemplate.portinterface.ITextTableMapping", ".internal.swcomponenttemplate.portinterface.TextTableMapping", "TextTableMapping" );
        addMapping( ".swcomponenttemplate.portinterface.ITextTableValuePair", ".internal.swcomponenttemplate.portinterface.TextTableValuePair", "TextTableValuePair" );
        addMapping( ".swcomponenttemplate.portinterface.ITriggerInterface", ".internal.swcomponenttemplate.portinterface.TriggerInterface", "TriggerInterface" );
        addMapping( ".swcomponenttemplate.portinterface.ITriggerInterfaceMapping", ".internal.swcomponenttemplate.portinterface.TriggerInterfaceMapping", "TriggerInterfaceMapping" );
        addMapping( ".swcomponenttemplate.portinterface.IVariableAndParameterInterfaceMapping", ".internal.swcomponenttemplate.portinterface.VariableAndParameterInterfaceMapping", "VariableAndParameterInterfaceMapping" );
        addMapping( ".swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef", ".internal.swcomponenttemplate.portinterface.instancerefs.ApplicationCompositeElementInPortInterfaceInstanceRef", "ApplicationCompositeElementInPortInterfaceInstanceRef" );
        addMapping( ".swcomponenttemplate.rptscenario.IExternalTriggeringPointIdent", ".internal.swcomponenttemplate.rptscenario.ExternalTriggeringPointIdent", "ExternalTriggeringPointIdent" );
        addMapping( ".swcomponenttemplate.rptscenario.IModeAccessPointIdent", ".internal.swcomponenttemplate.rptscenario.ModeAccessPointIdent", "ModeAccessPointIdent" );
        addMapping( ".swcomponenttemplate.swcimplementation.IPerInstanceMemorySize", ".internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize", "PerInstanceMemorySize" );
        addMapping( ".swcomponenttemplate.swcimplementation.ISwcImplementation", ".internal.swcomponenttemplate.swcimplementation.SwcImplementation", "SwcImplementation" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.IRunnableEntity", ".internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity", "RunnableEntity" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy", ".internal.swcomponenttemplate.swcinternalbehavior.SwcExclusiveAreaPolicy", "SwcExclusiveAreaPolicy" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior", ".internal.swcomponenttemplate.swcinternalbehavior.SwcInternalBehavior", "SwcInternalBehavior" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.accesscount.IAbstractAccessPoint", ".internal.swcomponenttemplate.swcinternalbehavior.accesscount.AbstractAccessPoint", "AbstractAccessPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount", ".internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCount", "AccessCount" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCountSet", ".internal.swcomponenttemplate.swcinternalbehavior.accesscount.AccessCountSet", "AccessCountSet" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArParameterInImplementationDataInstanceRef", "ArParameterInImplementationDataInstanceRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.ArVariableInImplementationDataInstanceRef", "ArVariableInImplementationDataInstanceRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarParameterRef", "AutosarParameterRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.AutosarVariableRef", "AutosarVariableRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.ParameterAccess", "ParameterAccess" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.VariableAccess", "VariableAccess" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.ParameterInAtomicSWCTypeInstanceRef", "ParameterInAtomicSWCTypeInstanceRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.VariableInAtomicSWCTypeInstanceRef", "VariableInAtomicSWCTypeInstanceRef" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet", ".internal.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IncludedDataTypeSet", "IncludedDataTypeSet" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps", ".internal.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.InstantiationDataDefProps", "InstantiationDataDefProps" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IncludedModeDeclarationGroupSet", "IncludedModeDeclarationGroupSet" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeAccessPoint", "ModeAccessPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint", "ModeSwitchPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory", ".internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory", "PerInstanceMemory" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.CommunicationBufferLocking", "CommunicationBufferLocking" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption", "PortAPIOption" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortDefinedArgumentValue", "PortDefinedArgumentValue" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.AbstractSwcSupportedFeature", "SwcSupportedFeature" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent", "AsynchronousServerCallReturnsEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.BackgroundEvent", "BackgroundEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent", "DataReceiveErrorEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent", "DataReceivedEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent", "DataSendCompletedEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataWriteCompletedEvent", "DataWriteCompletedEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ExternalTriggerOccurredEvent", "ExternalTriggerOccurredEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.InitEvent", "InitEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.InternalTriggerOccurredEvent", "InternalTriggerOccurredEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent", "ModeSwitchedAckEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent", "OperationInvokedEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.OsTaskExecutionEvent", "OsTaskExecutionEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent", "RTEEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeManagerErrorEvent", "SwcModeManagerErrorEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.SwcModeSwitchEvent", "SwcModeSwitchEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent", "TimingEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.TransformerHardErrorEvent", "TransformerHardErrorEvent" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint", "WaitPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument", ".internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument", "RunnableEntityArgument" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint", "AsynchronousServerCallPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallResultPoint", "AsynchronousServerCallResultPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint", "ServerCallPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.SynchronousServerCallPoint", "SynchronousServerCallPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataAssignment", "RoleBasedDataAssignment" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedDataTypeAssignment", "RoleBasedDataTypeAssignment" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment", "RoleBasedPortAssignment" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcServiceDependency", "SwcServiceDependency" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint", ".internal.swcomponenttemplate.swcinternalbehavior.trigger.ExternalTriggeringPoint", "ExternalTriggeringPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint", ".internal.swcomponenttemplate.swcinternalbehavior.trigger.InternalTriggeringPoint", "InternalTriggeringPoint" );
        addMapping( ".swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy", ".internal.swcomponenttemplate.swcinternalbehavior.varianthandling.VariationPointProxy", "VariationPointProxy" );
        addMapping( ".systemtemplate.IClientIdDefinition", ".internal.systemtemplate.ClientIdDefinition", "ClientIdDefinition" );
        addMapping( ".systemtemplate.IClientIdDefinitionSet", ".internal.systemtemplate.ClientIdDefinitionSet", "ClientIdDefinitionSet" );
        addMapping( ".systemtemplate.IComManagementMapping", ".internal.systemtemplate.ComManagementMapping", "ComManagementMapping" );
        addMapping( ".systemtemplate.IJ1939SharedAddressCluster", ".internal.systemtemplate.J1939SharedAddressCluster", "J1939SharedAddressCluster" );
        addMapping( ".systemtemplate.IPortElementToCommunicationResourceMapping", ".internal.systemtemplate.PortElementToCommunicationResourceMapping", "PortElementToCommunicationResourceMapping" );
        addMapping( ".systemtemplate.IRootSwCompositionPrototype", ".internal.systemtemplate.RootSwCompositionPrototype", "RootSwCompositionPrototype" );
        addMapping( ".systemtemplate.ISystem", ".internal.systemtemplate.System", "System" );
        addMapping( ".systemtemplate.ISystemMapping", ".internal.systemtemplate.SystemMapping", "SystemMapping" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorCanIdRangeMapping", ".internal.systemtemplate.busmirror.BusMirrorCanIdRangeMapping", "BusMirrorCanIdRangeMapping" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorCanIdToCanIdMapping", ".internal.systemtemplate.busmirror.BusMirrorCanIdToCanIdMapping", "BusMirrorCanIdToCanIdMapping" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannel", ".internal.systemtemplate.busmirror.BusMirrorChannel", "BusMirrorChannel" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannelMapping", ".internal.systemtemplate.busmirror.AbstractBusMirrorChannelMapping", "BusMirrorChannelMapping" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannelMappingCan", ".internal.systemtemplate.busmirror.BusMirrorChannelMappingCan", "BusMirrorChannelMappingCan" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannelMappingFlexray", ".internal.systemtemplate.busmirror.BusMirrorChannelMappingFlexray", "BusMirrorChannelMappingFlexray" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannelMappingIp", ".internal.systemtemplate.busmirror.BusMirrorChannelMappingIp", "BusMirrorChannelMappingIp" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorChannelMappingUserDefined", ".internal.systemtemplate.busmirror.BusMirrorChannelMappingUserDefined", "BusMirrorChannelMappingUserDefined" );
        addMapping( ".systemtemplate.busmirror.IBusMirrorLinPidToCanIdMapping", ".internal.systemtemplate.busmirror.BusMirrorLinPidToCanIdMapping", "BusMirrorLinPidToCanIdMapping" );
        addMapping( ".systemtemplate.datamapping.IApplicationErrorMapping", ".internal.systemtemplate.datamapping.ApplicationErrorMapping", "ApplicationErrorMapping" );
        addMapping( ".systemtemplate.datamapping.IClientIdMapping", ".internal.systemtemplate.datamapping.ClientIdMapping", "ClientIdMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerArrayElementMapping", ".internal.systemtemplate.datamapping.ClientServerArrayElementMapping", "ClientServerArrayElementMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerArrayTypeMapping", ".internal.systemtemplate.datamapping.ClientServerArrayTypeMapping", "ClientServerArrayTypeMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerPrimitiveTypeMapping", ".internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping", "ClientServerPrimitiveTypeMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerRecordElementMapping", ".internal.systemtemplate.datamapping.ClientServerRecordElementMapping", "ClientServerRecordElementMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerRecordTypeMapping", ".internal.systemtemplate.datamapping.ClientServerRecordTypeMapping", "ClientServerRecordTypeMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerToSignalGroupMapping", ".internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping", "ClientServerToSignalGroupMapping" );
        addMapping( ".systemtemplate.datamapping.IClientServerToSignalMapping", ".internal.systemtemplate.datamapping.ClientServerToSignalMapping", "ClientServerToSignalMapping" );
        addMapping( ".systemtemplate.datamapping.IDataMapping", ".internal.systemtemplate.datamapping.AbstractDataMapping", "DataMapping" );
        addMapping( ".systemtemplate.datamapping.IEmptySignalMapping", ".internal.systemtemplate.datamapping.EmptySignalMapping", "EmptySignalMapping" );
        addMapping( ".systemtemplate.datamapping.IIndexedArrayElement", ".internal.systemtemplate.datamapping.IndexedArrayElement", "IndexedArrayElement" );
        addMapping( ".systemtemplate.datamapping.ISenderRecArrayElementMapping", ".internal.systemtemplate.datamapping.SenderRecArrayElementMapping", "SenderRecArrayElementMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderRecArrayTypeMapping", ".internal.systemtemplate.datamapping.SenderRecArrayTypeMapping", "SenderRecArrayTypeMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderRecCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderRecRecordElementMapping", ".internal.systemtemplate.datamapping.SenderRecRecordElementMapping", "SenderRecRecordElementMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderRecRecordTypeMapping", ".internal.systemtemplate.datamapping.SenderRecRecordTypeMapping", "SenderRecRecordTypeMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderReceiverCompositeElementToSignalMapping", ".internal.systemtemplate.datamapping.SenderReceiverCompositeElementToSignalMapping", "SenderReceiverCompositeElementToSignalMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping", "SenderReceiverToSignalGroupMapping" );
        addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalMapping", "SenderReceiverToSignalMapping" );
        addMapping( ".systemtemplate.datamapping.ISequenceCounterMapping", ".internal.systemtemplate.datamapping.SequenceCounterMapping", "SequenceCounterMapping" );
        addMapping( ".systemtemplate.datamapping.ISerializationTechnology", ".internal.systemtemplate.datamapping.SerializationTechnology", "SerializationTechnology" );
        addMapping( ".systemtemplate.datamapping.ITriggerToSignalMapping", ".internal.systemtemplate.datamapping.TriggerToSignalMapping", "TriggerToSignalMapping" );
        addMapping( ".systemtemplate.diagnosticconnection.IDiagnosticConnection", ".internal.systemtemplate.diagnosticconnection.DiagnosticConnection", "DiagnosticConnection" );
        addMapping( ".systemtemplate.diagnosticconnection.IDoIpTpConnection", ".internal.systemtemplate.diagnosticconnection.DoIpTpConnection", "DoIpTpConnection" );
        addMapping( ".systemtemplate.diagnosticconnection.ITpConnection", ".internal.systemtemplate.diagnosticconnection.AbstractTpConnection", "TpConnection" );
        addMapping( ".systemtemplate.diagnosticconnection.ITpConnectionIdent", ".internal.systemtemplate.diagnosticconnection.TpConnectionIdent", "TpConnectionIdent" );
        addMapping( ".systemtemplate.dlt.IDltArgument", ".internal.systemtemplate.dlt.DltArgument", "DltArgument" );
        addMapping( ".systemtemplate.dlt.IDltConfig", ".internal.systemtemplate.dlt.DltConfig", "DltConfig" );
        addMapping( ".systemtemplate.dlt.IDltLogChannel", ".internal.systemtemplate.dlt.DltLogChannel", "DltLogChannel" );
        addMapping( ".systemtemplate.dlt.IDltMessage", ".internal.systemtemplate.dlt.DltMessage", "DltMessage" );
        addMapping( ".systemtemplate.dlt.IDltMessageCollectionSet", ".internal.systemtemplate.dlt.DltMessageCollectionSet", "DltMessageCollectionSet" );
        addMapping( ".systemtemplate.doip.IAbstractDoIpLogicAddressProps", ".internal.systemtemplate.doip.AbstractDoIpLogicAddressProps", "AbstractDoIpLogicAddressProps" );
        addMapping( ".systemtemplate.doip.IDoIpConfig", ".internal.systemtemplate.doip.DoIpConfig", "DoIpConfig" );
        addMapping( ".systemtemplate.doip.IDoIpInterface", ".internal.systemtemplate.doip.DoIpInterface", "DoIpInterface" );
        addMapping( ".systemtemplate.doip.IDoIpLogicTargetAddressProps", ".internal.systemtemplate.doip.DoIpLogicTargetAddressProps", "DoIpLogicTargetAddressProps" );
        addMapping( ".systemtemplate.doip.IDoIpLogicTesterAddressProps", ".internal.systemtemplate.doip.DoIpLogicTesterAddressProps", "DoIpLogicTesterAddressProps" );
        addMapping( ".systemtemplate.doip.IDoIpRoutingActivation", ".internal.systemtemplate.doip.DoIpRoutingActivation", "DoIpRoutingActivation" );
        addMapping( ".systemtemplate.ecuresourcemapping.ICommunicationControllerMapping", ".internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping", "CommunicationControllerMapping" );
        addMapping( ".systemtemplate.ecuresourcemapping.IECUMapping", ".internal.systemtemplate.ecuresourcemapping.ECUMapping", "ECUMapping" );
        addMapping( ".systemtemplate.ecuresourcemapping.IHwPortMapping", ".internal.systemtemplate.ecuresourcemapping.HwPortMapping", "HwPortMapping" );
        addMapping( ".systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu", ".internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu", "EndToEndProtectionISignalIPdu" );
        addMapping( ".systemtemplate.fibex.cddsupport.IUserDefinedCluster", ".internal.systemtemplate.fibex.cddsupport.UserDefinedCluster", "UserDefinedCluster" );
        addMapping( ".systemtemplate.fibex.cddsupport.IUserDefinedCommunicationConnector", ".internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationConnector", "UserDefinedCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.cddsupport.IUserDefinedCommunicationController", ".internal.systemtemplate.fibex.cddsupport.UserDefinedCommunicationController", "UserDefinedCommunicationController" );
        addMapping( ".systemtemplate.fibex.cddsupport.IUserDefinedPhysicalChannel", ".internal.systemtemplate.fibex.cddsupport.UserDefinedPhysicalChannel", "UserDefinedPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanFrame", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrame", "CanFrame" );
        addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering", "CanFrameTriggering" );
        addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanXlFrameTriggeringProps", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanXlFrameTriggeringProps", "CanXlFrameTriggeringProps" );
        addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange", ".internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange", "RxIdentifierRange" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCluster", "AbstractCanCluster" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationConnector", "AbstractCanCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationController", "AbstractCanCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationControllerAttributes", "AbstractCanCommunicationControllerAttributes" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanPhysicalChannel", "AbstractCanPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanClusterBusOffRecovery", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanClusterBusOffRecovery", "CanClusterBusOffRecovery" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController", "CanCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration", "CanControllerConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements", "CanControllerConfigurationRequirements" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfiguration", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfiguration", "CanControllerFdConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerFdConfigurationRequirements", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerFdConfigurationRequirements", "CanControllerFdConfigurationRequirements" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfiguration", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfiguration", "CanControllerXlConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerXlConfigurationRequirements", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerXlConfigurationRequirements", "CanControllerXlConfigurationRequirements" );
        addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IJ1939Cluster", ".internal.systemtemplate.fibex.fibex4can.cantopology.J1939Cluster", "J1939Cluster" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IAbstractEthernetFrame", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.AbstractEthernetFrame", "AbstractEthernetFrame" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrame", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrame", "EthernetFrame" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IEthernetFrameTriggering", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.EthernetFrameTriggering", "EthernetFrameTriggering" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IGenericEthernetFrame", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.GenericEthernetFrame", "GenericEthernetFrame" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterList", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterList", "IPv6ExtHeaderFilterList" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIPv6ExtHeaderFilterSet", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IPv6ExtHeaderFilterSet", "IPv6ExtHeaderFilterSet" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IIeee1722TpEthernetFrame", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.Ieee1722TpEthernetFrame", "Ieee1722TpEthernetFrame" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ILogicAddress", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.LogicAddress", "LogicAddress" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdConfig", "SoAdConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISoAdRoutingGroup", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SoAdRoutingGroup", "SoAdRoutingGroup" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketAddress", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketAddress", "SocketAddress" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnection", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnection", "SocketConnection" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionBundle", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionBundle", "SocketConnectionBundle" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ISocketConnectionIpduIdentifier", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.SocketConnectionIpduIdentifier", "SocketConnectionIpduIdentifier" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterList", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterList", "TcpOptionFilterList" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.ITcpOptionFilterSet", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.TcpOptionFilterSet", "TcpOptionFilterSet" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernetcommunication.IUserDefinedEthernetFrame", ".internal.systemtemplate.fibex.fibex4ethernet.ethernetcommunication.UserDefinedEthernetFrame", "UserDefinedEthernetFrame" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IAbstractServiceInstance", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractServiceInstance", "AbstractServiceInstance" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ApplicationEndpoint", "ApplicationEndpoint" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedEventGroup", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedEventGroup", "ConsumedEventGroup" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IConsumedServiceInstance", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ConsumedServiceInstance", "ConsumedServiceInstance" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingElement", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingElement", "CouplingElement" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPort", "CouplingPort" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortConnection", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortConnection", "CouplingPortConnection" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortDetails", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortDetails", "CouplingPortDetails" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortFifo", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortFifo", "CouplingPortFifo" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortRatePolicy", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortRatePolicy", "CouplingPortRatePolicy" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortScheduler", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortScheduler", "CouplingPortScheduler" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortShaper", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortShaper", "CouplingPortShaper" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortStructuralElement", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractCouplingPortStructuralElement", "CouplingPortStructuralElement" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPortTrafficClassAssignment", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.CouplingPortTrafficClassAssignment", "CouplingPortTrafficClassAssignment" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpServerConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DhcpServerConfiguration", "DhcpServerConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IDhcpv6Props", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Dhcpv6Props", "Dhcpv6Props" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IDiscoveryTechnology", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DiscoveryTechnology", "DiscoveryTechnology" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IDoIpEntity", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.DoIpEntity", "DoIpEntity" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthIpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthIpProps", "EthIpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpIcmpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpIcmpProps", "EthTcpIpIcmpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthTcpIpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthTcpIpProps", "EthTcpIpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCluster", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCluster", "EthernetCluster" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationConnector", "EthernetCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationController", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetCommunicationController", "EthernetCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPhysicalChannel", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPhysicalChannel", "EthernetPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetPriorityRegeneration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetPriorityRegeneration", "EthernetPriorityRegeneration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfig", "EthernetWakeupSleepOnDatalineConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetWakeupSleepOnDatalineConfigSet", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EthernetWakeupSleepOnDatalineConfigSet", "EthernetWakeupSleepOnDatalineConfigSet" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IEventHandler", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.EventHandler", "EventHandler" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IGenericTp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GenericTp", "GenericTp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IGlobalTimeCouplingPortProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.GlobalTimeCouplingPortProps", "GlobalTimeCouplingPortProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IHttpTp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.HttpTp", "HttpTp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIeee1722Tp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ieee1722Tp", "Ieee1722Tp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IInfrastructureServices", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InfrastructureServices", "InfrastructureServices" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IInitialSdDelayConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.InitialSdDelayConfig", "InitialSdDelayConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4ArpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4ArpProps", "Ipv4ArpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4AutoIpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4AutoIpProps", "Ipv4AutoIpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Configuration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Configuration", "Ipv4Configuration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4DhcpServerConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4DhcpServerConfiguration", "Ipv4DhcpServerConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4FragmentationProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4FragmentationProps", "Ipv4FragmentationProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv4Props", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv4Props", "Ipv4Props" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Configuration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Configuration", "Ipv6Configuration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6DhcpServerConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6DhcpServerConfiguration", "Ipv6DhcpServerConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6FragmentationProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6FragmentationProps", "Ipv6FragmentationProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6NdpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6NdpProps", "Ipv6NdpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IIpv6Props", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.Ipv6Props", "Ipv6Props" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastConfiguration", "MacMulticastConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IMacMulticastGroup", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.MacMulticastGroup", "MacMulticastGroup" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpoint", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.NetworkEndpoint", "NetworkEndpoint" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.INetworkEndpointAddress", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractNetworkEndpointAddress", "NetworkEndpointAddress" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IOrderedMaster", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.OrderedMaster", "OrderedMaster" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IPlcaProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.PlcaProps", "PlcaProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IProvidedServiceInstance", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.ProvidedServiceInstance", "ProvidedServiceInstance" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IRemotingTechnology", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RemotingTechnology", "RemotingTechnology" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IRequestResponseDelay", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RequestResponseDelay", "RequestResponseDelay" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IRtpTp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.RtpTp", "RtpTp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdClientConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdClientConfig", "SdClientConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ISdServerConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.SdServerConfig", "SdServerConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv4Props", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv4Props", "TcpIpIcmpv4Props" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpIpIcmpv6Props", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpIpIcmpv6Props", "TcpIpIcmpv6Props" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpProps", "TcpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpTp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TcpTp", "TcpTp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITcpUdpConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTcpUdpConfig", "TcpUdpConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncClientConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncClientConfiguration", "TimeSyncClientConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSyncServerConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSyncServerConfiguration", "TimeSyncServerConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITimeSynchronization", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TimeSynchronization", "TimeSynchronization" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITpPort", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.TpPort", "TpPort" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.ITransportProtocolConfiguration", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.AbstractTransportProtocolConfiguration", "TransportProtocolConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpProps", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpProps", "UdpProps" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IUdpTp", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.UdpTp", "UdpTp" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanConfig", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanConfig", "VlanConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.ethernettopology.IVlanMembership", ".internal.systemtemplate.fibex.fibex4ethernet.ethernettopology.VlanMembership", "VlanMembership" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.IConsumedProvidedServiceInstanceGroup", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ConsumedProvidedServiceInstanceGroup", "ConsumedProvidedServiceInstanceGroup" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.IPduActivationRoutingGroup", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.PduActivationRoutingGroup", "PduActivationRoutingGroup" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.IServiceInstanceCollectionSet", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.ServiceInstanceCollectionSet", "ServiceInstanceCollectionSet" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISoConIPduIdentifier", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SoConIPduIdentifier", "SoConIPduIdentifier" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISocketConnectionIpduIdentifierSet", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SocketConnectionIpduIdentifierSet", "SocketConnectionIpduIdentifierSet" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientEventGroupTimingConfig", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientEventGroupTimingConfig", "SomeipSdClientEventGroupTimingConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdClientServiceInstanceConfig", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdClientServiceInstanceConfig", "SomeipSdClientServiceInstanceConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerEventGroupTimingConfig", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerEventGroupTimingConfig", "SomeipSdServerEventGroupTimingConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipSdServerServiceInstanceConfig", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipSdServerServiceInstanceConfig", "SomeipSdServerServiceInstanceConfig" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.ISomeipServiceVersion", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.SomeipServiceVersion", "SomeipServiceVersion" );
        addMapping( ".systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection", ".internal.systemtemplate.fibex.fibex4ethernet.serviceinstances.StaticSocketConnection", "StaticSocketConnection" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayAbsolutelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayAbsolutelyScheduledTiming", "FlexrayAbsolutelyScheduledTiming" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrame", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrame", "FlexrayFrame" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering", "FlexrayFrameTriggering" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster", "FlexrayCluster" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationConnector", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationConnector", "FlexrayCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController", "FlexrayCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration", "FlexrayFifoConfiguration" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange", "FlexrayFifoRange" );
        addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel", "FlexrayPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IApplicationEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.ApplicationEntry", "ApplicationEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameId", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameId", "AssignFrameId" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdRange", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdRange", "AssignFrameIdRange" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignNad", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNad", "AssignNad" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IConditionalChangeNad", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.ConditionalChangeNad", "ConditionalChangeNad" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IDataDumpEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.DataDumpEntry", "DataDumpEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFramePid", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.FramePid", "FramePid" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat", "FreeFormat" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormatEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractFreeFormatEntry", "FreeFormatEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinConfigurationEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinConfigurationEntry", "LinConfigurationEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse", "LinErrorResponse" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinEventTriggeredFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinEventTriggeredFrame", "LinEventTriggeredFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractLinFrame", "LinFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering", "LinFrameTriggering" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable", "LinScheduleTable" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinSporadicFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinSporadicFrame", "LinSporadicFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinUnconditionalFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinUnconditionalFrame", "LinUnconditionalFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ISaveConfigurationEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.SaveConfigurationEntry", "SaveConfigurationEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IScheduleTableEntry", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractScheduleTableEntry", "ScheduleTableEntry" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameId", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameId", "UnassignFrameId" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCluster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster", "LinCluster" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationConnector", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinCommunicationConnector", "LinCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController", ".internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController", "LinCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinConfigurableFrame", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinConfigurableFrame", "LinConfigurableFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinMaster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster", "LinMaster" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinOrderedConfigurableFrame", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinOrderedConfigurableFrame", "LinOrderedConfigurableFrame" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinPhysicalChannel", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinPhysicalChannel", "LinPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlave", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave", "LinSlave" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig", "LinSlaveConfig" );
        addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfigIdent", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfigIdent", "LinSlaveConfigIdent" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement", ".internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement", "DefaultValueElement" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IFrameMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping", "FrameMapping" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IGateway", ".internal.systemtemplate.fibex.fibex4multiplatform.Gateway", "Gateway" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IIPduMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping", "IPduMapping" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IISignalMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.ISignalMapping", "ISignalMapping" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue", ".internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue", "PduMappingDefaultValue" );
        addMapping( ".systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef", "TargetIPduRef" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcancommunication.ITtcanAbsolutelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4ttcan.ttcancommunication.TtcanAbsolutelyScheduledTiming", "TtcanAbsolutelyScheduledTiming" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster", "CanCluster" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector", "CanCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanPhysicalChannel", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanPhysicalChannel", "CanPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCluster", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCluster", "TtcanCluster" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationConnector", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationConnector", "TtcanCommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanCommunicationController", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanCommunicationController", "TtcanCommunicationController" );
        addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ITtcanPhysicalChannel", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.TtcanPhysicalChannel", "TtcanPhysicalChannel" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IContainedIPduProps", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ContainedIPduProps", "ContainedIPduProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IContainerIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ContainerIPdu", "ContainerIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu", "DcmIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart", "DynamicPart" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative", "DynamicPartAlternative" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrame", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrame", "Frame" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFramePort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort", "FramePort" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering", "FrameTriggering" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposeIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposeIPdu", "GeneralPurposeIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IGeneralPurposePdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.GeneralPurposePdu", "GeneralPurposePdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu", "IPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort", "IPduPort" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming", "IPduTiming" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal", "ISignal" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalGroup", "ISignalGroup" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu", "ISignalIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduGroup", "ISignalIPduGroup" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort", "ISignalPort" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalProps", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalProps", "ISignalProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping", "ISignalToIPduMapping" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering", "ISignalTriggering" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IJ1939DcmIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.J1939DcmIPdu", "J1939DcmIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu", "MultiplexedIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart", "MultiplexedPart" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu", "NPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INmPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu", "NmPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu", "Pdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping", "PduToFrameMapping" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PduTriggering", "PduTriggering" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup", "PdurIPduGroup" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationAuthenticationProps", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationAuthenticationProps", "SecureCommunicationAuthenticationProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationFreshnessProps", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationFreshnessProps", "SecureCommunicationFreshnessProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationProps", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationProps", "SecureCommunicationProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISecureCommunicationPropsSet", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SecureCommunicationPropsSet", "SecureCommunicationPropsSet" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISecuredIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SecuredIPdu", "SecuredIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition", "SegmentPosition" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduCounter", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduCounter", "SignalIPduCounter" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalIPduReplication", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPduReplication", "SignalIPduReplication" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IStaticPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart", "StaticPart" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal", "SystemSignal" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup", "SystemSignalGroup" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu", "UserDefinedIPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu", "UserDefinedPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IXcpPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.XcpPdu", "XcpPdu" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance", "AbsoluteTolerance" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming", "CyclicTiming" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming", "EventControlledTiming" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IModeDrivenTransmissionModeCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.ModeDrivenTransmissionModeCondition", "ModeDrivenTransmissionModeCondition" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance", "RelativeTolerance" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType", "TimeRangeType" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance", "TimeRangeTypeTolerance" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition", "TransmissionModeCondition" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration", "TransmissionModeDeclaration" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeTiming", "TransmissionModeTiming" );
        addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITriggerIPduSendCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TriggerIPduSendCondition", "TriggerIPduSendCondition" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IClientIdRange", ".internal.systemtemplate.fibex.fibexcore.coretopology.ClientIdRange", "ClientIdRange" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort", "CommConnectorPort" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCluster", "CommunicationCluster" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationConnector", "CommunicationConnector" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationController", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationController", "CommunicationController" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationCycle", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommunicationCycle", "CommunicationCycle" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICycleCounter", ".internal.systemtemplate.fibex.fibexcore.coretopology.CycleCounter", "CycleCounter" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICycleRepetition", ".internal.systemtemplate.fibex.fibexcore.coretopology.CycleRepetition", "CycleRepetition" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IEcuInstance", ".internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance", "EcuInstance" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IEcuInstanceProps", ".internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstanceProps", "EcuInstanceProps" );
        addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractPhysicalChannel", "PhysicalChannel" );
        addMapping( ".systemtemplate.generalpurposeconnection.IGeneralPurposeConnection", ".internal.systemtemplate.generalpurposeconnection.GeneralPurposeConnection", "GeneralPurposeConnection" );
        addMapping( ".systemtemplate.globaltime.IAbstractGlobalTimeDomainProps", ".internal.systemtemplate.globaltime.AbstractGlobalTimeDomainProps", "AbstractGlobalTimeDomainProps" );
        addMapping( ".systemtemplate.globaltime.IGlobalTimeCorrectionProps", ".internal.systemtemplate.globaltime.GlobalTimeCorrectionProps", "GlobalTimeCorrectionProps" );
        addMapping( ".systemtemplate.globaltime.IGlobalTimeDomain", ".internal.systemtemplate.globaltime.GlobalTimeDomain", "GlobalTimeDomain" );
        addMapping( ".systemtemplate.globaltime.IGlobalTimeGateway", ".internal.systemtemplate.globaltime.GlobalTimeGateway", "GlobalTimeGateway" );
        addMapping( ".systemtemplate.globaltime.IGlobalTimeMaster", ".internal.systemtemplate.globaltime.AbstractGlobalTimeMaster", "GlobalTimeMaster" );
        addMapping( ".systemtemplate.globaltime.IGlobalTimeSlave", ".internal.systemtemplate.globaltime.AbstractGlobalTimeSlave", "GlobalTimeSlave" );
        addMapping( ".systemtemplate.globaltime.INetworkSegmentIdentification", ".internal.systemtemplate.globaltime.NetworkSegmentIdentification", "NetworkSegmentIdentification" );
        addMapping( ".systemtemplate.globaltime.can.ICanGlobalTimeDomainProps", ".internal.systemtemplate.globaltime.can.CanGlobalTimeDomainProps", "CanGlobalTimeDomainProps" );
        addMapping( ".systemtemplate.globaltime.can.IGlobalTimeCanMaster", ".internal.systemtemplate.globaltime.can.GlobalTimeCanMaster", "GlobalTimeCanMaster" );
        addMapping( ".systemtemplate.globaltime.can.IGlobalTimeCanSlave", ".internal.systemtemplate.globaltime.can.GlobalTimeCanSlave", "GlobalTimeCanSlave" );
        addMapping( ".systemtemplate.globaltime.eth.IEthGlobalTimeDomainProps", ".internal.systemtemplate.globaltime.eth.EthGlobalTimeDomainProps", "EthGlobalTimeDomainProps" );
        addMapping( ".systemtemplate.globaltime.eth.IEthGlobalTimeManagedCouplingPort", ".internal.systemtemplate.globaltime.eth.EthGlobalTimeManagedCouplingPort", "EthGlobalTimeManagedCouplingPort" );
        addMapping( ".systemtemplate.globaltime.eth.IEthTSynCrcFlags", ".internal.systemtemplate.globaltime.eth.EthTSynCrcFlags", "EthTSynCrcFlags" );
        addMapping( ".systemtemplate.globaltime.eth.IEthTSynSubTlvConfig", ".internal.systemtemplate.globaltime.eth.EthTSynSubTlvConfig", "EthTSynSubTlvConfig" );
        addMapping( ".systemtemplate.globaltime.eth.IGlobalTimeEthMaster", ".internal.systemtemplate.globaltime.eth.GlobalTimeEthMaster", "GlobalTimeEthMaster" );
        addMapping( ".systemtemplate.globaltime.eth.IGlobalTimeEthSlave", ".internal.systemtemplate.globaltime.eth.GlobalTimeEthSlave", "GlobalTimeEthSlave" );
        addMapping( ".systemtemplate.globaltime.fr.IFrGlobalTimeDomainProps", ".internal.systemtemplate.globaltime.fr.FrGlobalTimeDomainProps", "FrGlobalTimeDomainProps" );
        addMapping( ".systemtemplate.globaltime.fr.IGlobalTimeFrMaster", ".internal.systemtemplate.globaltime.fr.GlobalTimeFrMaster", "GlobalTimeFrMaster" );
        addMapping( ".systemtemplate.globaltime.fr.IGlobalTimeFrSlave", ".internal.systemtemplate.globaltime.fr.GlobalTimeFrSlave", "GlobalTimeFrSlave" );
        addMapping( ".systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeMaster", ".internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeMaster", "UserDefinedGlobalTimeMaster" );
        addMapping( ".systemtemplate.globaltime.userdefined.IUserDefinedGlobalTimeSlave", ".internal.systemtemplate.globaltime.userdefined.UserDefinedGlobalTimeSlave", "UserDefinedGlobalTimeSlave" );
        addMapping( ".systemtemplate.instancerefs.IComponentInSystemInstanceRef", ".internal.systemtemplate.instancerefs.ComponentInSystemInstanceRef", "ComponentInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.IModeDeclarationGroupPrototypeInSystemInstanceRef", ".internal.systemtemplate.instancerefs.ModeDeclarationGroupPrototypeInSystemInstanceRef", "ModeDeclarationGroupPrototypeInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.IOperationInSystemInstanceRef", ".internal.systemtemplate.instancerefs.OperationInSystemInstanceRef", "OperationInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.IParameterDataPrototypeInSystemInstanceRef", ".internal.systemtemplate.instancerefs.ParameterDataPrototypeInSystemInstanceRef", "ParameterDataPrototypeInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.IPortGroupInSystemInstanceRef", ".internal.systemtemplate.instancerefs.PortGroupInSystemInstanceRef", "PortGroupInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.ITriggerInSystemInstanceRef", ".internal.systemtemplate.instancerefs.TriggerInSystemInstanceRef", "TriggerInSystemInstanceRef" );
        addMapping( ".systemtemplate.instancerefs.IVariableDataPrototypeInSystemInstanceRef", ".internal.systemtemplate.instancerefs.VariableDataPrototypeInSystemInstanceRef", "VariableDataPrototypeInSystemInstanceRef" );
        addMapping( ".systemtemplate.networkmanagement.IBusspecificNmEcu", ".internal.systemtemplate.networkmanagement.AbstractBusspecificNmEcu", "BusspecificNmEcu" );
        addMapping( ".systemtemplate.networkmanagement.ICanNmCluster", ".internal.systemtemplate.networkmanagement.CanNmCluster", "CanNmCluster" );
        addMapping( ".systemtemplate.networkmanagement.ICanNmClusterCoupling", ".internal.systemtemplate.networkmanagement.CanNmClusterCoupling", "CanNmClusterCoupling" );
        addMapping( ".systemtemplate.networkmanagement.ICanNmEcu", ".internal.systemtemplate.networkmanagement.CanNmEcu", "CanNmEcu" );
        addMapping( ".systemtemplate.networkmanagement.ICanNmNode", ".internal.systemtemplate.networkmanagement.CanNmNode", "CanNmNode" );
        addMapping( ".systemtemplate.networkmanagement.ICanNmRangeConfig", ".internal.systemtemplate.networkmanagement.CanNmRangeConfig", "CanNmRangeConfig" );
        addMapping( ".systemtemplate.networkmanagement.IFlexrayNmCluster", ".internal.systemtemplate.networkmanagement.FlexrayNmCluster", "FlexrayNmCluster" );
        addMapping( ".systemtemplate.networkmanagement.IFlexrayNmClusterCoupling", ".internal.systemtemplate.networkmanagement.FlexrayNmClusterCoupling", "FlexrayNmClusterCoupling" );
        addMapping( ".systemtemplate.networkmanagement.IFlexrayNmEcu", ".internal.systemtemplate.networkmanagement.FlexrayNmEcu", "FlexrayNmEcu" );
        addMapping( ".systemtemplate.networkmanagement.IFlexrayNmNode", ".internal.systemtemplate.networkmanagement.FlexrayNmNode", "FlexrayNmNode" );
        addMapping( ".systemtemplate.networkmanagement.IJ1939NmCluster", ".internal.systemtemplate.networkmanagement.J1939NmCluster", "J1939NmCluster" );
        addMapping( ".systemtemplate.networkmanagement.IJ1939NmEcu", ".internal.systemtemplate.networkmanagement.J1939NmEcu", "J1939NmEcu" );
        addMapping( ".systemtemplate.networkmanagement.IJ1939NmNode", ".internal.systemtemplate.networkmanagement.J1939NmNode", "J1939NmNode" );
        addMapping( ".systemtemplate.networkmanagement.IJ1939NodeName", ".internal.systemtemplate.networkmanagement.J1939NodeName", "J1939NodeName" );
        addMapping( ".systemtemplate.networkmanagement.ILinNmCluster", ".internal.systemtemplate.networkmanagement.LinNmCluster", "LinNmCluster" );
        addMapping( ".systemtemplate.networkmanagement.INmCluster", ".internal.systemtemplate.networkmanagement.AbstractNmCluster", "NmCluster" );
        addMapping( ".systemtemplate.networkmanagement.INmClusterCoupling", ".internal.systemtemplate.networkmanagement.AbstractNmClusterCoupling", "NmClusterCoupling" );
        addMapping( ".systemtemplate.networkmanagement.INmConfig", ".internal.systemtemplate.networkmanagement.NmConfig", "NmConfig" );
        addMapping( ".systemtemplate.networkmanagement.INmCoordinator", ".internal.systemtemplate.networkmanagement.NmCoordinator", "NmCoordinator" );
        addMapping( ".systemtemplate.networkmanagement.INmEcu", ".internal.systemtemplate.networkmanagement.NmEcu", "NmEcu" );
        addMapping( ".systemtemplate.networkmanagement.INmNode", ".internal.systemtemplate.networkmanagement.AbstractNmNode", "NmNode" );
        addMapping( ".systemtemplate.networkmanagement.IUdpNmCluster", ".internal.systemtemplate.networkmanagement.UdpNmCluster", "UdpNmCluster" );
        addMapping( ".systemtemplate.networkmanagement.IUdpNmClusterCoupling", ".internal.systemtemplate.networkmanagement.UdpNmClusterCoupling", "UdpNmClusterCoupling" );
        addMapping( ".systemtemplate.networkmanagement.IUdpNmEcu", ".internal.systemtemplate.networkmanagement.UdpNmEcu", "UdpNmEcu" );
        addMapping( ".systemtemplate.networkmanagement.IUdpNmNode", ".internal.systemtemplate.networkmanagement.UdpNmNode", "UdpNmNode" );
        addMapping( ".systemtemplate.pncmapping.IPncMapping", ".internal.systemtemplate.pncmapping.PncMapping", "PncMapping" );
        addMapping( ".systemtemplate.pncmapping.IPncMappingIdent", ".internal.systemtemplate.pncmapping.PncMappingIdent", "PncMappingIdent" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IAppOsTaskProxyToEcuTaskProxyMapping", ".internal.systemtemplate.rteeventtoostaskmapping.AppOsTaskProxyToEcuTaskProxyMapping", "AppOsTaskProxyToEcuTaskProxyMapping" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IOsTaskProxy", ".internal.systemtemplate.rteeventtoostaskmapping.OsTaskProxy", "OsTaskProxy" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionSeparation", ".internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionSeparation", "RteEventInCompositionSeparation" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IRteEventInCompositionToOsTaskProxyMapping", ".internal.systemtemplate.rteeventtoostaskmapping.RteEventInCompositionToOsTaskProxyMapping", "RteEventInCompositionToOsTaskProxyMapping" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IRteEventInSystemSeparation", ".internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemSeparation", "RteEventInSystemSeparation" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.IRteEventInSystemToOsTaskProxyMapping", ".internal.systemtemplate.rteeventtoostaskmapping.RteEventInSystemToOsTaskProxyMapping", "RteEventInSystemToOsTaskProxyMapping" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.ISwComponentMappingConstraints", ".internal.systemtemplate.rteeventtoostaskmapping.SwComponentMappingConstraints", "SwComponentMappingConstraints" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInCompositionInstanceRef", ".internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInCompositionInstanceRef", "RteEventInCompositionInstanceRef" );
        addMapping( ".systemtemplate.rteeventtoostaskmapping.instancerefs.IRteEventInSystemInstanceRef", ".internal.systemtemplate.rteeventtoostaskmapping.instancerefs.RteEventInSystemInstanceRef", "RteEventInSystemInstanceRef" );
        addMapping( ".systemtemplate.securecommunication.ICryptoEllipticCurveProps", ".internal.systemtemplate.securecommunication.CryptoEllipticCurveProps", "CryptoEllipticCurveProps" );
        addMapping( ".systemtemplate.securecommunication.ICryptoServiceCertificate", ".internal.systemtemplate.securecommunication.CryptoServiceCertificate", "CryptoServiceCertificate" );
        addMapping( ".systemtemplate.securecommunication.ICryptoServiceKey", ".internal.systemtemplate.securecommunication.CryptoServiceKey", "CryptoServiceKey" );
        addMapping( ".systemtemplate.securecommunication.ICryptoServiceMapping", ".internal.systemtemplate.securecommunication.AbstractCryptoServiceMapping", "CryptoServiceMapping" );
        addMapping( ".systemtemplate.securecommunication.ICryptoServicePrimitive", ".internal.systemtemplate.securecommunication.CryptoServicePrimitive", "CryptoServicePrimitive" );
        addMapping( ".systemtemplate.securecommunication.ICryptoServiceQueue", ".internal.systemtemplate.securecommunication.CryptoServiceQueue", "CryptoServiceQueue" );
        addMapping( ".systemtemplate.securecommunication.ICryptoSignatureScheme", ".internal.systemtemplate.securecommunication.CryptoSignatureScheme", "CryptoSignatureScheme" );
        addMapping( ".systemtemplate.securecommunication.IIPSecConfig", ".internal.systemtemplate.securecommunication.IPSecConfig", "IPSecConfig" );
        addMapping( ".systemtemplate.securecommunication.IIPSecConfigProps", ".internal.systemtemplate.securecommunication.IPSecConfigProps", "IPSecConfigProps" );
        addMapping( ".systemtemplate.securecommunication.IIPSecRule", ".internal.systemtemplate.securecommunication.IPSecRule", "IPSecRule" );
        addMapping( ".systemtemplate.securecommunication.IMacSecCipherSuiteConfig", ".internal.systemtemplate.securecommunication.MacSecCipherSuiteConfig", "MacSecCipherSuiteConfig" );
        addMapping( ".systemtemplate.securecommunication.IMacSecCryptoAlgoConfig", ".internal.systemtemplate.securecommunication.MacSecCryptoAlgoConfig", "MacSecCryptoAlgoConfig" );
        addMapping( ".systemtemplate.securecommunication.IMacSecGlobalKayProps", ".internal.systemtemplate.securecommunication.MacSecGlobalKayProps", "MacSecGlobalKayProps" );
        addMapping( ".systemtemplate.securecommunication.IMacSecKayParticipant", ".internal.systemtemplate.securecommunication.MacSecKayParticipant", "MacSecKayParticipant" );
        addMapping( ".systemtemplate.securecommunication.IMacSecLocalKayProps", ".internal.systemtemplate.securecommunication.MacSecLocalKayProps", "MacSecLocalKayProps" );
        addMapping( ".systemtemplate.securecommunication.IMacSecParticipantSet", ".internal.systemtemplate.securecommunication.MacSecParticipantSet", "MacSecParticipantSet" );
        addMapping( ".systemtemplate.securecommunication.IMacSecProps", ".internal.systemtemplate.securecommunication.MacSecProps", "MacSecProps" );
        addMapping( ".systemtemplate.securecommunication.ISecOcCryptoServiceMapping", ".internal.systemtemplate.securecommunication.SecOcCryptoServiceMapping", "SecOcCryptoServiceMapping" );
        addMapping( ".systemtemplate.securecommunication.ITlsConnectionGroup", ".internal.systemtemplate.securecommunication.TlsConnectionGroup", "TlsConnectionGroup" );
        addMapping( ".systemtemplate.securecommunication.ITlsCryptoCipherSuite", ".internal.systemtemplate.securecommunication.TlsCryptoCipherSuite", "TlsCryptoCipherSuite" );
        addMapping( ".systemtemplate.securecommunication.ITlsCryptoCipherSuiteProps", ".internal.systemtemplate.securecommunication.TlsCryptoCipherSuiteProps", "TlsCryptoCipherSuiteProps" );
        addMapping( ".systemtemplate.securecommunication.ITlsCryptoServiceMapping", ".internal.systemtemplate.securecommunication.TlsCryptoServiceMapping", "TlsCryptoServiceMapping" );
        addMapping( ".systemtemplate.securecommunication.ITlsPskIdentity", ".internal.systemtemplate.securecommunication.TlsPskIdentity", "TlsPskIdentity" );
        addMapping( ".systemtemplate.signalpaths.ICommonSignalPath", ".internal.systemtemplate.signalpaths.CommonSignalPath", "CommonSignalPath" );
        addMapping( ".systemtemplate.signalpaths.IForbiddenSignalPath", ".internal.systemtemplate.signalpaths.ForbiddenSignalPath", "ForbiddenSignalPath" );
        addMapping( ".systemtemplate.signalpaths.IPermissibleSignalPath", ".internal.systemtemplate.signalpaths.PermissibleSignalPath", "PermissibleSignalPath" );
        addMapping( ".systemtemplate.signalpaths.ISeparateSignalPath", ".internal.systemtemplate.signalpaths.SeparateSignalPath", "SeparateSignalPath" );
        addMapping( ".systemtemplate.signalpaths.ISignalPathConstraint", ".internal.systemtemplate.signalpaths.AbstractSignalPathConstraint", "SignalPathConstraint" );
        addMapping( ".systemtemplate.signalpaths.ISwcToSwcOperationArguments", ".internal.systemtemplate.signalpaths.SwcToSwcOperationArguments", "SwcToSwcOperationArguments" );
        addMapping( ".systemtemplate.signalpaths.ISwcToSwcSignal", ".internal.systemtemplate.signalpaths.SwcToSwcSignal", "SwcToSwcSignal" );
        addMapping( ".systemtemplate.softwarecluster.IClientServerOperationComProps", ".internal.systemtemplate.softwarecluster.ClientServerOperationComProps", "ClientServerOperationComProps" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareCluster", ".internal.systemtemplate.softwarecluster.CpSoftwareCluster", "CpSoftwareCluster" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResource", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterCommunicationResource", "CpSoftwareClusterCommunicationResource" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterCommunicationResourceProps", ".internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterCommunicationResourceProps", "CpSoftwareClusterCommunicationResourceProps" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterMappingSet", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterMappingSet", "CpSoftwareClusterMappingSet" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterResource", ".internal.systemtemplate.softwarecluster.AbstractCpSoftwareClusterResource", "CpSoftwareClusterResource" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterResourcePool", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterResourcePool", "CpSoftwareClusterResourcePool" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterResourceToApplicationPartitionMapping", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterResourceToApplicationPartitionMapping", "CpSoftwareClusterResourceToApplicationPartitionMapping" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterServiceResource", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterServiceResource", "CpSoftwareClusterServiceResource" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterToEcuInstanceMapping", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterToEcuInstanceMapping", "CpSoftwareClusterToEcuInstanceMapping" );
        addMapping( ".systemtemplate.softwarecluster.ICpSoftwareClusterToResourceMapping", ".internal.systemtemplate.softwarecluster.CpSoftwareClusterToResourceMapping", "CpSoftwareClusterToResourceMapping" );
        addMapping( ".systemtemplate.softwarecluster.IDataComProps", ".internal.systemtemplate.softwarecluster.DataComProps", "DataComProps" );
        addMapping( ".systemtemplate.softwarecluster.IRoleBasedResourceDependency", ".internal.systemtemplate.softwarecluster.RoleBasedResourceDependency", "RoleBasedResourceDependency" );
        addMapping( ".systemtemplate.softwarecluster.ISwComponentPrototypeAssignment", ".internal.systemtemplate.softwarecluster.SwComponentPrototypeAssignment", "SwComponentPrototypeAssignment" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestAddressableObject", ".internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestAddressableObject", "BinaryManifestAddressableObject" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItem", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItem", "BinaryManifestItem" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemDefinition", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemDefinition", "BinaryManifestItemDefinition" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemNumericalValue", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemNumericalValue", "BinaryManifestItemNumericalValue" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemPointerValue", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestItemPointerValue", "BinaryManifestItemPointerValue" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestItemValue", ".internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestItemValue", "BinaryManifestItemValue" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestMetaDataField", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestMetaDataField", "BinaryManifestMetaDataField" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestProvideResource", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestProvideResource", "BinaryManifestProvideResource" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestRequireResource", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestRequireResource", "BinaryManifestRequireResource" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResource", ".internal.systemtemplate.softwarecluster.binarymanifest.AbstractBinaryManifestResource", "BinaryManifestResource" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.IBinaryManifestResourceDefinition", ".internal.systemtemplate.softwarecluster.binarymanifest.BinaryManifestResourceDefinition", "BinaryManifestResourceDefinition" );
        addMapping( ".systemtemplate.softwarecluster.binarymanifest.ICpSoftwareClusterBinaryManifestDescriptor", ".internal.systemtemplate.softwarecluster.binarymanifest.CpSoftwareClusterBinaryManifestDescriptor", "CpSoftwareClusterBinaryManifestDescriptor" );
        addMapping( ".systemtemplate.swmapping.IApplicationPartition", ".internal.systemtemplate.swmapping.ApplicationPartition", "ApplicationPartition" );
        addMapping( ".systemtemplate.swmapping.IApplicationPartitionToEcuPartitionMapping", ".internal.systemtemplate.swmapping.ApplicationPartitionToEcuPartitionMapping", "ApplicationPartitionToEcuPartitionMapping" );
        addMapping( ".systemtemplate.swmapping.IComponentClustering", ".internal.systemtemplate.swmapping.ComponentClustering", "ComponentClustering" );
        addMapping( ".systemtemplate.swmapping.IComponentSeparation", ".internal.systemtemplate.swmapping.ComponentSeparation", "ComponentSeparation" );
        addMapping( ".systemtemplate.swmapping.IEcuPartition", ".internal.systemtemplate.swmapping.EcuPartition", "EcuPartition" );
        addMapping( ".systemtemplate.swmapping.IEcuResourceEstimation", ".internal.systemtemplate.swmapping.EcuResourceEstimation", "EcuResourceEstimation" );
        addMapping( ".systemtemplate.swmapping.IJ1939ControllerApplication", ".internal.systemtemplate.swmapping.J1939ControllerApplication", "J1939ControllerApplication" );
        addMapping( ".systemtemplate.swmapping.IJ1939ControllerApplicationToJ1939NmNodeMapping", ".internal.systemtemplate.swmapping.J1939ControllerApplicationToJ1939NmNodeMapping", "J1939ControllerApplicationToJ1939NmNodeMapping" );
        addMapping( ".systemtemplate.swmapping.IMappingConstraint", ".internal.systemtemplate.swmapping.AbstractMappingConstraint", "MappingConstraint" );
        addMapping( ".systemtemplate.swmapping.ISwcToApplicationPartitionMapping", ".internal.systemtemplate.swmapping.SwcToApplicationPartitionMapping", "SwcToApplicationPartitionMapping" );
        addMapping( ".systemtemplate.swmapping.ISwcToEcuMapping", ".internal.systemtemplate.swmapping.SwcToEcuMapping", "SwcToEcuMapping" );
        addMapping( ".systemtemplate.swmapping.ISwcToEcuMappingConstraint", ".internal.systemtemplate.swmapping.SwcToEcuMappingConstraint", "SwcToEcuMappingConstraint" );
        addMapping( ".systemtemplate.swmapping.ISwcToImplMapping", ".internal.systemtemplate.swmapping.SwcToImplMapping", "SwcToImplMapping" );
        addMapping( ".systemtemplate.transformer.IBufferProperties", ".internal.systemtemplate.transformer.BufferProperties", "BufferProperties" );
        addMapping( ".systemtemplate.transformer.IDataPrototypeInPortInterfaceRef", ".internal.systemtemplate.transformer.DataPrototypeInPortInterfaceRef", "DataPrototypeInPortInterfaceRef" );
        addMapping( ".systemtemplate.transformer.IDataPrototypeInSystemRef", ".internal.systemtemplate.transformer.AbstractDataPrototypeInSystemRef", "DataPrototypeInSystemRef" );
        addMapping( ".systemtemplate.transformer.IDataPrototypeReference", ".internal.systemtemplate.transformer.AbstractDataPrototypeReference", "DataPrototypeReference" );
        addMapping( ".systemtemplate.transformer.IDataPrototypeTransformationProps", ".internal.systemtemplate.transformer.DataPrototypeTransformationProps", "DataPrototypeTransformationProps" );
        addMapping( ".systemtemplate.transformer.IDataPrototypeWithApplicationDataTypeInSystemRef", ".internal.systemtemplate.transformer.DataPrototypeWithApplicationDataTypeInSystemRef", "DataPrototypeWithApplicationDataTypeInSystemRef" );
        addMapping( ".systemtemplate.transformer.IDataTransformation", ".internal.systemtemplate.transformer.DataTransformation", "DataTransformation" );
        addMapping( ".systemtemplate.transformer.IDataTransformationSet", ".internal.systemtemplate.transformer.DataTransformationSet", "DataTransformationSet" );
        addMapping( ".systemtemplate.transformer.IE2EProfileCompatibilityProps", ".internal.systemtemplate.transformer.E2EProfileCompatibilityProps", "E2EProfileCompatibilityProps" );
        addMapping( ".systemtemplate.transformer.IEndToEndTransformationComSpecProps", ".internal.systemtemplate.transformer.EndToEndTransformationComSpecProps", "EndToEndTransformationComSpecProps" );
        addMapping( ".systemtemplate.transformer.IEndToEndTransformationDescription", ".internal.systemtemplate.transformer.EndToEndTransformationDescription", "EndToEndTransformationDescription" );
        addMapping( ".systemtemplate.transformer.IEndToEndTransformationISignalProps", ".internal.systemtemplate.transformer.EndToEndTransformationISignalProps", "EndToEndTransformationISignalProps" );
        addMapping( ".systemtemplate.transformer.IImplementationDataTypeElementInSystemRef", ".internal.systemtemplate.transformer.ImplementationDataTypeElementInSystemRef", "ImplementationDataTypeElementInSystemRef" );
        addMapping( ".systemtemplate.transformer.ISOMEIPTransformationDescription", ".internal.systemtemplate.transformer.SOMEIPTransformationDescription", "SOMEIPTransformationDescription" );
        addMapping( ".systemtemplate.transformer.ISOMEIPTransformationISignalProps", ".internal.systemtemplate.transformer.SOMEIPTransformationISignalProps", "SOMEIPTransformationISignalProps" );
        addMapping( ".systemtemplate.transformer.ISOMEIPTransformationProps", ".internal.systemtemplate.transformer.SOMEIPTransformationProps", "SOMEIPTransformationProps" );
        addMapping( ".systemtemplate.transformer.ITransformationDescription", ".internal.systemtemplate.transformer.AbstractTransformationDescription", "TransformationDescription" );
        addMapping( ".systemtemplate.transformer.ITransformationISignalProps", ".internal.systemtemplate.transformer.AbstractTransformationISignalProps", "TransformationISignalProps" );
        addMapping( ".systemtemplate.transformer.ITransformationProps", ".internal.systemtemplate.transformer.AbstractTransformationProps", "TransformationProps" );
        addMapping( ".systemtemplate.transformer.ITransformationPropsSet", ".internal.systemtemplate.transformer.TransformationPropsSet", "TransformationPropsSet" );
        addMapping( ".systemtemplate.transformer.ITransformationTechnology", ".internal.systemtemplate.transformer.TransformationTechnology", "TransformationTechnology" );
        addMapping( ".systemtemplate.transformer.IUserDefinedTransformationDescription", ".internal.systemtemplate.transformer.UserDefinedTransformationDescription", "UserDefinedTransformationDescription" );
        addMapping( ".systemtemplate.transformer.IUserDefinedTransformationISignalProps", ".internal.systemtemplate.transformer.UserDefinedTransformationISignalProps", "UserDefinedTransformationISignalProps" );
        addMapping( ".systemtemplate.transformer.IUserDefinedTransformationProps", ".internal.systemtemplate.transformer.UserDefinedTransformationProps", "UserDefinedTransformationProps" );
        addMapping( ".systemtemplate.transformer.instanceref.IApplicationDataPrototypeInSystemInstanceRef", ".internal.systemtemplate.transformer.instanceref.ApplicationDataPrototypeInSystemInstanceRef", "ApplicationDataPrototypeInSystemInstanceRef" );
        addMapping( ".systemtemplate.transformer.instanceref.IDataPrototypeInClientServerInterfaceInstanceRef", ".internal.systemtemplate.transformer.instanceref.DataPrototypeInClientServerInterfaceInstanceRef", "DataPrototypeInClientServerInterfaceInstanceRef" );
        addMapping( ".systemtemplate.transformer.instanceref.IDataPrototypeInPortInterfaceInstanceRef", ".internal.systemtemplate.transformer.instanceref.AbstractDataPrototypeInPortInterfaceInstanceRef", "DataPrototypeInPortInterfaceInstanceRef" );
        addMapping( ".systemtemplate.transformer.instanceref.IDataPrototypeInSenderReceiverInterfaceInstanceRef", ".internal.systemtemplate.transformer.instanceref.DataPrototypeInSenderReceiverInterfaceInstanceRef", "DataPrototypeInSenderReceiverInterfaceInstanceRef" );
        addMapping( ".systemtemplate.transformer.instanceref.IImplementationDataTypeElementInPortInterfaceRef", ".internal.systemtemplate.transformer.instanceref.ImplementationDataTypeElementInPortInterfaceRef", "ImplementationDataTypeElementInPortInterfaceRef" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpAddress", ".internal.systemtemplate.transportprotocols.CanTpAddress", "CanTpAddress" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpChannel", ".internal.systemtemplate.transportprotocols.CanTpChannel", "CanTpChannel" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpConfig", ".internal.systemtemplate.transportprotocols.CanTpConfig", "CanTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpConnection", ".internal.systemtemplate.transportprotocols.CanTpConnection", "CanTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpEcu", ".internal.systemtemplate.transportprotocols.CanTpEcu", "CanTpEcu" );
        addMapping( ".systemtemplate.transportprotocols.ICanTpNode", ".internal.systemtemplate.transportprotocols.CanTpNode", "CanTpNode" );
        addMapping( ".systemtemplate.transportprotocols.IDoIpLogicAddress", ".internal.systemtemplate.transportprotocols.DoIpLogicAddress", "DoIpLogicAddress" );
        addMapping( ".systemtemplate.transportprotocols.IDoIpTpConfig", ".internal.systemtemplate.transportprotocols.DoIpTpConfig", "DoIpTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.IEthTpConfig", ".internal.systemtemplate.transportprotocols.EthTpConfig", "EthTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.IEthTpConnection", ".internal.systemtemplate.transportprotocols.EthTpConnection", "EthTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayArTpChannel", ".internal.systemtemplate.transportprotocols.FlexrayArTpChannel", "FlexrayArTpChannel" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayArTpConfig", ".internal.systemtemplate.transportprotocols.FlexrayArTpConfig", "FlexrayArTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayArTpConnection", ".internal.systemtemplate.transportprotocols.FlexrayArTpConnection", "FlexrayArTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayArTpNode", ".internal.systemtemplate.transportprotocols.FlexrayArTpNode", "FlexrayArTpNode" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpConfig", ".internal.systemtemplate.transportprotocols.FlexrayTpConfig", "FlexrayTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpConnection", ".internal.systemtemplate.transportprotocols.FlexrayTpConnection", "FlexrayTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpConnectionControl", ".internal.systemtemplate.transportprotocols.FlexrayTpConnectionControl", "FlexrayTpConnectionControl" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpEcu", ".internal.systemtemplate.transportprotocols.FlexrayTpEcu", "FlexrayTpEcu" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpNode", ".internal.systemtemplate.transportprotocols.FlexrayTpNode", "FlexrayTpNode" );
        addMapping( ".systemtemplate.transportprotocols.IFlexrayTpPduPool", ".internal.systemtemplate.transportprotocols.FlexrayTpPduPool", "FlexrayTpPduPool" );
        addMapping( ".systemtemplate.transportprotocols.IJ1939TpConfig", ".internal.systemtemplate.transportprotocols.J1939TpConfig", "J1939TpConfig" );
        addMapping( ".systemtemplate.transportprotocols.IJ1939TpConnection", ".internal.systemtemplate.transportprotocols.J1939TpConnection", "J1939TpConnection" );
        addMapping( ".systemtemplate.transportprotocols.IJ1939TpNode", ".internal.systemtemplate.transportprotocols.J1939TpNode", "J1939TpNode" );
        addMapping( ".systemtemplate.transportprotocols.IJ1939TpPg", ".internal.systemtemplate.transportprotocols.J1939TpPg", "J1939TpPg" );
        addMapping( ".systemtemplate.transportprotocols.ILinTpConfig", ".internal.systemtemplate.transportprotocols.LinTpConfig", "LinTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.ILinTpConnection", ".internal.systemtemplate.transportprotocols.LinTpConnection", "LinTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.ILinTpNode", ".internal.systemtemplate.transportprotocols.LinTpNode", "LinTpNode" );
        addMapping( ".systemtemplate.transportprotocols.ISomeipTpChannel", ".internal.systemtemplate.transportprotocols.SomeipTpChannel", "SomeipTpChannel" );
        addMapping( ".systemtemplate.transportprotocols.ISomeipTpConfig", ".internal.systemtemplate.transportprotocols.SomeipTpConfig", "SomeipTpConfig" );
        addMapping( ".systemtemplate.transportprotocols.ISomeipTpConnection", ".internal.systemtemplate.transportprotocols.SomeipTpConnection", "SomeipTpConnection" );
        addMapping( ".systemtemplate.transportprotocols.ITpAddress", ".internal.systemtemplate.transportprotocols.TpAddress", "TpAddress" );
        addMapping( ".systemtemplate.transportprotocols.ITpConfig", ".internal.systemtemplate.transportprotocols.AbstractTpConfig", "TpConfig" );
    }

    // ======================================================================== //
    // S T A T I C   M E T H O D S
    // ======================================================================== //

    /**
     * @return The one and only {@link TresosDBFactory} instance.
     */
    public static TresosDBFactory getInstance() {
        // Lazy creation: the first call builds the instance and later calls return that same
        // object. Nothing else in this class resets s_instance.
        if (s_instance!=null) {
            return s_instance;
        }
        s_instance = new TresosDBFactory();
        return s_instance;
    }

    // ======================================================================== //
    // C O N S T R U C T   S I N G L E T O N
    // ======================================================================== //

    @Deprecated
    protected TresosDBFactory() {
    }

    // ======================================================================== //
    // I T R E S O S D B F A C T O R Y   I N T E R F A C E
    // ======================================================================== //

    public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException {
        // A null short name makes create use the public no-argument constructor of the mapped
        // class.
        return create(ifc,null);
    }

    /**
     * Resolves ifc to its internal class through INTERFACE_TO_MAPPING and instantiates it by
     * reflection. With a non-null shortName the public (String) constructor is used, otherwise the
     * public no-argument one. An unregistered interface gives a checked TresosDBException. A
     * missing or failing constructor gives an unchecked IllegalStateException instead, so callers
     * catching only TresosDBException will not see it.
     */
    public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException {
        // The generic bound cannot stop raw or unchecked callers, so the check is repeated at
        // runtime. A null ifc fails here with a NullPointerException.
        if ( ! IEntity.class.isAssignableFrom(ifc)) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"ifc does not implement IEntity");
        }

        Class<? extends IEntity> c = getClassOfInterface(ifc);

        Object o = null;
        if (shortName ==null) {
            Constructor<?> constr = null;
            try {
                // getConstructor only finds public constructors, so a mapped class with only a
                // protected or package-private no-argument constructor lands in the
                // IllegalStateException path.
                constr = c.getConstructor();
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

            try {
                // Exceptions from the constructor arrive wrapped in InvocationTargetException and
                // are rewrapped below. That means getMessage in the new message may describe the
                // wrapper rather than the original failure.
                o = constr.newInstance();
                if (o == null) {
                    // This exception is caught by the catch just below, so a null result also ends
                    // as IllegalStateException.
                    throw new Exception();
                }
            } catch (Exception e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

        } else {

            Constructor<?> constr = null;
            try {
                // Same rule as above: the mapped class needs a public constructor taking exactly
                // one String.
                constr = c.getConstructor(String.class);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }

            try {
                o = constr.newInstance(shortName);
                if (o == null) {
                    throw new Exception();
                }
            } catch (Exception e) {
                throw new IllegalStateException("class cannot be instantiated: " + e.getMessage(),
                                                e);
            }
        }

        // The cast relies on the mapped internal class implementing IEntity, as its declared type
        // Class<? extends IEntity> states.
        return (IEntity) o;
    }

    /**
     * Type name to API interface. An unknown name, including null on a HashMap, finds no mapping
     * and throws code 2.
     */
    public Class<? extends IEntity> getInterface(String type) throws TresosDBException {
        ClassMapping mapping = NAME_TO_MAPPING.get(type);
        if (mapping == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"No such type "+type);
        }
        return mapping.getAPIInterface();
    }

    /**
     * Type name to internal implementation class, the counterpart of getInterface.
     */
    public Class<?> getClass(String type)  throws TresosDBException {
        ClassMapping mapping = NAME_TO_MAPPING.get(type);
        if (mapping == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"No such type "+type);
        }
        return mapping.getInternalClazz();
    }

    /**
     * Accepts either an internal class or an API interface. The class map is checked first, so if
     * one name appears in both maps the class mapping decides the result. A null entity throws
     * NullPointerException before any lookup.
     */
    public String getType(Class<?> entity)  throws TresosDBException {
        ClassMapping mapping = CLASS_TO_MAPPING.get(entity.getName());
        if (mapping == null) {
            mapping = INTERFACE_TO_MAPPING.get(entity.getName());
        }
        if (mapping == null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"No such type "+entity);
        }
        return mapping.getName();
    }

    /**
     * API interface to internal class. create depends on this, so an interface without a mapping
     * cannot be created through the generic path.
     */
    public  Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException {
        ClassMapping mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
        if (mapping==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"No such type "+ifc);
        }
        return mapping.getInternalClazz();
    }

    /**
     * Internal class to API interface, the inverse of getClassOfInterface.
     */
    public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException {
        ClassMapping mapping = CLASS_TO_MAPPING.get(clazz.getName());
        if (mapping==null) {
            throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE,"No such type "+clazz);
        }
        return mapping.getAPIInterface();
    }

    public String getModelType() {
        return "System2";
    }

    /**
     * Returns the shared constant, not a copy, so callers see the same Version object every time.
     */
    public Version getVersionAutosar() {
        return VERSION_AUTOSAR;
    }

    public int getVersionMetaModel() {
        return 24;
    }

    public int getVersionMapping() {
        return 1;
    }

    /**
     * The resource name is appended without checks. For example, "types.xml" becomes
     * "/lorlara/tresos/tresosdb/api/model/v2/types.xml", and a name that already starts with "/"
     * yields a double slash.
     */
    public String getModelResourcePath(String resource) throws TresosDBException {
        return "/lorlara/tresos/tresosdb/api/model/v2/"+resource;
    }

    public InputStream getResourceAsStream(String resource) {
        // Class.getResourceAsStream resolves a name with a leading "/" from the classpath root and
        // any other name relative to the package of the runtime class. Paths from
        // getModelResourcePath are absolute and therefore independent of that package. The result
        // is null when the resource is not found.
        return getClass().getResourceAsStream(resource);
    }

    public IVerifier getVerifier() {
        // Verification is a shared no-op instance, so every call returns the same verifier object.
        return NoOpVerifier.INSTANCE;
    }

    /**
     * The typed create methods call constructors directly and never consult the mapping tables, so
     * they work whatever those maps contain. Methods with a shortName parameter pass it to the
     * constructor unchanged, and the others use the no-argument constructor.
     */
    public IAnyInstanceRef createAnyInstanceRef() {
        return new AnyInstanceRef();
    }

    public IARPackage createARPackage(String shortName) {
        return new ARPackage(shortName);
    }

    public IReferenceBase createReferenceBase() {
        return new ReferenceBase();
    }

    public IAutosarEngineeringObject createAutosarEngineeringObject() {
        return new AutosarEngineeringObject();
    }

    public ICollection createCollection(String shortName) {
        return new Collection(shortName);
    }

    public ITimeValue createTimeValue() {
        return new TimeValue();
    }

    public ITagWithOptionalValue createTagWithOptionalValue() {
        return new TagWithOptionalValue();
    }

    public ISwSystemconstantValueSet createSwSystemconstantValueSet(String shortName) {
        return new SwSystemconstantValueSet(shortName);
    }

    public ISwSystemconstValue createSwSystemconstValue() {
        return new SwSystemconstValue();
    }

    public IPredefinedVariant createPredefinedVariant(String shortName) {
        return new PredefinedVariant(shortName);
    }

    public IPostBuildVariantCriterionValueSet createPostBuildVariantCriterionValueSet(String shortName) {
        return new PostBuildVariantCriterionValueSet(shortName);
    }

    public IPostBuildVariantCriterionValue createPostBuildVariantCriterionValue() {
        return new PostBuildVariantCriterionValue();
    }

    public IPostBuildVariantCriterion createPostBuildVariantCriterion(String shortName) {
        return new PostBuildVariantCriterion(shortName);
    }

    public IBooleanValueVariationPoint createBooleanValueVariationPoint() {
        return new BooleanValueVariationPoint();
    }

    public IFloatValueVariationPoint createFloatValueVariationPoint() {
        return new FloatValueVariationPoint();
    }

    public IIntegerValueVariationPoint createIntegerValueVariationPoint() {
        return new IntegerValueVariationPoint();
    }

    public INumericalValueVariationPoint createNumericalValueVariationPoint() {
        return new NumericalValueVariationPoint();
    }

    public IPositiveIntegerValueVariationPoint createPositiveIntegerValueVariationPoint() {
        return new PositiveIntegerValueVariationPoint();
    }

    public IUnlimitedIntegerValueVariationPoint createUnlimitedIntegerValueVariationPoint() {
        return new UnlimitedIntegerValueVariationPoint();
    }

    public IInterpolationRoutine createInterpolationRoutine() {
        return new InterpolationRoutine();
    }

    public IInterpolationRoutineMapping createInterpolationRoutineMapping() {
        return new InterpolationRoutineMapping();
    }

    public IInterpolationRoutineMappingSet createInterpolationRoutineMappingSet(String shortName) {
        return new InterpolationRoutineMappingSet(shortName);
    }

    public ICalibrationParameterValue createCalibrationParameterValue() {
        return new CalibrationParameterValue();
    }

    public ICalibrationParameterValueSet createCalibrationParameterValueSet(String shortName) {
        return new CalibrationParameterValueSet(shortName);
    }

    public IDataTypeMap createDataTypeMap() {
        return new DataTypeMap();
    }

    public IDataTypeMappingSet createDataTypeMappingSet(String shortName) {
        return new DataTypeMappingSet(shortName);
    }

    public IApplicationPrimitiveDataType createApplicationPrimitiveDataType(String shortName) {
        return new ApplicationPrimitiveDataType(shortName);
    }

    public IApplicationArrayDataType createApplicationArrayDataType(String shortName) {
        return new ApplicationArrayDataType(shortName);
    }

    public IApplicationRecordDataType createApplicationRecordDataType(String shortName) {
        return new ApplicationRecordDataType(shortName);
    }

    public IVariableDataPrototype createVariableDataPrototype(String shortName) {
        return new VariableDataPrototype(shortName);
    }

    public IApplicationArrayElement createApplicationArrayElement(String shortName) {
        return new ApplicationArrayElement(shortName);
    }

    public IApplicationRecordElement createApplicationRecordElement(String shortName) {
        return new ApplicationRecordElement(shortName);
    }

    public IParameterDataPrototype createParameterDataPrototype(String shortName) {
        return new ParameterDataPrototype(shortName);
    }

    public IPPortPrototype createPPortPrototype(String shortName) {
        return new PPortPrototype(shortName);
    }

    public IRPortPrototype createRPortPrototype(String shortName) {
        return new RPortPrototype(shortName);
    }

    public IServiceProxySwComponentType createServiceProxySwComponentType(String shortName) {
        return new ServiceProxySwComponentType(shortName);
    }

    public IPortGroup createPortGroup(String shortName) {
        return new PortGroup(shortName);
    }

    public IApplicationSwComponentType createApplicationSwComponentType(String shortName) {
        return new ApplicationSwComponentType(shortName);
    }

    public IComplexDeviceDriverSwComponentType createComplexDeviceDriverSwComponentType(String shortName) {
        return new ComplexDeviceDriverSwComponentType(shortName);
    }

    public IEcuAbstractionSwComponentType createEcuAbstractionSwComponentType(String shortName) {
        return new EcuAbstractionSwComponentType(shortName);
    }

    public INvBlockSwComponentType createNvBlockSwComponentType(String shortName) {
        return new NvBlockSwComponentType(shortName);
    }

    public IParameterSwComponentType createParameterSwComponentType(String shortName) {
        return new ParameterSwComponentType(shortName);
    }

    public ISensorActuatorSwComponentType createSensorActuatorSwComponentType(String shortName) {
        return new SensorActuatorSwComponentType(shortName);
    }

    public IServiceSwComponentType createServiceSwComponentType(String shortName) {
        return new ServiceSwComponentType(shortName);
    }

	/**
	 * Produces the same object as createSymbolProps(null). New code should pass a name through the
	 * overload below.
	 */
	@Deprecated
	public ISymbolProps createSymbolProps() {
		return new SymbolProps(null);
	}
	/**
	 * The name is handed to the constructor unchanged. Null or empty values are not checked here,
	 * so any rule about the name lies with SymbolProps.
	 */
	public ISymbolProps createSymbolProps(String name) {
		return new SymbolProps(name);
	}

	/**
	 * Each call builds a separate port, even for a shortName already used. The factory keeps no
	 * registry, so it cannot spot duplicate names.
	 */
	public IPRPortPrototype createPRPortPrototype(String shortName) {
		return new PRPortPrototype(shortName);
	}

	/**
	 * The instance references below take no arguments. Nothing in the call says which element is
	 * referenced, so the caller must fill in the target on the returned object before it means
	 * anything.
	 */
	public IPModeGroupInAtomicSwcInstanceRef createPModeGroupInAtomicSwcInstanceRef() {
		return new PModeGroupInAtomicSwcInstanceRef();
	}

	public IPOperationInAtomicSwcInstanceRef createPOperationInAtomicSwcInstanceRef() {
		return new POperationInAtomicSwcInstanceRef();
	}

	/**
	 * Method names copy the interface names letter for letter, including the uneven forms SwcType,
	 * SWC and Swc. Tidying one spelling means changing the interface and every caller too.
	 */
	public IPTriggerInAtomicSwcTypeInstanceRef createPTriggerInAtomicSwcTypeInstanceRef() {
		return new PTriggerInAtomicSwcTypeInstanceRef();
	}

	public IRModeGroupInAtomicSWCInstanceRef createRModeGroupInAtomicSWCInstanceRef() {
		return new RModeGroupInAtomicSWCInstanceRef();
	}

	public IROperationInAtomicSwcInstanceRef createROperationInAtomicSwcInstanceRef() {
		return new ROperationInAtomicSwcInstanceRef();
	}

	public IRTriggerInAtomicSwcInstanceRef createRTriggerInAtomicSwcInstanceRef() {
		return new RTriggerInAtomicSwcInstanceRef();
	}

	public IRVariableInAtomicSwcInstanceRef createRVariableInAtomicSwcInstanceRef() {
		return new RVariableInAtomicSwcInstanceRef();
	}

	public IRModeInAtomicSwcInstanceRef createRModeInAtomicSwcInstanceRef() {
		return new RModeInAtomicSwcInstanceRef();
	}

	/**
	 * Builds a fresh reference like the ones above. Two calls never return the same object.
	 */
	public IInnerPortGroupInCompositionInstanceRef createInnerPortGroupInCompositionInstanceRef() {
		return new InnerPortGroupInCompositionInstanceRef();
	}

	/**
	 * Acknowledgement request objects are created without arguments. Any settings must be applied
	 * after creation.
	 */
	public IModeSwitchedAckRequest createModeSwitchedAckRequest() {
		return new ModeSwitchedAckRequest();
	}

	public ITransmissionAcknowledgementRequest createTransmissionAcknowledgementRequest() {
		return new TransmissionAcknowledgementRequest();
	}

	/**
	 * Every com spec factory returns a new object per call. Two ports given specs from two calls
	 * never share one, but the caller can still attach one instance in two places.
	 */
	public IQueuedSenderComSpec createQueuedSenderComSpec() {
		return new QueuedSenderComSpec();
	}

	public IServerComSpec createServerComSpec() {
		return new ServerComSpec();
	}

	public IQueuedReceiverComSpec createQueuedReceiverComSpec() {
		return new QueuedReceiverComSpec();
	}

	public IClientComSpec createClientComSpec() {
		return new ClientComSpec();
	}

	public IModeSwitchReceiverComSpec createModeSwitchReceiverComSpec() {
		return new ModeSwitchReceiverComSpec();
	}

	public IModeSwitchSenderComSpec createModeSwitchSenderComSpec() {
		return new ModeSwitchSenderComSpec();
	}

	/**
	 * The Nv and Parameter com specs follow the same rule: no arguments, and a new instance each
	 * time.
	 */
	public INvRequireComSpec createNvRequireComSpec() {
		return new NvRequireComSpec();
	}

	public IParameterProvideComSpec createParameterProvideComSpec() {
		return new ParameterProvideComSpec();
	}

	public IParameterRequireComSpec createParameterRequireComSpec() {
		return new ParameterRequireComSpec();
	}

	public INonqueuedSenderComSpec createNonqueuedSenderComSpec() {
		return new NonqueuedSenderComSpec();
	}

	public INonqueuedReceiverComSpec createNonqueuedReceiverComSpec() {
		return new NonqueuedReceiverComSpec();
	}

	public INvProvideComSpec createNvProvideComSpec() {
		return new NvProvideComSpec();
	}

	/**
	 * Takes no name, like the com specs. Its contents are set on the returned object.
	 */
	public ICompositeNetworkRepresentation createCompositeNetworkRepresentation() {
		return new CompositeNetworkRepresentation();
	}
	
	/**
	 * The three ComSpecProps factories build unnamed property holders. Each call yields an
	 * independent object, so changing one never affects another.
	 */
	public IUserDefinedTransformationComSpecProps createUserDefinedTransformationComSpecProps() {
		return  new UserDefinedTransformationComSpecProps();
	}

	public IReceptionComSpecProps createReceptionComSpecProps() {
		return new ReceptionComSpecProps();
	}

	public ITransmissionComSpecProps createTransmissionComSpecProps() {
		return new TransmissionComSpecProps();
	}

	/**
	 * From here on, the named model elements take a shortName and pass it to the constructor as
	 * is. Null, empty and repeated names are not checked in this class. Two calls with the same
	 * name give two distinct objects.
	 */
	public IApplicationError createApplicationError(String shortName) {
		return new ApplicationError(shortName);
	}

	public IClientServerInterface createClientServerInterface(String shortName) {
		return new ClientServerInterface(shortName);
	}

	public ISenderReceiverInterface createSenderReceiverInterface(String shortName) {
		return new SenderReceiverInterface(shortName);
	}

	public IParameterInterface createParameterInterface(String shortName) {
		return new ParameterInterface(shortName);
	}

	/**
	 * Operations and arguments are created on their own and not linked to any interface here. The
	 * caller must attach them.
	 */
	public IClientServerOperation createClientServerOperation(String shortName) {
		return new ClientServerOperation(shortName);
	}

	public IArgumentDataPrototype createArgumentDataPrototype(String shortName) {
		return new ArgumentDataPrototype(shortName);
	}

	public INvDataInterface createNvDataInterface(String shortName) {
		return new NvDataInterface(shortName);
	}

	/**
	 * Unlike the interfaces around it, an invalidation policy is created without a shortName.
	 */
	public IInvalidationPolicy createInvalidationPolicy() {
		return new InvalidationPolicy();
	}

	public IModeSwitchInterface createModeSwitchInterface(String shortName) {
		return new ModeSwitchInterface(shortName);
	}

	public ITriggerInterface createTriggerInterface(String shortName) {
		return new TriggerInterface(shortName);
	}

	/**
	 * The mapping set is named, but the entries it holds are built by separate calls. Nothing here
	 * adds them to a set.
	 */
	public IPortInterfaceMappingSet createPortInterfaceMappingSet(String shortName) {
		return new PortInterfaceMappingSet(shortName);
	}

	/**
	 * Interface mappings take a shortName, while the element level mappings below
	 * (DataPrototypeMapping, TextTableMapping, ClientServerOperationMapping, SubElementMapping)
	 * take none. Callers need to know which kind they are creating.
	 */
	public IVariableAndParameterInterfaceMapping createVariableAndParameterInterfaceMapping(String shortName) {
		return new VariableAndParameterInterfaceMapping(shortName);
	}

	public IDataPrototypeMapping createDataPrototypeMapping() {
		return new DataPrototypeMapping();
	}

	/**
	 * The text table mapping and its value pairs are built independently. Pairs must be added to a
	 * mapping by the caller.
	 */
	public ITextTableMapping createTextTableMapping() {
		return new TextTableMapping();
	}

	public ITextTableValuePair createTextTableValuePair() {
		return new TextTableValuePair();
	}

	public IModeInterfaceMapping createModeInterfaceMapping(String shortName) {
		return new ModeInterfaceMapping(shortName);
	}

	public IClientServerInterfaceMapping createClientServerInterfaceMapping(String shortName) {
		return new ClientServerInterfaceMapping(shortName);
	}

	/**
	 * No shortName here, even though the enclosing ClientServerInterfaceMapping is named.
	 */
	public IClientServerOperationMapping createClientServerOperationMapping() {
		return new ClientServerOperationMapping();
	}

	public ITriggerInterfaceMapping createTriggerInterfaceMapping(String shortName) {
		return new TriggerInterfaceMapping(shortName);
	}

	/**
	 * The two sub element reference kinds are separate types, with one factory method each.
	 * Neither is built from the other.
	 */
	public IApplicationCompositeDataTypeSubElementRef createApplicationCompositeDataTypeSubElementRef() {
		return new ApplicationCompositeDataTypeSubElementRef();
	}

	public IImplementationDataTypeSubElementRef createImplementationDataTypeSubElementRef() {
		return new ImplementationDataTypeSubElementRef();
	}

	public IArVariableInImplementationDataInstanceRef createArVariableInImplementationDataInstanceRef() {
		return new ArVariableInImplementationDataInstanceRef();
	}

	public IApplicationCompositeElementInPortInterfaceInstanceRef createApplicationCompositeElementInPortInterfaceInstanceRef() {
		return new ApplicationCompositeElementInPortInterfaceInstanceRef();
	}

	public ISubElementMapping createSubElementMapping() {
		return new SubElementMapping();
	}

	/**
	 * Both the mapping set and each mapping inside it take their own shortName. A mapping created
	 * here is not yet part of any set.
	 */
	public IModeDeclarationMappingSet createModeDeclarationMappingSet(String shortName) {
		return new ModeDeclarationMappingSet(shortName);
	}

	public IModeDeclarationMapping createModeDeclarationMapping(String shortName) {
		return new ModeDeclarationMapping(shortName);
	}

	/**
	 * Created without a name, like the other element level mappings.
	 */
	public IClientServerApplicationErrorMapping createClientServerApplicationErrorMapping() {
		return new ClientServerApplicationErrorMapping();
	}

	/**
	 * Item set and items are separate objects. Items from createMetaDataItem must be added to a
	 * set by the caller.
	 */
	public IMetaDataItemSet createMetaDataItemSet() {
		return new MetaDataItemSet();
	}

	public IMetaDataItem createMetaDataItem() {
		return new MetaDataItem();
	}

    /**
     * The class holds no fields, so every create method builds a new object on each call and
     * nothing is cached or shared between callers. Return types are the public interfaces, while
     * the concrete classes come from the internal packages. A concrete class can therefore be
     * swapped here without touching callers, as long as it still implements the same interface.
     */
    public IRunnableEntityArgument createRunnableEntityArgument()
    { return new RunnableEntityArgument(); }


    /**
     * AccessCount and AccessCountSet are built with no arguments, so nothing about their contents
     * is set by this factory. Whatever they hold is added by the caller after creation.
     */
    public IAccessCount createAccessCount()
    { return new AccessCount(); }


    public IAccessCountSet createAccessCountSet()
    { return new AccessCountSet(); }


    public ICompositionSwComponentType createCompositionSwComponentType(String new_shortname)
    { return new CompositionSwComponentType(new_shortname); }


    public IAssemblySwConnector createAssemblySwConnector(String new_shortname)
    { return new AssemblySwConnector(new_shortname); }

    public IDelegationSwConnector createDelegationSwConnector(String new_shortname)
    { return new DelegationSwConnector(new_shortname); }


    public ISwComponentPrototype createSwComponentPrototype(String new_shortname)
    { return new SwComponentPrototype(new_shortname); }


    public IInstantiationTimingEventProps createInstantiationTimingEventProps()
    { return new InstantiationTimingEventProps(); }


    public IPassThroughSwConnector createPassThroughSwConnector(String new_shortname)
    { return new PassThroughSwConnector(new_shortname); }


    /**
     * The four ...InCompositionInstanceRef methods take no arguments. Each call returns a new
     * reference, and nothing about the element it points to is set here. Two calls never return
     * the same object, so references built for different connectors stay independent.
     */
    public IPPortInCompositionInstanceRef createPPortInCompositionInstanceRef()
    { return new PPortInCompositionInstanceRef(); }


    public IRPortInCompositionInstanceRef createRPortInCompositionInstanceRef()
    { return new RPortInCompositionInstanceRef(); }


    public IComponentInCompositionInstanceRef createComponentInCompositionInstanceRef()
    { return new ComponentInCompositionInstanceRef(); }


    public IInstanceEventInCompositionInstanceRef createInstanceEventInCompositionInstanceRef()
    { return new InstanceEventInCompositionInstanceRef(); }


    /**
     * The data mapping is created without a short name. The NvBlockDescriptor and
     * BulkNvDataDescriptor below do take one, so only those two pass new_shortname on.
     */
    public INvBlockDataMapping createNvBlockDataMapping()
    { return new NvBlockDataMapping(); }


    public INvBlockDescriptor createNvBlockDescriptor(String new_shortname)
    { return new NvBlockDescriptor(new_shortname); }

    /**
     * Like the data mapping, this activity is built with no arguments, although the neighbouring
     * descriptors are named.
     */
    public IModeSwitchEventTriggeredActivity createModeSwitchEventTriggeredActivity()
    { return new ModeSwitchEventTriggeredActivity(); }

    public IBulkNvDataDescriptor createBulkNvDataDescriptor(String new_shortname)
    { return new BulkNvDataDescriptor(new_shortname); }


    /**
     * The description and the variable prototype below take no arguments. The protection set and
     * the single protection take a short name, passed through unchanged.
     */
    public IEndToEndDescription createEndToEndDescription()
    { return new EndToEndDescription(); }

    public IEndToEndProtectionSet createEndToEndProtectionSet(String new_shortname)
    { return new EndToEndProtectionSet(new_shortname); }

    public IEndToEndProtection createEndToEndProtection(String new_shortname)
    { return new EndToEndProtection(new_shortname); }

    public IEndToEndProtectionVariablePrototype createEndToEndProtectionVariablePrototype()
    { return new EndToEndProtectionVariablePrototype(); }


    /**
     * The triggering point and mode access point idents are named elements. Their short name goes
     * to the constructor unchanged, under the same pass-through rule as the other named create
     * methods.
     */
    public IExternalTriggeringPointIdent createExternalTriggeringPointIdent(String new_shortname)
    { return new ExternalTriggeringPointIdent(new_shortname); }


    public IModeAccessPointIdent createModeAccessPointIdent(String new_shortname)
    { return new ModeAccessPointIdent(new_shortname); }


    /**
     * The data prototype group, runnable entity group and consistency needs each take a short
     * name. The factory does not relate them to one another; any link between a group and a
     * consistency need is made by the caller.
     */
    public IDataPrototypeGroup createDataPrototypeGroup(String new_shortname)
    { return new DataPrototypeGroup(new_shortname); }

    public IRunnableEntityGroup createRunnableEntityGroup(String new_shortname)
    { return new RunnableEntityGroup(new_shortname); }

    public IConsistencyNeeds createConsistencyNeeds(String new_shortname)
    { return new ConsistencyNeeds(new_shortname); }

    /**
     * The four instance references for implicit communication take no arguments and come back new
     * and empty from this factory's point of view. The caller fills in what they refer to.
     */
    public IInnerDataPrototypeGroupInCompositionInstanceRef createInnerDataPrototypeGroupInCompositionInstanceRef()
    { return new InnerDataPrototypeGroupInCompositionInstanceRef(); }

    public IInnerRunnableEntityGroupInCompositionInstanceRef createInnerRunnableEntityGroupInCompositionInstanceRef()
    { return new InnerRunnableEntityGroupInCompositionInstanceRef(); }

    public IRunnableEntityInCompositionInstanceRef createRunnableEntityInCompositionInstanceRef()
    { return new RunnableEntityInCompositionInstanceRef(); }

    public IVariableDataPrototypeInCompositionInstanceRef createVariableDataPrototypeInCompositionInstanceRef()
    { return new VariableDataPrototypeInCompositionInstanceRef(); }


    /**
     * The data filter is built with no arguments, so no filter settings are applied here.
     */
    public IDataFilter createDataFilter()
    { return new DataFilter(); }


    /**
     * The exclusive area has only a named form. Unlike the activation reason and nesting order,
     * there is no no-argument overload that passes null.
     */
    public IExclusiveArea createExclusiveArea(String new_shortname)
    { return new ExclusiveArea(new_shortname); }

    /**
     * This deprecated overload passes null as the short name straight to the constructor. It
     * builds the same concrete class as the String overload below, just without a name. Keep both
     * overloads returning the same type, so callers moving to the named form see no change in
     * behaviour other than the name.
     */
    @Deprecated
    public IExecutableEntityActivationReason createExecutableEntityActivationReason()
    { return new ExecutableEntityActivationReason(null); }
    /**
     * The name is forwarded unchanged. This factory does not check it for null, empty text or
     * clashes with other elements, so that rule has to be kept by the caller.
     */
    public IExecutableEntityActivationReason createExecutableEntityActivationReason(String new_shortname)
    { return new ExecutableEntityActivationReason(new_shortname); }

    /**
     * Same pattern as the activation reason: the deprecated no-argument form hands null to the
     * constructor as the short name. The String overload below is the form that is not marked
     * deprecated.
     */
    @Deprecated
    public IExclusiveAreaNestingOrder createExclusiveAreaNestingOrder()
    { return new ExclusiveAreaNestingOrder(null); }
    public IExclusiveAreaNestingOrder createExclusiveAreaNestingOrder(String new_shortname)
    { return new ExclusiveAreaNestingOrder(new_shortname); }


    /**
     * Each service-needs method forwards new_shortname unchanged to its own concrete class and
     * returns a new object per call. No check is made for null, empty or repeated names, so two
     * calls with the same name produce two distinct objects.
     */
    public IComMgrUserNeeds createComMgrUserNeeds(String new_shortname)
    { return new ComMgrUserNeeds(new_shortname); }
    public IDiagnosticEventNeeds createDiagnosticEventNeeds(String new_shortname)
    { return new DiagnosticEventNeeds(new_shortname); }
    public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(String new_shortname)
    { return new EcuStateMgrUserNeeds(new_shortname); }
    public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(String new_shortname)
    { return new FunctionInhibitionNeeds(new_shortname); }
    public INvBlockNeeds createNvBlockNeeds(String new_shortname)
    { return new NvBlockNeeds(new_shortname); }
    public IObdControlServiceNeeds createObdControlServiceNeeds(String new_shortname)
    { return new ObdControlServiceNeeds(new_shortname); }
    public IObdInfoServiceNeeds createObdInfoServiceNeeds(String new_shortname)
    { return new ObdInfoServiceNeeds(new_shortname); }
    public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(String new_shortname)
    { return new ObdMonitorServiceNeeds(new_shortname); }
    public IObdPidServiceNeeds createObdPidServiceNeeds(String new_shortname)
    { return new ObdPidServiceNeeds(new_shortname); }
    public IObdRatioServiceNeeds createObdRatioServiceNeeds(String new_shortname)
    { return new ObdRatioServiceNeeds(new_shortname); }
    public ISupervisedEntityNeeds createSupervisedEntityNeeds(String new_shortname)
    { return new SupervisedEntityNeeds(new_shortname); }


    /**
     * These service-needs types follow the same pattern as those above. Each takes a short name,
     * passes it through as given, and returns its public interface type.
     */
    public ICryptoServiceNeeds createCryptoServiceNeeds(String new_shortname)
    { return new CryptoServiceNeeds(new_shortname); }
    public IDiagnosticEventManagerNeeds createDiagnosticEventManagerNeeds(String new_shortname)
    { return new DiagnosticEventManagerNeeds(new_shortname); }
    public IDltUserNeeds createDltUserNeeds(String new_shortname)
    { return new DltUserNeeds(new_shortname); }
    public ISyncTimeBaseMgrUserNeeds createSyncTimeBaseMgrUserNeeds(String new_shortname)
    { return new SyncTimeBaseMgrUserNeeds(new_shortname); }


    /**
     * These service-needs types are built the same way: a new object on every call, named by the
     * argument as given.
     */
    public IDiagnosticCommunicationManagerNeeds createDiagnosticCommunicationManagerNeeds(String new_shortname)
    { return new DiagnosticCommunicationManagerNeeds(new_shortname); }
    public IDiagnosticIoControlNeeds createDiagnosticIoControlNeeds(String new_shortname)
    { return new DiagnosticIoControlNeeds(new_shortname); }
    public IDiagnosticRoutineNeeds createDiagnosticRoutineNeeds(String new_shortname)
    { return new DiagnosticRoutineNeeds(new_shortname); }

	/**
	 * From here on, each method passes the given name to the constructor unchanged. There is no
	 * null, empty or duplicate check in this factory, so those cases are left to the constructed
	 * class. Callers get only the interface type back, which lets the concrete class under the
	 * internal package change without touching them.
	 */
	public IDiagnosticValueNeeds createDiagnosticValueNeeds(String name) {
		return new DiagnosticValueNeeds(name);
	}

	/**
	 * The three debounce variants (counter based, monitor internal, time based) are separate types
	 * with separate factory methods. Choosing one is the caller's job; this factory never picks a
	 * default.
	 */
	public IDiagEventDebounceCounterBased createDiagEventDebounceCounterBased(String name) {
		return new DiagEventDebounceCounterBased(name);
	}

	public IDiagEventDebounceMonitorInternal createDiagEventDebounceMonitorInternal(String name) {
		return new DiagEventDebounceMonitorInternal(name);
	}

	public IDiagEventDebounceTimeBased createDiagEventDebounceTimeBased(String name) {
		return new DiagEventDebounceTimeBased(name);
	}

	public IBswMgrNeeds createBswMgrNeeds(String name) {
		return new BswMgrNeeds(name);
	}

	/**
	 * The only create method without a name parameter. RoleBasedDataAssignment is built from its
	 * no-argument constructor, so any identity it needs has to be set by the caller after
	 * creation.
	 */
	public IRoleBasedDataAssignment createRoleBasedDataAssignment() {
		return new RoleBasedDataAssignment();
	}

	public IDiagnosticEnableConditionNeeds createDiagnosticEnableConditionNeeds(String name) {
		return new DiagnosticEnableConditionNeeds(name);
	}

	public IDiagnosticEventInfoNeeds createDiagnosticEventInfoNeeds(String name) {
		return new DiagnosticEventInfoNeeds(name);
	}

	public IDiagnosticOperationCycleNeeds createDiagnosticOperationCycleNeeds(String name) {
		return new DiagnosticOperationCycleNeeds(name);
	}

	public IDiagnosticsCommunicationSecurityNeeds createDiagnosticsCommunicationSecurityNeeds(String name) {
		return new DiagnosticsCommunicationSecurityNeeds(name);
	}

	public IDiagnosticStorageConditionNeeds createDiagnosticStorageConditionNeeds(String name) {
		return new DiagnosticStorageConditionNeeds(name);
	}

	public IDoIpActivationLineNeeds createDoIpActivationLineNeeds(String name) {
		return new DoIpActivationLineNeeds(name);
	}

	public IDoIpGidNeeds createDoIpGidNeeds(String name) {
		return new DoIpGidNeeds(name);
	}

	public IDoIpGidSynchronizationNeeds createDoIpGidSynchronizationNeeds(String name) {
		return new DoIpGidSynchronizationNeeds(name);
	}

	public IDoIpPowerModeStatusNeeds createDoIpPowerModeStatusNeeds(String name) {
		return new DoIpPowerModeStatusNeeds(name);
	}

	public IDoIpRoutingActivationAuthenticationNeeds createDoIpRoutingActivationAuthenticationNeeds(String name) {
		return new DoIpRoutingActivationAuthenticationNeeds(name);
	}

	public IDoIpRoutingActivationConfirmationNeeds createDoIpRoutingActivationConfirmationNeeds(String name) {
		return new DoIpRoutingActivationConfirmationNeeds(name);
	}

	/**
	 * Returns the interface type only. Code outside the internal package should not rely on the
	 * concrete DtcStatusChangeNotificationNeeds class.
	 */
	public IDtcStatusChangeNotificationNeeds createDtcStatusChangeNotificationNeeds(String name) {
		return new DtcStatusChangeNotificationNeeds(name);
	}

	public IWarningIndicatorRequestedBitNeeds createWarningIndicatorRequestedBitNeeds(String name) {
		return new WarningIndicatorRequestedBitNeeds(name);
	}

	/**
	 * Kept only for callers of the old no-argument signature. It passes a null name straight to
	 * the constructor. Whatever SymbolicNameProps does with a missing name applies here, and
	 * nothing in this factory fills one in later. New code should call the overload that takes a
	 * name.
	 */
	@Deprecated
	public ISymbolicNameProps createSymbolicNameProps() {
		return new SymbolicNameProps(null);
	}

	/**
	 * Same concrete type as the deprecated overload above. The only difference is that the
	 * caller's name is passed through instead of null.
	 */
	public ISymbolicNameProps createSymbolicNameProps(String name) {
		return new SymbolicNameProps(name);
	}

	public IDevelopmentError createDevelopmentError(String name) {
		return new DevelopmentError(name);
	}

	public IDiagnosticComponentNeeds createDiagnosticComponentNeeds(String name) {
		return new DiagnosticComponentNeeds(name);
	}

	public IDiagnosticControlNeeds createDiagnosticControlNeeds(String name) {
		return new DiagnosticControlNeeds(name);
	}

	public IDiagnosticResponseOnEventNeeds createDiagnosticResponseOnEventNeeds(String name) {
		return new DiagnosticResponseOnEventNeeds(name);
	}

	public IErrorTracerNeeds createErrorTracerNeeds(String name) {
		return new ErrorTracerNeeds(name);
	}

	public IGlobalSupervisionNeeds createGlobalSupervisionNeeds(String name) {
		return new GlobalSupervisionNeeds(name);
	}

	/**
	 * Incoming and outgoing J1939 request service needs are distinct types. Swapping the two calls
	 * compiles only if the result is stored in a wider type, so keep them paired with their
	 * matching interfaces.
	 */
	public IJ1939RmIncomingRequestServiceNeeds createJ1939RmIncomingRequestServiceNeeds(String name) {
		return new J1939RmIncomingRequestServiceNeeds(name);
	}

	public IJ1939RmOutgoingRequestServiceNeeds createJ1939RmOutgoingRequestServiceNeeds(String name) {
		return new J1939RmOutgoingRequestServiceNeeds(name);
	}

	public IPossibleErrorReaction createPossibleErrorReaction(String name) {
		return new PossibleErrorReaction(name);
	}

	public IRuntimeError createRuntimeError(String name) {
		return new RuntimeError(name);
	}

	public ISecureOnBoardCommunicationNeeds createSecureOnBoardCommunicationNeeds(String name) {
		return new SecureOnBoardCommunicationNeeds(name);
	}

	public ISupervisedEntityCheckpointNeeds createSupervisedEntityCheckpointNeeds(String name) {
		return new SupervisedEntityCheckpointNeeds(name);
	}

	public ITransientFault createTransientFault(String name) {
		return new TransientFault(name);
	}

	public IV2xFacUserNeeds createV2xFacUserNeeds(String name) {
		return new V2xFacUserNeeds(name);
	}

	public IV2xMUserNeeds createV2xMUserNeeds(String name) {
		return new V2xMUserNeeds(name);
	}

	public IVendorSpecificServiceNeeds createVendorSpecificServiceNeeds(String name) {
		return new VendorSpecificServiceNeeds(name);
	}

	public IFunctionInhibitionAvailabilityNeeds createFunctionInhibitionAvailabilityNeeds(String name) {
		return new FunctionInhibitionAvailabilityNeeds(name);
	}

	public IFurtherActionByteNeeds createFurtherActionByteNeeds(String name) {
		return new FurtherActionByteNeeds(name);
	}

	/**
	 * Crypto job needs and crypto key management needs further down are created independently.
	 * Neither factory call creates or links the other.
	 */
	public ICryptoServiceJobNeeds createCryptoServiceJobNeeds(String name) {
		return new CryptoServiceJobNeeds(name);
	}

	public IDiagnosticRequestFileTransferNeeds createDiagnosticRequestFileTransferNeeds(String name) {
		return new DiagnosticRequestFileTransferNeeds(name);
	}

	public IDiagnosticUploadDownloadNeeds createDiagnosticUploadDownloadNeeds(String name) {
		return new DiagnosticUploadDownloadNeeds(name);
	}

	public IHardwareTestNeeds createHardwareTestNeeds(String name) {
		return new HardwareTestNeeds(name);
	}

	public IIndicatorStatusNeeds createIndicatorStatusNeeds(String name) {
		return new IndicatorStatusNeeds(name);
	}

	public IObdRatioDenominatorNeeds createObdRatioDenominatorNeeds(String name) {
		return new ObdRatioDenominatorNeeds(name);
	}

	public ICryptoKeyManagementNeeds createCryptoKeyManagementNeeds(String name) {
		return new CryptoKeyManagementNeeds(name);
	}

	public IIdsMgrCustomTimestampNeeds createIdsMgrCustomTimestampNeeds(String name) {
		return new IdsMgrCustomTimestampNeeds(name);
	}

	public IIdsMgrNeeds createIdsMgrNeeds(String name) {
		return new IdsMgrNeeds(name);
	}

	public IJ1939DcmDm19Support createJ1939DcmDm19Support(String name) {
		return new J1939DcmDm19Support(name);
	}

	public IV2xDataManagerNeeds createV2xDataManagerNeeds(String name) {
		return new V2xDataManagerNeeds(name);
	}

	/**
	 * Start of the implementation group: code, compiler, linker and resource consumption. Like the
	 * service needs above, each is a new named object that the caller owns and must attach to its
	 * model.
	 */
	public ICode createCode(String name) {
		return new Code(name);
	}

	public ICompiler createCompiler(String name) {
		// fully qualified to avoid clashing with java.lang.Compiler
		return new lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.implementation.Compiler(name);
	}

	/**
	 * Linker can be imported by its short name, unlike Compiler, because no java.lang class shares
	 * its name.
	 */
	public ILinker createLinker(String name) {
		return new Linker(name);
	}

	public IResourceConsumption createResourceConsumption(String name) {
		return new ResourceConsumption(name);
	}

  // commonstructure.resourceconsumption

  public IHardwareConfiguration createHardwareConfiguration() {
    // The factory has no fields. Every create method returns a new object on each call, and
    // nothing is cached or shared between calls. Return types are the public interfaces, so
    // callers never depend on the internal implementation classes.
    return new HardwareConfiguration();
  }

  public ISoftwareContext createSoftwareContext() {
    return new SoftwareContext();
  }

  /**
   * Like every method here that takes a shortName, this one only passes the argument to the
   * constructor. Names are neither checked nor deduplicated here, so two calls with the same name
   * give two distinct objects.
   */
  public IMemorySection createMemorySection(String shortName) {
    return new MemorySection(shortName);
  }

  /**
   * Deprecated form that builds the prefix with a null short name, since it takes no argument.
   * Code that has a name should call the overload below.
   */
  @Deprecated
  public ISectionNamePrefix createSectionNamePrefix() {
    return new SectionNamePrefix(null);
  }

  /**
   * The short name goes to the constructor unchanged. This factory does no null or empty check, so
   * any such rule belongs to SectionNamePrefix.
   */
  public ISectionNamePrefix createSectionNamePrefix(String shortName) {
    return new SectionNamePrefix(shortName);
  }

  public IMeasuredStackUsage createMeasuredStackUsage(String shortName) {
    return new MeasuredStackUsage(shortName);
  }

  public IRoughEstimateStackUsage createRoughEstimateStackUsage(String shortName) {
    return new RoughEstimateStackUsage(shortName);
  }

  public IWorstCaseStackUsage createWorstCaseStackUsage(String shortName) {
    return new WorstCaseStackUsage(shortName);
  }

  public IMeasuredHeapUsage createMeasuredHeapUsage(String shortName) {
    return new MeasuredHeapUsage(shortName);
  }

  public IRoughEstimateHeapUsage createRoughEstimateHeapUsage(String shortName) {
    return new RoughEstimateHeapUsage(shortName);
  }

  public IWorstCaseHeapUsage createWorstCaseHeapUsage(String shortName) {
    return new WorstCaseHeapUsage(shortName);
  }

  public IAnalyzedExecutionTime createAnalyzedExecutionTime(String shortName) {
    return new AnalyzedExecutionTime(shortName);
  }

  /**
   * Unlike the execution time objects around it, the memory section location gets no short name
   * from this factory.
   */
  public IMemorySectionLocation createMemorySectionLocation() {
    return new MemorySectionLocation();
  }

  public IMeasuredExecutionTime createMeasuredExecutionTime(String shortName) {
    return new MeasuredExecutionTime(shortName);
  }

  public IRoughEstimateOfExecutionTime createRoughEstimateOfExecutionTime(String shortName) {
    return new RoughEstimateOfExecutionTime(shortName);
  }

  public ISimulatedExecutionTime createSimulatedExecutionTime(String shortName) {
    return new SimulatedExecutionTime(shortName);
  }

  // commonstructure.constants

  public IApplicationValueSpecification createApplicationValueSpecification() {
    // Value specifications, references and mappings in this group are created without a short
    // name. Only the constant specification and the mapping set take one.
    return new ApplicationValueSpecification();
  }

  public IArrayValueSpecification createArrayValueSpecification() {
    return new ArrayValueSpecification();
  }

  public IConstantReference createConstantReference() {
    return new ConstantReference();
  }

  public IConstantSpecification createConstantSpecification(String shortName) {
    // The name is passed through as given. A null or repeated name is not rejected at this point.
    return new ConstantSpecification(shortName);
  }

  public IConstantSpecificationMapping createConstantSpecificationMapping() {
    return new ConstantSpecificationMapping();
  }

  public IConstantSpecificationMappingSet createConstantSpecificationMappingSet(String shortName) {
    return new ConstantSpecificationMappingSet(shortName);
  }

  public INumericalValueSpecification createNumericalValueSpecification() {
    return new NumericalValueSpecification();
  }

  public IRecordValueSpecification createRecordValueSpecification() {
    return new RecordValueSpecification();
  }

  public IReferenceValueSpecification createReferenceValueSpecification() {
    return new ReferenceValueSpecification();
  }

  public ITextValueSpecification createTextValueSpecification() {
    return new TextValueSpecification();
  }

  /**
   * The rule based value objects are created empty, with no arguments. This factory supplies no
   * rule, axis or value content to them.
   */
  public IApplicationRuleBasedValueSpecification createApplicationRuleBasedValueSpecification() {
    return new ApplicationRuleBasedValueSpecification();
  }

  public IRuleBasedValueCont createRuleBasedValueCont() {
    return new RuleBasedValueCont();
  }

  public IRuleBasedValueSpecification createRuleBasedValueSpecification() {
    return new RuleBasedValueSpecification();
  }

  public IRuleArguments createRuleArguments() {
    return new RuleArguments();
  }

  public INumericalOrText createNumericalOrText() {
    return new NumericalOrText();
  }

  public IRuleBasedAxisCont createRuleBasedAxisCont() {
    return new RuleBasedAxisCont();
  }

  public INumericalRuleBasedValueSpecification createNumericalRuleBasedValueSpecification() {
    return new NumericalRuleBasedValueSpecification();
  }
  public ICompositeRuleBasedValueSpecification createCompositeRuleBasedValueSpecification() {
    return new CompositeRuleBasedValueSpecification();
  }

  public INotAvailableValueSpecification createNotAvailableValueSpecification() {
    // The not-available specification is created like the others, with no arguments and no short
    // name.
    return new NotAvailableValueSpecification();
  }

  // commonstructure.modedeclaration

  public IModeDeclaration createModeDeclaration(String shortName) {
    // In this group, declarations, groups, group prototypes and transitions take a short name. The
    // prototype mapping, request type map and error behavior do not.
    return new ModeDeclaration(shortName);
  }

  public IModeDeclarationGroup createModeDeclarationGroup(String shortName) {
    return new ModeDeclarationGroup(shortName);
  }

  public IModeDeclarationGroupPrototype createModeDeclarationGroupPrototype(String shortName) {
    return new ModeDeclarationGroupPrototype(shortName);
  }

  public IModeDeclarationGroupPrototypeMapping createModeDeclarationGroupPrototypeMapping() {
    // This factory gives the mapping no name and no linked prototypes.
    return new ModeDeclarationGroupPrototypeMapping();
  }

  public IModeRequestTypeMap createModeRequestTypeMap() {
    return new ModeRequestTypeMap();
  }

  public IModeErrorBehavior createModeErrorBehavior() {
    return new ModeErrorBehavior();
  }

  public IModeTransition createModeTransition(String shortName) {
    return new ModeTransition(shortName);
  }

  // commonstructure.swcbswmapping

  public ISwcBswRunnableMapping createSwcBswRunnableMapping() {
    // The runnable mapping, synchronized mode group prototype and synchronized trigger take no
    // short name. Only the enclosing SwcBswMapping below is created with one.
    return new SwcBswRunnableMapping();
  }

  public ISwcBswSynchronizedModeGroupPrototype createSwcBswSynchronizedModeGroupPrototype() {
    return new SwcBswSynchronizedModeGroupPrototype();
  }

  public ISwcBswSynchronizedTrigger createSwcBswSynchronizedTrigger() {
    return new SwcBswSynchronizedTrigger();
  }

  public ISwcBswMapping createSwcBswMapping(String shortName) {
    // The short name is passed unchanged to the constructor, with no check here.
    return new SwcBswMapping(shortName);
  }

  // commonstructure.implementationdatatypes

  public IImplementationDataTypeElement createImplementationDataTypeElement(String shortName) {
    // Both implementation data type objects require a short name. The factory forwards it without
    // validation.
    return new ImplementationDataTypeElement(shortName);
  }

  public IImplementationDataType createImplementationDataType(String shortName) {
    return new ImplementationDataType(shortName);
  }

  // commonstructure.measurementcalibrationsupport

  public IImplementationElementInParameterInstanceRef createImplementationElementInParameterInstanceRef() {
    // Instance references in this group are created without a short name. Data instances and
    // functions below are the only named objects besides the rpt component.
    return new ImplementationElementInParameterInstanceRef();
  }

  public IMcParameterElementGroup createMcParameterElementGroup() {
    return new McParameterElementGroup();
  }

  public IMcSupportData createMcSupportData() {
    return new McSupportData();
  }

  public IMcSwEmulationMethodSupport createMcSwEmulationMethodSupport() {
    return new McSwEmulationMethodSupport();
  }

  public IMcDataInstance createMcDataInstance(String shortName) {
    // The short name is forwarded as given. Null or duplicate handling is left to McDataInstance.
    return new McDataInstance(shortName);
  }

  public IMcDataAccessDetails createMcDataAccessDetails() {
    return new McDataAccessDetails();
  }

  public IRoleBasedMcDataAssignment createRoleBasedMcDataAssignment() {
    return new RoleBasedMcDataAssignment();
  }

  public IMcFunction createMcFunction(String shortName) {
    return new McFunction(shortName);
  }

  /**
   * The ECU instance references are created with no arguments, so the factory sets no target on
   * them.
   */
  public IRteEventInEcuInstanceRef createRteEventInEcuInstanceRef() {
    return new RteEventInEcuInstanceRef();
  }

  public IVariableAccessInEcuInstanceRef createVariableAccessInEcuInstanceRef() {
    return new VariableAccessInEcuInstanceRef();
  }

  public IRptComponent createRptComponent(String shortName) {
    // The rpt component is named at creation, like the other named elements. The factory adds
    // nothing beyond the short name.
    return new RptComponent(shortName);
  }

	/**
	 * The short name is passed to the constructor unchanged, with no null, empty or duplicate
	 * check here. Any such rule lives in the constructed class. The same holds for every creator
	 * below that takes a shortName.
	 */
	public IJ1939Cluster createJ1939Cluster(String shortName) {
		return new J1939Cluster(shortName);
	}

	public ICanPhysicalChannel createCanPhysicalChannel(String shortName) {
		return new CanPhysicalChannel(shortName);
	}
	
	public ICanCommunicationConnector createCanCommunicationConnector(String shortName) {
		return new CanCommunicationConnector(shortName);
	}

	/**
	 * Creators without a shortName parameter build objects that get no name at construction.
	 * Callers fill them in afterwards through the returned interface.
	 */
	public ICanControllerConfiguration createCanControllerConfiguration() {
		return new CanControllerConfiguration();
	}

	public ICanCommunicationController createCanCommunicationController(String shortName) {
		return new CanCommunicationController(shortName);
	}

	public ICanCluster createCanCluster(String shortName) {
		return new CanCluster(shortName);
	}

	public ICanXlFrameTriggeringProps createCanXlFrameTriggeringProps() {
		return new CanXlFrameTriggeringProps();
	}

	public IRxIdentifierRange createRxIdentifierRange() {
		return new RxIdentifierRange();
	}

	public ICanFrame createCanFrame(String shortName) {
		return new CanFrame(shortName);
	}

	public ICanFrameTriggering createCanFrameTriggering(String shortName) {
		return new CanFrameTriggering(shortName);
	}

	public IRootSwCompositionPrototype createRootSwCompositionPrototype(String shortName) {
		return new RootSwCompositionPrototype(shortName);
	}

	public ISwcToApplicationPartitionMapping createSwcToApplicationPartitionMapping(String shortName) {
		return new SwcToApplicationPartitionMapping(shortName);
	}

	public IJ1939ControllerApplicationToJ1939NmNodeMapping createJ1939ControllerApplicationToJ1939NmNodeMapping() {
		return new J1939ControllerApplicationToJ1939NmNodeMapping();
	}

	public IJ1939ControllerApplication createJ1939ControllerApplication(String shortName) {
		return new J1939ControllerApplication(shortName);
	}

	/**
	 * The signature is wrapped only for line length and is the same shape as the single-line
	 * creators.
	 */
	public IApplicationPartitionToEcuPartitionMapping createApplicationPartitionToEcuPartitionMapping(
			String shortName) {
		return new ApplicationPartitionToEcuPartitionMapping(shortName);
	}

	public IApplicationPartition createApplicationPartition(String shortName) {
		return new ApplicationPartition(shortName);
	}

	public IEcuResourceEstimation createEcuResourceEstimation() {
		return new EcuResourceEstimation();
	}

	public ISwcToEcuMappingConstraint createSwcToEcuMappingConstraint() {
		return new SwcToEcuMappingConstraint();
	}

	public IComponentSeparation createComponentSeparation() {
		return new ComponentSeparation();
	}

	public IComponentClustering createComponentClustering() {
		return new ComponentClustering();
	}

	public IEcuPartition createEcuPartition(String shortName) {
		return new EcuPartition(shortName);
	}

	public ISwcToImplMapping createSwcToImplMapping(String shortName) {
		return new SwcToImplMapping(shortName);
	}

	public ISwcToEcuMapping createSwcToEcuMapping(String shortName) {
		return new SwcToEcuMapping(shortName);
	}

	public IPortElementToCommunicationResourceMapping createPortElementToCommunicationResourceMapping(
			String shortName) {
		return new PortElementToCommunicationResourceMapping(shortName);
	}

	public IComManagementMapping createComManagementMapping(String shortName) {
		return new ComManagementMapping(shortName);
	}

	public IJ1939SharedAddressCluster createJ1939SharedAddressCluster(String shortName) {
		return new J1939SharedAddressCluster(shortName);
	}

	public IClientIdDefinitionSet createClientIdDefinitionSet(String shortName) {
		return new ClientIdDefinitionSet(shortName);
	}

	public IClientIdDefinition createClientIdDefinition(String shortName) {
		return new ClientIdDefinition(shortName);
	}

	/**
	 * Returns the internal System implementation typed as ISystem, the same way the other creators
	 * return their interface types.
	 */
	public ISystem createSystem(String shortName) {
		// The name is fully qualified because a bare System would resolve to java.lang.System,
		// which every Java file imports implicitly. Importing this class instead would shadow
		// java.lang.System for the whole file, so leave it qualified.
		return new lorlara.tresos.tresosdb.api.model.v2.internal.systemtemplate.System(shortName);
	}

	public ISystemMapping createSystemMapping(String shortName) {
		return new SystemMapping(shortName);
	}

	public ISignalServiceTranslationElementProps createSignalServiceTranslationElementProps(String shortName) {
		return new SignalServiceTranslationElementProps(shortName);
	}

	public ISignalServiceTranslationEventProps createSignalServiceTranslationEventProps(String shortName) {
		return new SignalServiceTranslationEventProps(shortName);
	}

	public ISignalServiceTranslationProps createSignalServiceTranslationProps(String shortName) {
		return new SignalServiceTranslationProps(shortName);
	}

	public ISignalServiceTranslationPropsSet createSignalServiceTranslationPropsSet(String shortName) {
		return new SignalServiceTranslationPropsSet(shortName);
	}

	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String shortName) {
		return new FlexrayFrameTriggering(shortName);
	}

	public IFlexrayAbsolutelyScheduledTiming createFlexrayAbsolutelyScheduledTiming() {
		return new FlexrayAbsolutelyScheduledTiming();
	}

	/**
	 * The configuration requirement creators for classic CAN, CAN FD and CAN XL take no name. Each
	 * returns a new object on every call, like their non-requirement counterparts above.
	 */
	public ICanControllerConfigurationRequirements createCanControllerConfigurationRequirements() {
		return new CanControllerConfigurationRequirements();
	}

	public ICanControllerFdConfiguration createCanControllerFdConfiguration() {
		return new CanControllerFdConfiguration();
	}

	public ICanControllerFdConfigurationRequirements createCanControllerFdConfigurationRequirements() {
		return new CanControllerFdConfigurationRequirements();
	}

	public ICanControllerXlConfiguration createCanControllerXlConfiguration() {
		return new CanControllerXlConfiguration();
	}

	public ICanControllerXlConfigurationRequirements createCanControllerXlConfigurationRequirements() {
		return new CanControllerXlConfigurationRequirements();
	}

	public ICanClusterBusOffRecovery createCanClusterBusOffRecovery() {
		return new CanClusterBusOffRecovery();
	}
	
	/**
	 * A trigger takes a short name, but a trigger mapping below does not. Keep these signatures in
	 * line with ITresosDBFactory and IVerifyTresosDBFactory when adding or changing a creator.
	 */
	public ITrigger createTrigger(String shortName) {
		return new Trigger(shortName);
	}

	public ITriggerMapping createTriggerMapping() {
		return new TriggerMapping();
	}

	public IRptSupportData createRptSupportData() {
		return new RptSupportData();
	}

	public IMcFunctionDataRefSet createMcFunctionDataRefSet() {
		return new McFunctionDataRefSet();
	}

	public IMcGroup createMcGroup(String shortName) {
		return new McGroup(shortName);
	}

	public IMcGroupDataRefSet createMcGroupDataRefSet() {
		return new McGroupDataRefSet();
	}

	public IFlatInstanceDescriptor createFlatInstanceDescriptor(String shortName) {
		return new FlatInstanceDescriptor(shortName);
	}

	public IFlatMap createFlatMap(String shortName) {
		return new FlatMap(shortName);
	}

	public IRtePluginProps createRtePluginProps() {
		return new RtePluginProps();
	}

	public IRptExecutionContext createRptExecutionContext(String shortName) {
		return new RptExecutionContext(shortName);
	}

	public IRptExecutableEntity createRptExecutableEntity(String shortName) {
		return new RptExecutableEntity(shortName);
	}

	public IRptExecutableEntityEvent createRptExecutableEntityEvent(String shortName) {
		return new RptExecutableEntityEvent(shortName);
	}

	public IRptServicePoint createRptServicePoint(String shortName) {
		return new RptServicePoint(shortName);
	}

	public IRptSwPrototypingAccess createRptSwPrototypingAccess() {
		return new RptSwPrototypingAccess();
	}

	public IFlexrayFrame createFlexrayFrame(String shortName) {
	    // Each call builds a new instance, and nothing is cached or shared, so two calls with the
	    // same short name return two distinct objects. The name goes to the constructor as given,
	    // and any rule on its form or uniqueness is left to the caller or the model class. The
	    // declared return type is the interface, so callers depend only on that type and a
	    // different implementation class would change just this line.
	    return new FlexrayFrame(shortName);
	}

	public IFlexrayCluster createFlexrayCluster(String shortName) {
	    return new FlexrayCluster(shortName);
	}

	public IFlexrayCommunicationController createFlexrayCommunicationController(String shortName) {
	    return new FlexrayCommunicationController(shortName);
	}

	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String shortName) {
	    return new FlexrayPhysicalChannel(shortName);
	}

	public IFlexrayCommunicationConnector createFlexrayCommunicationConnector(String shortName) {
	    return new FlexrayCommunicationConnector(shortName);
	}

	/**
	 * Unlike the cluster, controller, channel and connector above, the FIFO configuration takes no
	 * short name. It is built with no arguments, so any content has to be set on the returned
	 * object.
	 */
	public IFlexrayFifoConfiguration createFlexrayFifoConfiguration() {
	    return new FlexrayFifoConfiguration();
	}

	public IFlexrayFifoRange createFlexrayFifoRange() {
	    // Like the FIFO configuration, the range takes no arguments. Any values it needs must be
	    // set on the returned object after creation.
	    return new FlexrayFifoRange();
	}

	public ILinScheduleTable createLinScheduleTable(String shortName) {
	    return new LinScheduleTable(shortName);
	}

	public ILinFrameTriggering createLinFrameTriggering(String shortName) {
	    return new LinFrameTriggering(shortName);
	}

	/**
	 * The LIN command entries created from here to createDataDumpEntry carry no short name. Only
	 * the schedule table and frame triggering above, and the frames below, are named at creation.
	 */
	public IFreeFormat createFreeFormat() {
	    return new FreeFormat();
	}

	public IApplicationEntry createApplicationEntry() {
	    return new ApplicationEntry();
	}

	public IAssignFrameId createAssignFrameId() {
	    return new AssignFrameId();
	}

	public ILinErrorResponse createLinErrorResponse() {
	    return new LinErrorResponse();
	}

	public IAssignFrameIdRange createAssignFrameIdRange() {
	    return new AssignFrameIdRange();
	}

	public IAssignNad createAssignNad() {
	    return new AssignNad();
	}

	public IConditionalChangeNad createConditionalChangeNad() {
	    return new ConditionalChangeNad();
	}

	public IDataDumpEntry createDataDumpEntry() {
	    return new DataDumpEntry();
	}

	/**
	 * The three LIN frame kinds, event-triggered, unconditional and sporadic, each get a short
	 * name here. The configurable-frame entries further down do not.
	 */
	public ILinEventTriggeredFrame createLinEventTriggeredFrame(String shortName) {
	    return new LinEventTriggeredFrame(shortName);
	}

	public ILinUnconditionalFrame createLinUnconditionalFrame(String shortName) {
	    return new LinUnconditionalFrame(shortName);
	}

	public ILinSporadicFrame createLinSporadicFrame(String shortName) {
	    return new LinSporadicFrame(shortName);
	}

	/**
	 * This is built with no arguments, like the other unnamed LIN entries. Callers cannot tell
	 * entries apart by name, only by the object reference.
	 */
	public ISaveConfigurationEntry createSaveConfigurationEntry() {
	    return new SaveConfigurationEntry();
	}

	public IUnassignFrameId createUnassignFrameId() {
	    return new UnassignFrameId();
	}

	public IFramePid createFramePid() {
	    return new FramePid();
	}

	public ILinCluster createLinCluster(String shortName) {
	    return new LinCluster(shortName);
	}

	public ILinMaster createLinMaster(String shortName) {
	    return new LinMaster(shortName);
	}

	public ILinSlave createLinSlave(String shortName) {
	    return new LinSlave(shortName);
	}

	public ILinCommunicationConnector createLinCommunicationConnector(String shortName) {
	    return new LinCommunicationConnector(shortName);
	}

	/**
	 * The plain and ordered configurable-frame entries are unnamed, and a slave config takes no
	 * name either. The slave config ident is the one LIN topology element with both an unnamed and
	 * a named factory method.
	 */
	public ILinConfigurableFrame createLinConfigurableFrame() {
	    return new LinConfigurableFrame();
	}

	public ILinPhysicalChannel createLinPhysicalChannel(String shortName) {
	    return new LinPhysicalChannel(shortName);
	}

	public ILinOrderedConfigurableFrame createLinOrderedConfigurableFrame() {
	    return new LinOrderedConfigurableFrame();
	}

	public ILinSlaveConfig createLinSlaveConfig() {
	    return new LinSlaveConfig();
	}

	
	/// @deprecated Use createLinSlaveConfigIdent(String) instead
	@Deprecated
	public ILinSlaveConfigIdent createLinSlaveConfigIdent() {
	    // The deprecated form passes null as the short name straight to the constructor. The
	    // factory supplies no name of its own, so the object starts without one. Callers that need
	    // a name should use the String overload below.
	    return new LinSlaveConfigIdent(null);
	}

	public ILinSlaveConfigIdent createLinSlaveConfigIdent(String shortName) {
	    // This overload is the replacement the deprecated form points to. The name is handed to
	    // the constructor unchanged. Nothing here checks it for null, emptiness or duplicates.
	    return new LinSlaveConfigIdent(shortName);
	}

	/**
	 * The multiplatform elements mix named and unnamed creation. Only the gateway takes a short
	 * name, while the mapping, default value and target reference objects are created bare.
	 */
	public IDefaultValueElement createDefaultValueElement() {
	    return new DefaultValueElement();
	}

	public IFrameMapping createFrameMapping() {
	    return new FrameMapping();
	}

	public IGateway createGateway(String shortName) {
	    // This is the only multiplatform element in this factory that receives a short name at
	    // creation.
	    return new Gateway(shortName);
	}

	public IIPduMapping createIPduMapping() {
	    return new IPduMapping();
	}

	public IPduMappingDefaultValue createPduMappingDefaultValue() {
	    return new PduMappingDefaultValue();
	}

	public ITargetIPduRef createTargetIPduRef() {
	    return new TargetIPduRef();
	}

	public IISignalMapping createISignalMapping() {
	    return new ISignalMapping();
	}

	public IDcmIPdu createDcmIPdu(String shortName) {
	    return new DcmIPdu(shortName);
	}

	public IDynamicPart createDynamicPart() {
	    // The dynamic part, static part, segment position and dynamic part alternative are created
	    // without names. They are not found by short name, so the caller has to keep the returned
	    // reference to attach them.
	    return new DynamicPart();
	}

	public IIPduTiming createIPduTiming() {
	    return new IPduTiming();
	}

	public IISignalToIPduMapping createISignalToIPduMapping(String shortName) {
	    // Among the core communication objects, the mapping of an ISignal into an IPdu takes a
	    // short name. The IPdu timing just above does not.
	    return new ISignalToIPduMapping(shortName);
	}

	public IISignal createISignal(String shortName) {
	    return new ISignal(shortName);
	}

	public IPduToFrameMapping createPduToFrameMapping(String shortName) {
	    return new PduToFrameMapping(shortName);
	}

	public IFramePort createFramePort(String shortName) {
	    return new FramePort(shortName);
	}

	public IIPduPort createIPduPort(String shortName) {
	    return new IPduPort(shortName);
	}

	public IISignalTriggering createISignalTriggering(String shortName) {
	    return new ISignalTriggering(shortName);
	}

	public IMultiplexedIPdu createMultiplexedIPdu(String shortName) {
	    return new MultiplexedIPdu(shortName);
	}

	public IStaticPart createStaticPart() {
	    return new StaticPart();
	}

	public INmPdu createNmPdu(String shortName) {
	    return new NmPdu(shortName);
	}

	public INPdu createNPdu(String shortName) {
	    return new NPdu(shortName);
	}

	public ISystemSignal createSystemSignal(String shortName) {
	    return new SystemSignal(shortName);
	}

	public ISystemSignalGroup createSystemSignalGroup(String shortName) {
	    return new SystemSignalGroup(shortName);
	}

	public ISegmentPosition createSegmentPosition() {
	    // A segment position is created with no arguments. Its values must be set on the returned
	    // object before it carries any meaning.
	    return new SegmentPosition();
	}

	public IDynamicPartAlternative createDynamicPartAlternative() {
	    // This is created without a name, like the dynamic part it belongs with. Every new
	    // alternative is a separate object, even when made for the same dynamic part.
	    return new DynamicPartAlternative();
	}

	public IISignalIPdu createISignalIPdu(String name)
	{
		// ISignalIPdu here is the implementation class, not an interface. Types whose own name
		// starts with "ISignal" get an interface with a second "I" prefix, so the interface
		// returned is IISignalIPdu.
		return new ISignalIPdu(name);
	}

	public ISignalIPduReplication createSignalIPduReplication()
	{
		// The naming runs the other way here: ISignalIPduReplication is the interface and
		// SignalIPduReplication is the class. Keep this in mind when matching imports, because
		// both prefixes appear side by side.
		return new SignalIPduReplication();
	}

	public IISignalGroup createISignalGroup(String name)
	{
		// ISignalGroup is the implementation class, and IISignalGroup is its interface.
		return new ISignalGroup(name);
	}
	
	public ISignalIPduCounter createSignalIPduCounter()
	{
		// ISignalIPduCounter is the interface and SignalIPduCounter the class, following the same
		// pattern as the replication element.
		return new SignalIPduCounter();
	}

	public IISignalPort createISignalPort(String name)
	{
		// ISignalPort is the implementation class, and IISignalPort is its interface.
		return new ISignalPort(name);
	}

	public IISignalIPduGroup createISignalIPduGroup(String name)
	{
		// ISignalIPduGroup is the implementation class, and IISignalIPduGroup is its interface.
		return new ISignalIPduGroup(name);
	}

	public IPdurIPduGroup createPdurIPduGroup(String name)
	{
		// The PdurIPduGroup class is created by its own method. It does not come from
		// createISignalIPduGroup, so the two group kinds are never interchangeable at creation.
		return new PdurIPduGroup(name);
	}

	public IXcpPdu createXcpPdu(String name)
	{
		return new XcpPdu(name);
	}

	public IPduTriggering createPduTriggering(String name)
	{
		return new PduTriggering(name);
	}

	public IISignalProps createISignalProps()
	{
		// ISignalProps is the implementation class and IISignalProps its interface. Unlike the
		// other ISignal elements, it is created without a name.
		return new ISignalProps();
	}

	public IUserDefinedIPdu createUserDefinedIPdu(String name)
	{
		return new UserDefinedIPdu(name);
	}

	public IUserDefinedPdu createUserDefinedPdu(String name)
	{
		return new UserDefinedPdu(name);
	}

	public IGeneralPurposeIPdu createGeneralPurposeIPdu(String name)
	{
		return new GeneralPurposeIPdu(name);
	}

	public IGeneralPurposePdu createGeneralPurposePdu(String name)
	{
		return new GeneralPurposePdu(name);
	}

	public IJ1939DcmIPdu createJ1939DcmIPdu(String name)
	{
		return new J1939DcmIPdu(name);
	}

	public IContainedIPduProps createContainedIPduProps()
	{
		// The contained-PDU properties take no name, while the container PDU below does. The two
		// are created independently, and nothing here links a props object to a container.
		return new ContainedIPduProps();
	}

	public IContainerIPdu createContainerIPdu(String name)
	{
		return new ContainerIPdu(name);
	}

	public ISecureCommunicationProps createSecureCommunicationProps()
	{
		// The plain secure-communication props take no name. The authentication props, freshness
		// props and props set below each require one. A new element must follow whichever
		// signature its interface declares.
		return new SecureCommunicationProps();
	}

	public ISecuredIPdu createSecuredIPdu(String name)
	{
		// Only the creation is done here. Props for the secured PDU are created by their own
		// methods and are not attached by this factory.
		return new SecuredIPdu(name);
	}

	public ISecureCommunicationAuthenticationProps createSecureCommunicationAuthenticationProps(String name)
	{
		// Named, unlike SecureCommunicationProps above.
		return new SecureCommunicationAuthenticationProps(name);
	}

	public ISecureCommunicationFreshnessProps createSecureCommunicationFreshnessProps(String name)
	{
		return new SecureCommunicationFreshnessProps(name);
	}

	public ISecureCommunicationPropsSet createSecureCommunicationPropsSet(String name)
	{
		return new SecureCommunicationPropsSet(name);
	}

	public IAbsoluteTolerance createAbsoluteTolerance()
	{
		// Absolute and relative tolerance come from separate methods, and each returns only its
		// own type. Choosing between them is left to the caller.
		return new AbsoluteTolerance();
	}

	public ICyclicTiming createCyclicTiming()
	{
		// The timing elements in this group are all created empty, without a name. Each call
		// returns a new object, even when the same timing is needed more than once.
		return new CyclicTiming();
	}

	public ITimeRangeType createTimeRangeType()
	{
		return new TimeRangeType();
	}

	public IEventControlledTiming createEventControlledTiming()
	{
		return new EventControlledTiming();
	}

	public IRelativeTolerance createRelativeTolerance()
	{
		return new RelativeTolerance();
	}

	public ITransmissionModeCondition createTransmissionModeCondition()
	{
		return new TransmissionModeCondition();
	}

	public ITransmissionModeDeclaration createTransmissionModeDeclaration()
	{
		return new TransmissionModeDeclaration();
	}

	public ITransmissionModeTiming createTransmissionModeTiming()
	{
		return new TransmissionModeTiming();
	}

	public IModeDrivenTransmissionModeCondition createModeDrivenTransmissionModeCondition()
	{
		// The mode-driven condition has its own method, separate from
		// createTransmissionModeCondition. Callers get the specific type only through this method.
		return new ModeDrivenTransmissionModeCondition();
	}

	public ITriggerIPduSendCondition createTriggerIPduSendCondition()
	{
		return new TriggerIPduSendCondition();
	}

	public IEcuInstance createEcuInstance(String name)
	{
		return new EcuInstance(name);
	}

	public ICycleCounter createCycleCounter()
	{
		// The cycle counter and cycle repetition are separate types with separate methods, and
		// both take no name.
		return new CycleCounter();
	}

	public ICycleRepetition createCycleRepetition()
	{
		return new CycleRepetition();
	}

	public IClientIdRange createClientIdRange()
	{
		return new ClientIdRange();
	}

	public IEcuInstanceProps createEcuInstanceProps()
	{
		return new EcuInstanceProps();
	}

	public ITtcanCluster createTtcanCluster(String name)
	{
		// The TTCAN topology elements take a name. The absolutely scheduled timing below does not.
		return new TtcanCluster(name);
	}

	public ITtcanCommunicationConnector createTtcanCommunicationConnector(String name)
	{
		return new TtcanCommunicationConnector(name);
	}

	public ITtcanCommunicationController createTtcanCommunicationController(String name)
	{
		return new TtcanCommunicationController(name);
	}

	public ITtcanPhysicalChannel createTtcanPhysicalChannel(String name)
	{
		return new TtcanPhysicalChannel(name);
	}

	public ITtcanAbsolutelyScheduledTiming createTtcanAbsolutelyScheduledTiming()
	{
		// Created without a name, like the core timing elements.
		return new TtcanAbsolutelyScheduledTiming();
	}

	public IEthernetCluster  createEthernetCluster(String name)
	{
		// The Ethernet topology elements up to the network endpoint take a name. The
		// infrastructure, DHCP, DoIP and time-synchronization elements after them do not.
		return new EthernetCluster(name);
	}

	public IEthernetCommunicationController createEthernetCommunicationController(String name)
	{
		return new EthernetCommunicationController(name);
	}

	public IEthernetPhysicalChannel createEthernetPhysicalChannel(String name)
	{
		return new EthernetPhysicalChannel(name);
	}

	public IEthernetCommunicationConnector createEthernetCommunicationConnector(String name)
	{
		return new EthernetCommunicationConnector(name);
	}

	public INetworkEndpoint createNetworkEndpoint(String name)
	{
		return new NetworkEndpoint(name);
	}

	public IInfrastructureServices createInfrastructureServices()
	{
		return new InfrastructureServices();
	}

	public IDhcpServerConfiguration createDhcpServerConfiguration()
	{
		// The generic DHCP configuration is created separately from the IPv4 and IPv6 variants.
		// Each of the three methods returns only its own type, and the factory does not link them.
		return new DhcpServerConfiguration();
	}

	public IIpv4DhcpServerConfiguration createIpv4DhcpServerConfiguration()
	{
		// Returns the IPv4 variant only. An IPv6 configuration needs its own call.
		return new Ipv4DhcpServerConfiguration();
	}

	public IIpv6DhcpServerConfiguration createIpv6DhcpServerConfiguration()
	{
		return new Ipv6DhcpServerConfiguration();
	}

	public IDoIpEntity createDoIpEntity()
	{
		// Created without a name. Any identifying values have to be set on the returned object.
		return new DoIpEntity();
	}

	public ITimeSynchronization createTimeSynchronization()
	{
		return new TimeSynchronization();
	}

	public ITimeSyncClientConfiguration createTimeSyncClientConfiguration()
	{
		// A new instance on every call, so two configurations built from this factory never share
		// state through it.
		return new TimeSyncClientConfiguration();
	}

	public IOrderedMaster createOrderedMaster()
	{
		return new OrderedMaster();
	}

	/**
	 * @deprecated Use {@link #createTimeSyncServerConfiguration(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	public ITimeSyncServerConfiguration createTimeSyncServerConfiguration()
	{
		// Passes null as the short name, so the object starts without a SHORT-NAME. Code that
		// reads the name must expect null for objects built through this overload.
		return new TimeSyncServerConfiguration( null );
	}

	public ITimeSyncServerConfiguration createTimeSyncServerConfiguration( String shortName )
	{
		// Same implementation class as the deprecated overload; the two differ only in the name
		// passed in. The name is passed through unchanged, and any check on null or empty input is
		// left to the constructor.
		return new TimeSyncServerConfiguration( shortName );
	}

	public IApplicationEndpoint createApplicationEndpoint( String shortName )
	{
		// The short name is not checked here for null, empty or duplicate values. The factory
		// keeps no list of names already handed out, so two endpoints with the same name can both
		// be created.
		return new ApplicationEndpoint( shortName );
	}

	public ICouplingElement createCouplingElement( String shortName )
	{
		return new CouplingElement( shortName );
	}

	public ICouplingPort createCouplingPort( String shortName )
	{
		// Ports and coupling elements are created separately and not linked. Creating a port does
		// not attach it to any coupling element.
		return new CouplingPort( shortName );
	}

	public IMacMulticastGroup createMacMulticastGroup( String shortName )
	{
		return new MacMulticastGroup( shortName );
	}

	public IVlanMembership createVlanMembership()
	{
		// Takes no name because this type's constructor takes none. A creator can only gain a name
		// parameter if the implementation class gets a matching constructor.
		return new VlanMembership();
	}

	public IVlanConfig createVlanConfig( String shortName )
	{
		return new VlanConfig( shortName );
	}

	public ICouplingPortConnection createCouplingPortConnection()
	{
		// Returns an unconnected object. Which ports it joins must be set by the caller after
		// creation.
		return new CouplingPortConnection();
	}

	public IGenericTp createGenericTp()
	{
		return new GenericTp();
	}

	public IHttpTp createHttpTp()
	{
		return new HttpTp();
	}

	public ITcpTp createTcpTp()
	{
		return new TcpTp();
	}

	public ITpPort createTpPort()
	{
		// A new object on every call, even when the same port number is meant. Sharing one
		// instance must be done by the caller holding the reference.
		return new TpPort();
	}

	public IIeee1722Tp createIeee1722Tp()
	{
		return new Ieee1722Tp();
	}

	public IIpv4Configuration createIpv4Configuration()
	{
		return new Ipv4Configuration();
	}

	public IIpv6Configuration createIpv6Configuration()
	{
		return new Ipv6Configuration();
	}

	public IMacMulticastConfiguration createMacMulticastConfiguration()
	{
		return new MacMulticastConfiguration();
	}

	public IRtpTp createRtpTp()
	{
		return new RtpTp();
	}

	public IUdpTp createUdpTp()
	{
		return new UdpTp();
	}

	public ICouplingPortDetails createCouplingPortDetails()
	{
		// Details are created detached from any coupling port, just as the port itself is created
		// without them.
		return new CouplingPortDetails();
	}
	/**
	 * @deprecated Use {@link #createEthernetPriorityRegeneration(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	public IEthernetPriorityRegeneration createEthernetPriorityRegeneration()
	{
		// Passes a null short name, just like the other deprecated no-argument creators. The
		// result equals calling the named overload with null.
		return new EthernetPriorityRegeneration( null );
	}

	public IEthernetPriorityRegeneration createEthernetPriorityRegeneration( String shortName )
	{
		// The name is forwarded as given. The same string may be used for several regenerations
		// because nothing here tracks names.
		return new EthernetPriorityRegeneration( shortName );
	}

	public ICouplingPortScheduler createCouplingPortScheduler( String shortName )
	{
		return new CouplingPortScheduler( shortName );
	}

	/**
	 * @deprecated Use {@link #createCouplingPortTrafficClassAssignment(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	public ICouplingPortTrafficClassAssignment createCouplingPortTrafficClassAssignment()
	{
		// Null short name, as with the other deprecated creators. Callers that need the assignment
		// to be referable by name should use the String overload.
		return new CouplingPortTrafficClassAssignment( null );
	}

	public ICouplingPortTrafficClassAssignment createCouplingPortTrafficClassAssignment( String shortName )
	{
		// The only difference from the deprecated overload is the name handed to the constructor.
		return new CouplingPortTrafficClassAssignment( shortName );
	}

	public ICouplingPortFifo createCouplingPortFifo( String shortName )
	{
		return new CouplingPortFifo( shortName );
	}

	public ICouplingPortShaper createCouplingPortShaper( String shortName )
	{
		return new CouplingPortShaper( shortName );
	}

	public ICouplingPortRatePolicy createCouplingPortRatePolicy()
	{
		return new CouplingPortRatePolicy();
	}

	public IGlobalTimeCouplingPortProps createGlobalTimeCouplingPortProps()
	{
		return new GlobalTimeCouplingPortProps();
	}

	public IEthIpProps createEthIpProps( String shortName )
	{
		// Names the protocol property set. The nested IPv4 and IPv6 property objects come from
		// their own unnamed creators and are not attached here.
		return new EthIpProps( shortName );
	}

	public IIpv4Props createIpv4Props()
	{
		return new Ipv4Props();
	}

	public IIpv4ArpProps createIpv4ArpProps()
	{
		return new Ipv4ArpProps();
	}

	public IIpv4AutoIpProps createIpv4AutoIpProps()
	{
		return new Ipv4AutoIpProps();
	}

	public IIpv4FragmentationProps createIpv4FragmentationProps()
	{
		return new Ipv4FragmentationProps();
	}

	public IIpv6Props createIpv6Props()
	{
		return new Ipv6Props();
	}

	public IDhcpv6Props createDhcpv6Props()
	{
		return new Dhcpv6Props();
	}

	public IIpv6NdpProps createIpv6NdpProps()
	{
		return new Ipv6NdpProps();
	}

	public IIpv6FragmentationProps createIpv6FragmentationProps()
	{
		return new Ipv6FragmentationProps();
	}

	public IEthTcpIpProps createEthTcpIpProps( String shortName )
	{
		// Named container for TCP/IP settings. The TCP and UDP property objects below are created
		// separately and unnamed, and linking them is up to the caller.
		return new EthTcpIpProps( shortName );
	}

	public ITcpProps createTcpProps()
	{
		return new TcpProps();
	}

	public IUdpProps createUdpProps()
	{
		return new UdpProps();
	}

	public IEthTcpIpIcmpProps createEthTcpIpIcmpProps( String shortName )
	{
		// Named ICMP property set. The ICMPv4 and ICMPv6 parts are built by separate unnamed
		// creators.
		return new EthTcpIpIcmpProps( shortName );
	}

	public ITcpIpIcmpv6Props createTcpIpIcmpv6Props()
	{
		return new TcpIpIcmpv6Props();
	}

	public ITcpIpIcmpv4Props createTcpIpIcmpv4Props()
	{
		return new TcpIpIcmpv4Props();
	}

	public IEthernetWakeupSleepOnDatalineConfig createEthernetWakeupSleepOnDatalineConfig( String shortName )
	{
		// A single wakeup/sleep configuration. It is not added to any configuration set by this
		// call.
		return new EthernetWakeupSleepOnDatalineConfig( shortName );
	}

	public IPlcaProps createPlcaProps()
	{
		return new PlcaProps();
	}

	public IEthernetWakeupSleepOnDatalineConfigSet createEthernetWakeupSleepOnDatalineConfigSet( String shortName )
	{
		// Creates an empty named set. Configurations from the creator above must be added by the
		// caller.
		return new EthernetWakeupSleepOnDatalineConfigSet( shortName );
	}

	public IPduActivationRoutingGroup createPduActivationRoutingGroup( String shortName )
	{
		return new PduActivationRoutingGroup( shortName );
	}

	/**
	 * @deprecated Use {@link #createSoConIPduIdentifier(String)} with an explicit SHORT-NAME.
	 */
	@Deprecated
	public ISoConIPduIdentifier createSoConIPduIdentifier()
	{
		// A null short name again. This identifier is then unnamed, unlike one built through the
		// String overload.
		return new SoConIPduIdentifier( null );
	}

	public ISoConIPduIdentifier createSoConIPduIdentifier( String shortName )
	{
		// Forwards the name unchanged. Overload choice is the only way this factory decides
		// whether a SoCon identifier gets a name.
		return new SoConIPduIdentifier( shortName );
	}

	public IConsumedEventGroup createConsumedEventGroup( String shortName )
	{
		return new ConsumedEventGroup( shortName );
	}

	public ISomeipSdClientEventGroupTimingConfig createSomeipSdClientEventGroupTimingConfig( String shortName )
	{
		// Named timing configuration, created without reference to any consumed event group.
		// Attaching it is up to the caller.
		return new SomeipSdClientEventGroupTimingConfig( shortName );
	}

    // Ethernet factories.
    public ISocketAddress createSocketAddress(String shortName)
    {
        // Every create method in this factory builds a new object with `new` on each call and
        // keeps no reference to it. Two calls with the same short name therefore return two
        // distinct objects, and the factory never detects the duplicate. Short names are not
        // checked for null or emptiness here; any such rule belongs to the created class. The
        // declared return type is always the interface, so callers depend only on the interface
        // and never on the internal class.
        return new SocketAddress(shortName);
    }
    /**
     * This and the other parameterless methods create objects that take no short name. Such an
     * object has no identity of its own and only has meaning once it is attached to an owning
     * element by the caller.
     */
    public IRequestResponseDelay createRequestResponseDelay()
    {
        return new RequestResponseDelay();
    }
    public IInitialSdDelayConfig createInitialSdDelayConfig()
    {
        return new InitialSdDelayConfig();
    }
    public IStaticSocketConnection createStaticSocketConnection(String shortName)
    {
        return new StaticSocketConnection(shortName);
    }
    public IConsumedProvidedServiceInstanceGroup createConsumedProvidedServiceInstanceGroup(String shortName)
    {
        return new ConsumedProvidedServiceInstanceGroup(shortName);
    }
    public IConsumedServiceInstance createConsumedServiceInstance(String shortName)
    {
        return new ConsumedServiceInstance(shortName);
    }
    public ISomeipServiceVersion createSomeipServiceVersion()
    {
        return new SomeipServiceVersion();
    }
    public ISomeipSdClientServiceInstanceConfig createSomeipSdClientServiceInstanceConfig(String shortName)
    {
        return new SomeipSdClientServiceInstanceConfig(shortName);
    }
    public IProvidedServiceInstance createProvidedServiceInstance(String shortName)
    {
        return new ProvidedServiceInstance(shortName);
    }
    public IEventHandler createEventHandler(String shortName)
    {
        return new EventHandler(shortName);
    }
    public ISomeipSdServerEventGroupTimingConfig createSomeipSdServerEventGroupTimingConfig(String shortName)
    {
        return new SomeipSdServerEventGroupTimingConfig(shortName);
    }
    public ISomeipSdServerServiceInstanceConfig createSomeipSdServerServiceInstanceConfig(String shortName)
    {
        return new SomeipSdServerServiceInstanceConfig(shortName);
    }
    /**
     * SoAdConfig takes no short name. ServiceInstanceCollectionSet and
     * SocketConnectionIpduIdentifierSet below do take one, so a caller cannot rely on the naming
     * pattern of neighbouring methods.
     */
    public ISoAdConfig createSoAdConfig()
    {
        return new SoAdConfig();
    }
    public IServiceInstanceCollectionSet createServiceInstanceCollectionSet(String shortName)
    {
        return new ServiceInstanceCollectionSet(shortName);
    }
    public ISocketConnectionIpduIdentifierSet createSocketConnectionIpduIdentifierSet(String shortName)
    {
        return new SocketConnectionIpduIdentifierSet(shortName);
    }
    public IDiscoveryTechnology createDiscoveryTechnology()
    {
        return new DiscoveryTechnology();
    }
    public ILogicAddress createLogicAddress(String shortName)
    {
        return new LogicAddress(shortName);
    }
    public IRemotingTechnology createRemotingTechnology()
    {
        return new RemotingTechnology();
    }
    public ISdClientConfig createSdClientConfig()
    {
        return new SdClientConfig();
    }
    public ISdServerConfig createSdServerConfig()
    {
        return new SdServerConfig();
    }
    /**
     * A socket connection is created unnamed. A socket connection bundle, by contrast, takes a
     * short name (see the overloads below), so each connection is identified through the bundle
     * that holds it.
     */
    public ISocketConnection createSocketConnection()
    {
        return new SocketConnection();
    }
    /**
     * This overload is kept only for callers that still build a bundle without a name. It hands
     * the constructor a null short name, so the bundle starts unnamed. New code should call the
     * String overload below so the bundle has a short name from the start.
     */
    @Deprecated
    public ISocketConnectionBundle createSocketConnectionBundle()
    {
        // The null is passed straight through. Whatever the SocketConnectionBundle constructor
        // does with a null name applies to every bundle created this way.
        return new SocketConnectionBundle(null);
    }
    /**
     * Preferred overload. The short name goes to the bundle exactly as given, with no null, empty
     * or duplicate check in this factory.
     */
    public ISocketConnectionBundle createSocketConnectionBundle(String shortName)
    {
        return new SocketConnectionBundle(shortName);
    }
    /**
     * Unnamed, like createSocketConnection. The identifier gets its meaning from the socket
     * connection it is added to.
     */
    public ISocketConnectionIpduIdentifier createSocketConnectionIpduIdentifier()
    {
        return new SocketConnectionIpduIdentifier();
    }
    public ISoAdRoutingGroup createSoAdRoutingGroup(String shortName)
    {
        return new SoAdRoutingGroup(shortName);
    }
    public IIPv6ExtHeaderFilterSet createIPv6ExtHeaderFilterSet(String shortName)
    {
        return new IPv6ExtHeaderFilterSet(shortName);
    }
    public IIPv6ExtHeaderFilterList createIPv6ExtHeaderFilterList(String shortName)
    {
        return new IPv6ExtHeaderFilterList(shortName);
    }
    public ITcpOptionFilterSet createTcpOptionFilterSet(String shortName)
    {
        return new TcpOptionFilterSet(shortName);
    }
    public ITcpOptionFilterList createTcpOptionFilterList(String shortName)
    {
        return new TcpOptionFilterList(shortName);
    }
    public IEthernetFrame createEthernetFrame(String shortName)
    {
        return new EthernetFrame(shortName);
    }
    public IEthernetFrameTriggering createEthernetFrameTriggering(String shortName)
    {
        return new EthernetFrameTriggering(shortName);
    }
    public IGenericEthernetFrame createGenericEthernetFrame(String shortName)
    {
        return new GenericEthernetFrame(shortName);
    }
    public IIeee1722TpEthernetFrame createIeee1722TpEthernetFrame(String shortName)
    {
        return new Ieee1722TpEthernetFrame(shortName);
    }
    public IUserDefinedEthernetFrame createUserDefinedEthernetFrame(String shortName)
    {
        return new UserDefinedEthernetFrame(shortName);
    }
    public IUserDefinedCluster createUserDefinedCluster(String shortName)
    {
        return new UserDefinedCluster(shortName);
    }
    public IUserDefinedCommunicationConnector createUserDefinedCommunicationConnector(String shortName)
    {
        return new UserDefinedCommunicationConnector(shortName);
    }
    public IUserDefinedCommunicationController createUserDefinedCommunicationController(String shortName)
    {
        return new UserDefinedCommunicationController(shortName);
    }
    public IUserDefinedPhysicalChannel createUserDefinedPhysicalChannel(String shortName)
    {
        return new UserDefinedPhysicalChannel(shortName);
    }
    /**
     * The CAN-TP address is a separate type from the general TpAddress created further down. The
     * two factory methods cannot be swapped even though both take only a short name.
     */
    public ICanTpAddress createCanTpAddress(String shortName)
    {
        return new CanTpAddress(shortName);
    }
    public ICanTpChannel createCanTpChannel(String shortName)
    {
        return new CanTpChannel(shortName);
    }
    public ICanTpConfig createCanTpConfig(String shortName)
    {
        return new CanTpConfig(shortName);
    }
    public ICanTpNode createCanTpNode(String shortName)
    {
        return new CanTpNode(shortName);
    }
    /**
     * CAN-TP, FlexRay-TP and J1939-TP connections are all created unnamed, while their configs,
     * nodes and addresses take a short name. A connection is identified only by the config it is
     * added to.
     */
    public ICanTpConnection createCanTpConnection()
    {
        return new CanTpConnection();
    }
    public IFlexrayTpConfig createFlexrayTpConfig(String shortName)
    {
        return new FlexrayTpConfig(shortName);
    }
    /**
     * This creates the general TpAddress, not a CanTpAddress. It sits among the FlexRay-TP methods
     * but is declared with the general ITpAddress type.
     */
    public ITpAddress createTpAddress(String shortName)
    {
        return new TpAddress(shortName);
    }
    public IFlexrayTpConnection createFlexrayTpConnection()
    {
        return new FlexrayTpConnection();
    }
    public IFlexrayTpPduPool createFlexrayTpPduPool(String shortName)
    {
        return new FlexrayTpPduPool(shortName);
    }
    public IFlexrayTpNode createFlexrayTpNode(String shortName)
    {
        return new FlexrayTpNode(shortName);
    }
    /**
     * Unlike FlexrayTpConnection, the connection control takes a short name. It can therefore be
     * referred to by name from more than one connection.
     */
    public IFlexrayTpConnectionControl createFlexrayTpConnectionControl(String shortName)
    {
        return new FlexrayTpConnectionControl(shortName);
    }
    public IJ1939TpConfig createJ1939TpConfig(String shortName)
    {
        return new J1939TpConfig(shortName);
    }
    public IJ1939TpNode createJ1939TpNode(String shortName)
    {
        return new J1939TpNode(shortName);
    }
    /**
     * Unnamed, matching the CAN-TP and FlexRay-TP connection methods above.
     */
    public IJ1939TpConnection createJ1939TpConnection()
    {
        return new J1939TpConnection();
    }

    /**
     * This factory holds no fields, so every method is independent of call order and of which
     * factory instance is used. Each call builds a new object with `new`, so two calls never
     * return the same instance, and nothing created here is linked to a parent or to any other
     * object. The caller has to wire each result into the model itself. Return types are the
     * interfaces, so callers should depend on those and not on the implementation classes.
     */
    public ILinTpConfig createLinTpConfig(final String shortName) {
        return new LinTpConfig(shortName);
    }
    
    public ILinTpNode createLinTpNode(final String shortName) {
        return new LinTpNode(shortName);
    }
    
    /**
     * Unlike the LIN config and node, a connection gets no name from this factory. It comes back
     * without one and without links to the config or nodes that use it.
     */
    public ILinTpConnection createLinTpConnection() {
        return new LinTpConnection();
    }
    
    /**
     * Built with no arguments, so the result starts with no name and no references; anything it
     * needs must be set afterwards through ICanTpEcu.
     */
    public ICanTpEcu createCanTpEcu() {
        return new CanTpEcu();
    }
    
    public IFlexrayTpEcu createFlexrayTpEcu() {
        return new FlexrayTpEcu();
    }
    
    /**
     * FlexRay ArTp channels and connections are created without a name, while nodes and configs
     * below take one. Keep this split if the constructors change, since callers rely on these
     * exact signatures.
     */
    public IFlexrayArTpChannel createFlexrayArTpChannel() {
        return new FlexrayArTpChannel();
    }
    
    public IFlexrayArTpConnection createFlexrayArTpConnection() {
        return new FlexrayArTpConnection();
    }
    
    /**
     * The parameter is not final here, unlike in the LIN methods, but it is only forwarded, so the
     * behaviour is the same.
     */
    public IFlexrayArTpNode createFlexrayArTpNode(String shortName) {
        return new FlexrayArTpNode(shortName);
    }
    
    public IFlexrayArTpConfig createFlexrayArTpConfig(String shortName) {
        return new FlexrayArTpConfig(shortName);
    }
    
    public IJ1939TpPg createJ1939TpPg() {
        return new J1939TpPg();
    }
    
    public IDoIpTpConfig createDoIpTpConfig(final String shortName) {
        return new DoIpTpConfig(shortName);
    }
    
    /**
     * A DoIP logic address is named on creation, just as the DoIP config is. The name is forwarded
     * unchanged, with no check for duplicates against existing addresses.
     */
    public IDoIpLogicAddress createDoIpLogicAddress(final String shortName) {
        return new DoIpLogicAddress(shortName);
    }
    
    public ISomeipTpConfig createSomeipTpConfig(final String shortName) {
        return new SomeipTpConfig(shortName);
    }
    
    /**
     * The SOME/IP connection is unnamed, while the SOME/IP config and channel both take a short
     * name. Callers must not expect a name on the connection object returned here.
     */
    public ISomeipTpConnection createSomeipTpConnection() {
        return new SomeipTpConnection();
    }
    
    public IEthTpConfig createEthTpConfig(String shortName) {
        return new EthTpConfig(shortName);
    }
    
    public IEthTpConnection createEthTpConnection() {
        return new EthTpConnection();
    }
    
    /**
     * This method is placed after the Ethernet ones but still builds a SOME/IP channel. It
     * forwards the name the same way createSomeipTpConfig does.
     */
    public ISomeipTpChannel createSomeipTpChannel(final String shortName) {
        return new SomeipTpChannel(shortName);
    }
    
    /**
     * From here on the data-mapping objects are created empty, apart from the serialization
     * technology. Every mapping field has to be filled in by the caller after creation.
     */
    public IApplicationErrorMapping createApplicationErrorMapping() {
        return new ApplicationErrorMapping();
    }
    
    public IClientIdMapping createClientIdMapping() {
        return new ClientIdMapping();
    }
    
    public IClientServerArrayElementMapping createClientServerArrayElementMapping() {
        return new ClientServerArrayElementMapping();
    }
    
    /**
     * An indexed array element is created on its own and is not attached to any array mapping. The
     * caller adds it to the mapping that needs it.
     */
    public IIndexedArrayElement createIndexedArrayElement() {
        return new IndexedArrayElement();
    }

    public IClientServerArrayTypeMapping createClientServerArrayTypeMapping() {
        return new ClientServerArrayTypeMapping();
    }

    public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping() {
        return new ClientServerPrimitiveTypeMapping();
    }

    public IClientServerRecordElementMapping createClientServerRecordElementMapping() {
        return new ClientServerRecordElementMapping();
    }

    public IClientServerRecordTypeMapping createClientServerRecordTypeMapping() {
        return new ClientServerRecordTypeMapping();
    }

    public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping() {
        return new ClientServerToSignalGroupMapping();
    }

    /**
     * An empty signal mapping is still a new, distinct object on every call. Comparing two results
     * by identity will never show them as equal.
     */
    public IEmptySignalMapping createEmptySignalMapping() {
        return new EmptySignalMapping();
    }

    public ISequenceCounterMapping createSequenceCounterMapping() {
        return new SequenceCounterMapping();
    }

    public ISenderRecArrayElementMapping createSenderRecArrayElementMapping() {
        return new SenderRecArrayElementMapping();
    }

    public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping() {
        return new SenderRecArrayTypeMapping();
    }

    public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping() {
        return new SenderReceiverToSignalGroupMapping();
    }

    public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping() {
        return new SenderReceiverToSignalMapping();
    }

    public ISenderRecRecordElementMapping createSenderRecRecordElementMapping() {
        return new SenderRecRecordElementMapping();
    }

    public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping() {
        return new SenderRecRecordTypeMapping();
    }

    /**
     * This is the only data-mapping object that takes a short name. It is forwarded unchanged,
     * with no null or empty check here.
     */
    public ISerializationTechnology createSerializationTechnology(final String shortName) {
        return new SerializationTechnology(shortName);
    }
    
    public IClientServerToSignalMapping createClientServerToSignalMapping() {
        return new ClientServerToSignalMapping();
    }

    public ISenderReceiverCompositeElementToSignalMapping createSenderReceiverCompositeElementToSignalMapping() {
        return new SenderReceiverCompositeElementToSignalMapping();
    }

    public ITriggerToSignalMapping createTriggerToSignalMapping() {
        return new TriggerToSignalMapping();
    }

    /**
     * ECU resource mappings: hardware port and controller mappings are unnamed, while the ECU
     * mapping below is named.
     */
    public IHwPortMapping createHwPortMapping() {
        return new HwPortMapping();
    }

    public ICommunicationControllerMapping createCommunicationControllerMapping() {
        return new CommunicationControllerMapping();
    }

    public IECUMapping createECUMapping(String shortName) {
        return new ECUMapping(shortName);
    }

    /**
     * All instance-ref objects are returned empty. The referenced context and target must be set
     * by the caller before the ref points at anything.
     */
    public IComponentInSystemInstanceRef createComponentInSystemInstanceRef() {
        return new ComponentInSystemInstanceRef();
    }

    public IVariableDataPrototypeInSystemInstanceRef createVariableDataPrototypeInSystemInstanceRef() {
        return new VariableDataPrototypeInSystemInstanceRef();
    }

    public IOperationInSystemInstanceRef createOperationInSystemInstanceRef() {
        return new OperationInSystemInstanceRef();
    }

    public IPortGroupInSystemInstanceRef createPortGroupInSystemInstanceRef() {
        return new PortGroupInSystemInstanceRef();
    }

    public ITriggerInSystemInstanceRef createTriggerInSystemInstanceRef() {
        return new TriggerInSystemInstanceRef();
    }

    public IModeDeclarationGroupPrototypeInSystemInstanceRef createModeDeclarationGroupPrototypeInSystemInstanceRef() {
        return new ModeDeclarationGroupPrototypeInSystemInstanceRef();
    }

    public IParameterDataPrototypeInSystemInstanceRef createParameterDataPrototypeInSystemInstanceRef() {
        return new ParameterDataPrototypeInSystemInstanceRef();
    }

    /**
     * Created with no arguments; the protected I-PDU and its settings are not supplied by this
     * factory.
     */
    public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
        return new EndToEndProtectionISignalIPdu();
    }

    /**
     * Network management objects: clusters, NM ECUs and CAN NM nodes take a short name, while
     * coordinators, couplings, CAN/FlexRay NM ECUs and range configs do not.
     */
    public ICanNmCluster createCanNmCluster(String shortName) {
        return new CanNmCluster(shortName);
    }

    public INmEcu createNmEcu(String shortName) {
        return new NmEcu(shortName);
    }

    /**
     * A coordinator is returned with no ECU or cluster attached; the caller links it afterwards.
     */
    public INmCoordinator createNmCoordinator() {
        return new NmCoordinator();
    }

    public ICanNmClusterCoupling createCanNmClusterCoupling() {
        return new CanNmClusterCoupling();
    }

    public ICanNmEcu createCanNmEcu() {
        return new CanNmEcu();
    }

    public ICanNmNode createCanNmNode(String shortName) {
        return new CanNmNode(shortName);
    }

    /**
     * A range config starts with whatever default range its constructor sets. No range values are
     * passed in from this factory.
     */
    public ICanNmRangeConfig createCanNmRangeConfig() {
        return new CanNmRangeConfig();
    }

    /**
     * The FlexRay NM cluster is named like the CAN NM cluster. The name is forwarded without a
     * check here.
     */
    public IFlexrayNmCluster createFlexrayNmCluster(final String shortName) {
        return new FlexrayNmCluster(shortName);
    }

    public IFlexrayNmClusterCoupling createFlexrayNmClusterCoupling() {
        return new FlexrayNmClusterCoupling();
    }
    
    public IFlexrayNmEcu createFlexrayNmEcu() {
        return new FlexrayNmEcu();
    }
    

    /**
     * Every create method that takes a shortName passes it straight to the constructor. None of
     * them checks it for null, emptiness or uniqueness, so two elements may be created with the
     * same name.
     */
    public IFlexrayNmNode createFlexrayNmNode(final String shortName) {
        // Each call builds a new object and nothing is cached or shared. Two calls never return
        // the same instance, even with equal names. Callers see only the interface type, so the
        // implementing class can be swapped without touching them.
        return new FlexrayNmNode(shortName);
    }

    public INmConfig createNmConfig(final String shortName) {
        return new NmConfig(shortName);
    }

    public IUdpNmCluster createUdpNmCluster(final String shortName) {
        return new UdpNmCluster(shortName);
    }

    /**
     * Unlike the cluster and node methods around it, the coupling is created with no name
     * argument.
     */
    public IUdpNmClusterCoupling createUdpNmClusterCoupling() {
        return new UdpNmClusterCoupling();
    }

    /**
     * The UDP NM ECU is created with no name argument, unlike UdpNmCluster and UdpNmNode.
     */
    public IUdpNmEcu createUdpNmEcu() {
        return new UdpNmEcu();
    }

    public IUdpNmNode createUdpNmNode(final String shortName) {
        return new UdpNmNode(shortName);
    }

    public IJ1939NmCluster createJ1939NmCluster(final String shortName) {
        return new J1939NmCluster(shortName);
    }

    /**
     * The J1939 NM ECU takes no name, while the J1939 cluster and node methods do.
     */
    public IJ1939NmEcu createJ1939NmEcu() {
        return new J1939NmEcu();
    }

    public IJ1939NmNode createJ1939NmNode(final String shortName) {
        return new J1939NmNode(shortName);
    }

    /**
     * The J1939 node name object is built with no arguments. Any content it carries has to be set
     * on the returned object.
     */
    public IJ1939NodeName createJ1939NodeName() {
        return new J1939NodeName();
    }

    public ILinNmCluster createLinNmCluster(final String shortName) {
        return new LinNmCluster(shortName);
    }

    // ..\model\v2\systemtemplate\signalpaths

    public ICommonSignalPath createCommonSignalPath() {
        // None of the six signal path methods in this block takes a name. Each returns a fresh
        // object built with its no-argument constructor.
        return new CommonSignalPath();
    }

    public ISwcToSwcOperationArguments createSwcToSwcOperationArguments() {
        return new SwcToSwcOperationArguments();
    }

    public ISwcToSwcSignal createSwcToSwcSignal() {
        return new SwcToSwcSignal();
    }

    public IForbiddenSignalPath createForbiddenSignalPath() {
        return new ForbiddenSignalPath();
    }

    public IPermissibleSignalPath createPermissibleSignalPath() {
        return new PermissibleSignalPath();
    }

    public ISeparateSignalPath createSeparateSignalPath() {
        return new SeparateSignalPath();
    }

    // ..\model\v2\systemtemplate\pncmapping

    public IPncMapping createPncMapping() {
        // The PNC mapping itself takes no name, while its identifier below can be given one.
        return new PncMapping();
    }

    /**
     * This deprecated no-argument variant sits beside the shortName overload below. Both return a
     * new PncMappingIdent. They differ only in that this one has no name to forward, so callers
     * that have a name should use the overload.
     */
    @Deprecated
    public IPncMappingIdent createPncMappingIdent() {
        // Passes null as the short name. No name reaches the constructor, so the new identifier
        // holds whatever state its constructor gives a null name. This factory does not set a name
        // on it afterwards.
        return new PncMappingIdent(null);
    }

    public IPncMappingIdent createPncMappingIdent(final String shortName) {
        // The caller's name is forwarded unchanged. Null, empty or repeated names are not rejected
        // here, so any such rule has to be enforced by the constructor or the caller.
        return new PncMappingIdent(shortName);
    }

    // ..\model\v2\systemtemplate\transformer

    public IBufferProperties createBufferProperties() {
        // In this block, set-like and props types (DataTransformationSet,
        // TransformationTechnology, DataTransformation, the SOMEIP and user-defined props,
        // TransformationPropsSet, E2EProfileCompatibilityProps) take a shortName. Descriptions,
        // ComSpec props, ISignal props and references take none.
        return new BufferProperties();
    }

    public IDataTransformationSet createDataTransformationSet(final String shortName) {
        return new DataTransformationSet(shortName);
    }

    public ITransformationTechnology createTransformationTechnology(final String shortName) {
        return new TransformationTechnology(shortName);
    }

    public IEndToEndTransformationComSpecProps createEndToEndTransformationComSpecProps() {
        return new EndToEndTransformationComSpecProps();
    }

    public IEndToEndTransformationISignalProps createEndToEndTransformationISignalProps() {
        return new EndToEndTransformationISignalProps();
    }

    public ISOMEIPTransformationDescription createSOMEIPTransformationDescription() {
        return new SOMEIPTransformationDescription();
    }

    public ISOMEIPTransformationISignalProps createSOMEIPTransformationISignalProps() {
        return new SOMEIPTransformationISignalProps();
    }

    public IUserDefinedTransformationDescription createUserDefinedTransformationDescription() {
        return new UserDefinedTransformationDescription();
    }

    public IUserDefinedTransformationISignalProps createUserDefinedTransformationISignalProps() {
        return new UserDefinedTransformationISignalProps();
    }

    public IEndToEndTransformationDescription createEndToEndTransformationDescription() {
        return new EndToEndTransformationDescription();
    }

    public IDataTransformation createDataTransformation(final String shortName) {
        return new DataTransformation(shortName);
    }

    public IDataPrototypeTransformationProps createDataPrototypeTransformationProps() {
        return new DataPrototypeTransformationProps();
    }

    public IDataPrototypeWithApplicationDataTypeInSystemRef createDataPrototypeWithApplicationDataTypeInSystemRef() {
        return new DataPrototypeWithApplicationDataTypeInSystemRef();
    }

    public IImplementationDataTypeElementInSystemRef createImplementationDataTypeElementInSystemRef() {
        return new ImplementationDataTypeElementInSystemRef();
    }

    public ISOMEIPTransformationProps createSOMEIPTransformationProps(final String shortName) {
        return new SOMEIPTransformationProps(shortName);
    }

    public ITransformationPropsSet createTransformationPropsSet(final String shortName) {
        return new TransformationPropsSet(shortName);
    }

    public IUserDefinedTransformationProps createUserDefinedTransformationProps(final String shortName) {
        return new UserDefinedTransformationProps(shortName);
    }

    public IDataPrototypeInPortInterfaceRef createDataPrototypeInPortInterfaceRef() {
        // The port interface reference takes no arguments, like the other reference types in this
        // block.
        return new DataPrototypeInPortInterfaceRef();
    }

    /**
     * Although placed in the transformer block, the TLV data ID set comes from the adaptive
     * platform serialization properties package. Like the other sets it takes a shortName.
     */
    public ITlvDataIdDefinitionSet createTlvDataIdDefinitionSet(final String shortName) {
        return new TlvDataIdDefinitionSet(shortName);
    }

    public ITlvDataIdDefinition createTlvDataIdDefinition() {
        // The single TLV data ID definition takes no name, unlike the set that holds it.
        return new TlvDataIdDefinition();
    }

    public IE2EProfileCompatibilityProps createE2EProfileCompatibilityProps(final String shortName) {
        return new E2EProfileCompatibilityProps(shortName);
    }

    /**
     * The four instance reference types below come from the instanceref subpackage. All are
     * created without arguments.
     */
    public IApplicationDataPrototypeInSystemInstanceRef createApplicationDataPrototypeInSystemInstanceRef() {
        return new ApplicationDataPrototypeInSystemInstanceRef();
    }

    public IDataPrototypeInClientServerInterfaceInstanceRef createDataPrototypeInClientServerInterfaceInstanceRef() {
        return new DataPrototypeInClientServerInterfaceInstanceRef();
    }

    public IDataPrototypeInSenderReceiverInterfaceInstanceRef createDataPrototypeInSenderReceiverInterfaceInstanceRef() {
        return new DataPrototypeInSenderReceiverInterfaceInstanceRef();
    }

    public IImplementationDataTypeElementInPortInterfaceRef createImplementationDataTypeElementInPortInterfaceRef() {
        return new ImplementationDataTypeElementInPortInterfaceRef();
    }

    // ..\diagnosticconnection

    public IDiagnosticConnection createDiagnosticConnection(final String shortName) {
        // The diagnostic connection takes a shortName. The TP connection ident has two variants,
        // and the DoIP TP connection takes no arguments.
        return new DiagnosticConnection(shortName);
    }

    /**
     * This deprecated no-argument variant sits beside the shortName overload below. Both build a
     * TpConnectionIdent, and this one always passes null where the overload passes the caller's
     * name.
     */
    @Deprecated
    public ITpConnectionIdent createTpConnectionIdent() {
        // As with the deprecated PncMappingIdent variant, null is handed to the constructor as the
        // short name. The returned TpConnectionIdent is therefore built without any name from this
        // factory.
        return new TpConnectionIdent(null);
    }

    public ITpConnectionIdent createTpConnectionIdent(final String shortName) {
        // The name is forwarded unchanged with no check here. Passing null gives the same result
        // as the deprecated no-argument variant above.
        return new TpConnectionIdent(shortName);
    }

    public IDoIpTpConnection createDoIpTpConnection() {
        // DoIpTpConnection is created without a name, unlike DiagnosticConnection and the named
        // TpConnectionIdent.
        return new DoIpTpConnection();
    }

    // ..\globaltime

    public IGlobalTimeDomain createGlobalTimeDomain(final String shortName) {
        // The global time domain and gateway take a shortName. The correction props and network
        // segment identification below are created without one.
        return new GlobalTimeDomain(shortName);
    }

    public IGlobalTimeGateway createGlobalTimeGateway(final String shortName) {
        return new GlobalTimeGateway(shortName);
    }

    public IGlobalTimeCorrectionProps createGlobalTimeCorrectionProps() {
        // This is created with no arguments, unlike the domain and gateway above.
        return new GlobalTimeCorrectionProps();
    }

    public INetworkSegmentIdentification createNetworkSegmentIdentification() {
        return new NetworkSegmentIdentification();
    }

    // ..\globaltime\can

    public IGlobalTimeCanMaster createGlobalTimeCanMaster(final String shortName) {
        // On CAN, master and slave both take a shortName. The domain props take none.
        return new GlobalTimeCanMaster(shortName);
    }

    public IGlobalTimeCanSlave createGlobalTimeCanSlave(final String shortName) {
        return new GlobalTimeCanSlave(shortName);
    }

    public ICanGlobalTimeDomainProps createCanGlobalTimeDomainProps() {
        // The CAN domain props are built without a name, matching GlobalTimeCorrectionProps.
        return new CanGlobalTimeDomainProps();
    }

    // ..\globaltime\eth

    public IGlobalTimeEthMaster createGlobalTimeEthMaster(final String shortName) {
        // The Ethernet master and slave take a shortName, the same as their CAN counterparts.
        return new GlobalTimeEthMaster(shortName);
    }

    public IGlobalTimeEthSlave createGlobalTimeEthSlave(final String shortName) {
        return new GlobalTimeEthSlave(shortName);
    }

    public IEthGlobalTimeDomainProps createEthGlobalTimeDomainProps() {

        return new EthGlobalTimeDomainProps();
    }

    public IEthGlobalTimeManagedCouplingPort createEthGlobalTimeManagedCouplingPort() {

        return new EthGlobalTimeManagedCouplingPort();
    }

    public IEthTSynCrcFlags createEthTSynCrcFlags() {

        return new EthTSynCrcFlags();
    }

    public IEthTSynSubTlvConfig createEthTSynSubTlvConfig() {

        return new EthTSynSubTlvConfig();
    }

    /**
     * shortName is handed to the constructor unchanged. This factory does no check of its own, so
     * a null, empty or repeated name reaches the constructor as given. Any rule on names,
     * including uniqueness among siblings, is left to the model classes and not enforced here.
     */
    public IGlobalTimeFrMaster createGlobalTimeFrMaster(final String shortName) {

        return new GlobalTimeFrMaster(shortName);
    }

    public IGlobalTimeFrSlave createGlobalTimeFrSlave(final String shortName) {

        return new GlobalTimeFrSlave(shortName);
    }

    public IFrGlobalTimeDomainProps createFrGlobalTimeDomainProps() {

        return new FrGlobalTimeDomainProps();
    }

    public IUserDefinedGlobalTimeMaster createUserDefinedGlobalTimeMaster(final String shortName) {

        return new UserDefinedGlobalTimeMaster(shortName);
    }

    public IUserDefinedGlobalTimeSlave createUserDefinedGlobalTimeSlave(final String shortName) {

        return new UserDefinedGlobalTimeSlave(shortName);
    }

    public IGeneralPurposeConnection createGeneralPurposeConnection(final String shortName) {

        return new GeneralPurposeConnection(shortName);
    }

    public ICryptoServiceCertificate createCryptoServiceCertificate(final String shortName) {

        return new CryptoServiceCertificate(shortName);
    }

    public ICryptoServiceKey createCryptoServiceKey(final String shortName) {

        return new CryptoServiceKey(shortName);
    }

    public ICryptoServicePrimitive createCryptoServicePrimitive(final String shortName) {

        return new CryptoServicePrimitive(shortName);
    }

    public ISecOcCryptoServiceMapping createSecOcCryptoServiceMapping(final String shortName) {

        return new SecOcCryptoServiceMapping(shortName);
    }

    public ITlsCryptoServiceMapping createTlsCryptoServiceMapping(final String shortName) {

        return new TlsCryptoServiceMapping(shortName);
    }

    public ITlsCryptoCipherSuite createTlsCryptoCipherSuite(final String shortName) {

        return new TlsCryptoCipherSuite(shortName);
    }

    public ICryptoServiceQueue createCryptoServiceQueue(final String shortName) {

        return new CryptoServiceQueue(shortName);
    }

    /**
     * Within secure communication the split is fixed by the interface. IPSecConfig, TlsPskIdentity
     * and the MacSec cipher suite, algorithm, local KaY and props objects are built without a
     * name. The IPSec props and rules, keys, certificates, primitives and the TLS and MacSec
     * groupings take one. Keep each signature as declared rather than aligning them.
     */
    public IIPSecConfig createIPSecConfig() {

        return new IPSecConfig();
    }

    public IIPSecConfigProps createIPSecConfigProps(final String shortName) {

        return new IPSecConfigProps(shortName);
    }

    public IIPSecRule createIPSecRule(final String shortName) {

        return new IPSecRule(shortName);
    }

    public ITlsPskIdentity createTlsPskIdentity() {

        return new TlsPskIdentity();
    }

    public ICryptoEllipticCurveProps createCryptoEllipticCurveProps(final String shortName) {

        return new CryptoEllipticCurveProps(shortName);
    }

    /**
     * From here on the parameters lack final. That modifier is not part of the method signature,
     * so it changes nothing for overriding or for callers.
     */
    public ICryptoSignatureScheme createCryptoSignatureScheme(String shortName) {

        return new CryptoSignatureScheme(shortName);
    }

    public ITlsConnectionGroup createTlsConnectionGroup(String shortName) {

        return new TlsConnectionGroup(shortName);
    }

    public ITlsCryptoCipherSuiteProps createTlsCryptoCipherSuiteProps(String shortName) {

        return new TlsCryptoCipherSuiteProps(shortName);
    }

    public IMacSecCipherSuiteConfig createMacSecCipherSuiteConfig() {

        return new MacSecCipherSuiteConfig();
    }

    public IMacSecCryptoAlgoConfig createMacSecCryptoAlgoConfig() {

        return new MacSecCryptoAlgoConfig();
    }

    public IMacSecGlobalKayProps createMacSecGlobalKayProps(String shortName) {

        return new MacSecGlobalKayProps(shortName);
    }

    public IMacSecKayParticipant createMacSecKayParticipant(String shortName) {

        return new MacSecKayParticipant(shortName);
    }

    public IMacSecLocalKayProps createMacSecLocalKayProps() {

        return new MacSecLocalKayProps();
    }

    public IMacSecParticipantSet createMacSecParticipantSet(String shortName) {

        return new MacSecParticipantSet(shortName);
    }

    public IMacSecProps createMacSecProps() {

        return new MacSecProps();
    }

    /**
     * Of the bus mirror objects, only the channel mappings take a shortName. The channel itself
     * and the CAN id and LIN PID mappings use no-argument constructors.
     */
    public IBusMirrorCanIdRangeMapping createBusMirrorCanIdRangeMapping() {

        return new BusMirrorCanIdRangeMapping();
    }

    public IBusMirrorCanIdToCanIdMapping createBusMirrorCanIdToCanIdMapping() {

        return new BusMirrorCanIdToCanIdMapping();
    }

    public IBusMirrorChannel createBusMirrorChannel() {

        return new BusMirrorChannel();
    }

    public IBusMirrorChannelMappingCan createBusMirrorChannelMappingCan(String shortName) {

        return new BusMirrorChannelMappingCan(shortName);
    }

    public IBusMirrorLinPidToCanIdMapping createBusMirrorLinPidToCanIdMapping() {

        return new BusMirrorLinPidToCanIdMapping();
    }

    public IBusMirrorChannelMappingFlexray createBusMirrorChannelMappingFlexray(String shortName) {

        return new BusMirrorChannelMappingFlexray(shortName);
    }

    public IBusMirrorChannelMappingIp createBusMirrorChannelMappingIp(String shortName) {

        return new BusMirrorChannelMappingIp(shortName);
    }

    public IBusMirrorChannelMappingUserDefined createBusMirrorChannelMappingUserDefined(String shortName) {

        return new BusMirrorChannelMappingUserDefined(shortName);
    }

    public IDltLogChannel createDltLogChannel(String shortName) {

        return new DltLogChannel(shortName);
    }

    /**
     * DltConfig and DoIpConfig are created without a name, while the DLT log channels and the DoIP
     * interfaces, routing activations and address props take one.
     */
    public IDltConfig createDltConfig() {

        return new DltConfig();
    }

    public IDoIpInterface createDoIpInterface(String shortName) {

        return new DoIpInterface(shortName);
    }

    public IDoIpConfig createDoIpConfig() {

        return new DoIpConfig();
    }

    public IDoIpRoutingActivation createDoIpRoutingActivation(String shortName) {

        return new DoIpRoutingActivation(shortName);
    }

    public IDoIpLogicTargetAddressProps createDoIpLogicTargetAddressProps(String shortName) {

        return new DoIpLogicTargetAddressProps(shortName);
    }

    public IDoIpLogicTesterAddressProps createDoIpLogicTesterAddressProps(String shortName) {

        return new DoIpLogicTesterAddressProps(shortName);
    }

    public ICpSoftwareClusterCommunicationResource createCpSoftwareClusterCommunicationResource(String shortName) {

        return new CpSoftwareClusterCommunicationResource(shortName);
    }

    /**
     * RoleBasedResourceDependency is the only software cluster object built here without a
     * shortName, so this factory offers no way to name it at creation.
     */
    public IRoleBasedResourceDependency createRoleBasedResourceDependency() {

        return new RoleBasedResourceDependency();
    }

    public ICpSoftwareClusterMappingSet createCpSoftwareClusterMappingSet(String shortName) {

        return new CpSoftwareClusterMappingSet(shortName);
    }

    public ICpSoftwareClusterResourceToApplicationPartitionMapping createCpSoftwareClusterResourceToApplicationPartitionMapping(
            String shortName) {

        return new CpSoftwareClusterResourceToApplicationPartitionMapping(shortName);
    }

    public ICpSoftwareClusterToResourceMapping createCpSoftwareClusterToResourceMapping(String shortName) {

        return new CpSoftwareClusterToResourceMapping(shortName);
    }

    public ICpSoftwareClusterServiceResource createCpSoftwareClusterServiceResource(String shortName) {

        return new CpSoftwareClusterServiceResource(shortName);
    }

    public ICpSoftwareClusterResourcePool createCpSoftwareClusterResourcePool(String shortName) {

        return new CpSoftwareClusterResourcePool(shortName);
    }

    public ICpSoftwareClusterToEcuInstanceMapping createCpSoftwareClusterToEcuInstanceMapping(String shortName) {

        return new CpSoftwareClusterToEcuInstanceMapping(shortName);
    }

    /**
     * The factory keeps no fields, so it holds no state between calls. Every method builds a new
     * object with new and never caches one, so two calls never return the same instance. Nothing
     * here links the created objects together, so the caller must attach each one to its parent.
     */
    public IDataComProps createDataComProps() {
        // Some element types in this class take no short name. These include com props,
        // assignments, manifest values, instance refs, policies, requests and dependencies. They
        // have a single no-argument creator and no deprecated twin.
        return new DataComProps();
    }

    public ISwComponentPrototypeAssignment createSwComponentPrototypeAssignment() {
        return new SwComponentPrototypeAssignment();
    }

    /**
     * The cluster name is passed through unchanged. No validation or default applies when it is
     * null or empty.
     */
    public ICpSoftwareCluster createCpSoftwareCluster(final String shortName) {
        return new CpSoftwareCluster(shortName);
    }

    public IClientServerOperationComProps createClientServerOperationComProps() {
        return new ClientServerOperationComProps();
    }

    public IBinaryManifestItem createBinaryManifestItem(final String shortName) {
        return new BinaryManifestItem(shortName);
    }

    public IBinaryManifestItemDefinition createBinaryManifestItemDefinition(final String shortName) {
        return new BinaryManifestItemDefinition(shortName);
    }

    /**
     * Numerical and pointer values are created without a name. Any content has to be set on the
     * returned object afterwards.
     */
    public IBinaryManifestItemNumericalValue createBinaryManifestItemNumericalValue() {
        return new BinaryManifestItemNumericalValue();
    }

    public IBinaryManifestItemPointerValue createBinaryManifestItemPointerValue() {
        return new BinaryManifestItemPointerValue();
    }

    public IBinaryManifestMetaDataField createBinaryManifestMetaDataField(final String shortName) {
        return new BinaryManifestMetaDataField(shortName);
    }

    public IBinaryManifestProvideResource createBinaryManifestProvideResource(final String shortName) {
        return new BinaryManifestProvideResource(shortName);
    }

    public IBinaryManifestResourceDefinition createBinaryManifestResourceDefinition(
            final String shortName) {
        return new BinaryManifestResourceDefinition(shortName);
    }

    public IBinaryManifestRequireResource createBinaryManifestRequireResource(
            final String shortName) {
        return new BinaryManifestRequireResource(shortName);
    }

    public ICpSoftwareClusterBinaryManifestDescriptor createCpSoftwareClusterBinaryManifestDescriptor(
            final String shortName) {
        return new CpSoftwareClusterBinaryManifestDescriptor(shortName);
    }

    public IAppOsTaskProxyToEcuTaskProxyMapping createAppOsTaskProxyToEcuTaskProxyMapping(
            final String shortName) {
        return new AppOsTaskProxyToEcuTaskProxyMapping(shortName);
    }

    public IRteEventInCompositionSeparation createRteEventInCompositionSeparation(
            final String shortName) {
        return new RteEventInCompositionSeparation(shortName);
    }

    public IRteEventInCompositionToOsTaskProxyMapping createRteEventInCompositionToOsTaskProxyMapping(
            final String shortName) {
        return new RteEventInCompositionToOsTaskProxyMapping(shortName);
    }

    public IRteEventInSystemSeparation createRteEventInSystemSeparation(final String shortName) {
        return new RteEventInSystemSeparation(shortName);
    }

    public IRteEventInSystemToOsTaskProxyMapping createRteEventInSystemToOsTaskProxyMapping(
            final String shortName) {
        return new RteEventInSystemToOsTaskProxyMapping(shortName);
    }

    public ISwComponentMappingConstraints createSwComponentMappingConstraints(
            final String shortName) {
        return new SwComponentMappingConstraints(shortName);
    }

    public IOsTaskProxy createOsTaskProxy(final String shortName) {
        return new OsTaskProxy(shortName);
    }

    /**
     * The instance ref is created empty, with no name and no target. The caller fills it in before
     * use.
     */
    public IRteEventInSystemInstanceRef createRteEventInSystemInstanceRef() {
        return new RteEventInSystemInstanceRef();
    }

    public IRteEventInCompositionInstanceRef createRteEventInCompositionInstanceRef() {
        return new RteEventInCompositionInstanceRef();
    }

    /**
     * Each call creates a separate root object. It is not tied to any root made by an earlier
     * call, and no content is added to it here.
     */
    public IAUTOSAR createAUTOSAR() {
        return new AUTOSAR();
    }

    public IBswBackgroundEvent createBswBackgroundEvent(final String shortName) {
        return new BswBackgroundEvent(shortName);
    }


    public IBswSchedulableEntity createBswSchedulableEntity(final String shortName) {
        return new BswSchedulableEntity(shortName);
    }

    public IBswInternalTriggeringPoint createBswInternalTriggeringPoint(final String shortName) {
        return new BswInternalTriggeringPoint(shortName);
    }

    public IBswInternalBehavior createBswInternalBehavior(final String shortName) {
        return new BswInternalBehavior(shortName);
    }

    /**
     * Policies, the ack request and the trigger implementation have only a no-argument creator.
     * The factory gives them no name.
     */
    public IBswModeReceiverPolicy createBswModeReceiverPolicy() {
        return new BswModeReceiverPolicy();
    }

    public IBswTriggerDirectImplementation createBswTriggerDirectImplementation() {
        return new BswTriggerDirectImplementation();
    }

    public IBswModeSenderPolicy createBswModeSenderPolicy() {
        return new BswModeSenderPolicy();
    }

    public IBswModeSwitchAckRequest createBswModeSwitchAckRequest() {
        return new BswModeSwitchAckRequest();
    }

    public IBswCalledEntity createBswCalledEntity(final String shortName) {
        return new BswCalledEntity(shortName);
    }

    public IBswExternalTriggerOccurredEvent createBswExternalTriggerOccurredEvent(
            final String shortName) {
        return new BswExternalTriggerOccurredEvent(shortName);
    }

    public IBswInternalTriggerOccurredEvent createBswInternalTriggerOccurredEvent(
            final String shortName) {
        return new BswInternalTriggerOccurredEvent(shortName);
    }

    public IBswInterruptEntity createBswInterruptEntity(final String shortName) {
        return new BswInterruptEntity(shortName);
    }

    public IBswModeSwitchedAckEvent createBswModeSwitchedAckEvent(final String shortName) {
        return new BswModeSwitchedAckEvent(shortName);
    }

    public IBswModeSwitchEvent createBswModeSwitchEvent(final String shortName) {
        return new BswModeSwitchEvent(shortName);
    }

    public IBswTimingEvent createBswTimingEvent(final String shortName) {
        return new BswTimingEvent(shortName);
    }

    /**
     * Deprecated no-argument form, kept for callers of the older interface. It builds the prefix
     * with a null short name, because this factory supplies no default name. New code should call
     * the overload that takes a short name.
     */
    @Deprecated
    public IBswSchedulerNamePrefix createBswSchedulerNamePrefix() {
        // The null goes straight to the constructor. No substitute name is chosen here, so any
        // handling of a missing name is left to the implementation class.
        return new BswSchedulerNamePrefix(null);
    }

    /**
     * The short name is handed over unchanged. This factory does not check it for null, empty or
     * duplicate values, so nothing here stops two objects sharing a name.
     */
    public IBswSchedulerNamePrefix createBswSchedulerNamePrefix(final String shortName) {
        return new BswSchedulerNamePrefix(shortName);
    }

    /**
     * Service dependency and role-based assignment have no named overload. Their single creator
     * has never been deprecated.
     */
    public IBswServiceDependency createBswServiceDependency() {
        return new BswServiceDependency();
    }

    public IRoleBasedBswModuleEntryAssignment createRoleBasedBswModuleEntryAssignment() {
        return new RoleBasedBswModuleEntryAssignment();
    }

    /**
     * Deprecated no-argument form. Like the other deprecated creators, it passes a null short name
     * instead of inventing one, so the returned partition starts without a name.
     */
    @Deprecated
    public IBswDistinguishedPartition createBswDistinguishedPartition() {
        return new BswDistinguishedPartition(null);
    }

    /**
     * Named overload of the deprecated partition creator. Passing null here gives the same result
     * as the deprecated form.
     */
    public IBswDistinguishedPartition createBswDistinguishedPartition(final String shortName) {
        return new BswDistinguishedPartition(shortName);
    }

    /**
     * Deprecated no-argument form. The call point is created with a null short name, and the named
     * overload is the one to use in new code.
     */
    @Deprecated
    public IBswAsynchronousServerCallPoint createBswAsynchronousServerCallPoint() {
        return new BswAsynchronousServerCallPoint(null);
    }

    /**
     * Named overload of the deprecated call point creator. The short name goes to the constructor
     * as given.
     */
    public IBswAsynchronousServerCallPoint createBswAsynchronousServerCallPoint(
            final String shortName) {
        return new BswAsynchronousServerCallPoint(shortName);
    }

    /**
     * Deprecated no-argument form. It passes a null short name, the same as the other deprecated
     * creators in this class.
     */
    @Deprecated
    public IBswAsynchronousServerCallResultPoint createBswAsynchronousServerCallResultPoint() {
        return new BswAsynchronousServerCallResultPoint(null);
    }

    /**
     * Named overload of the deprecated result point creator. A null short name behaves the same as
     * the deprecated form.
     */
    public IBswAsynchronousServerCallResultPoint createBswAsynchronousServerCallResultPoint(
            final String shortName) {
        return new BswAsynchronousServerCallResultPoint(shortName);
    }

    public IBswAsynchronousServerCallReturnsEvent createBswAsynchronousServerCallReturnsEvent(
            final String shortName) {
        return new BswAsynchronousServerCallReturnsEvent(shortName);
    }

    public IBswDataReceivedEvent createBswDataReceivedEvent(final String shortName) {
        return new BswDataReceivedEvent(shortName);
    }

    /**
     * Deprecated no-argument form. The direct call point gets a null short name, and the overload
     * taking a name should be preferred.
     */
    @Deprecated
    public IBswDirectCallPoint createBswDirectCallPoint() {
        return new BswDirectCallPoint(null);
    }

    /**
     * Named overload of the deprecated direct call point creator. The given short name is
     * forwarded unchanged.
     */
    public IBswDirectCallPoint createBswDirectCallPoint(final String shortName) {
        return new BswDirectCallPoint(shortName);
    }

    public IBswModeManagerErrorEvent createBswModeManagerErrorEvent(final String shortName) {
        return new BswModeManagerErrorEvent(shortName);
    }

    public IBswOperationInvokedEvent createBswOperationInvokedEvent(final String shortName) {
        return new BswOperationInvokedEvent(shortName);
    }

    
    /**
     * Factory method for creating a new instance of the IBswQueuedDataReceptionPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswQueuedDataReceptionPolicy interface
     */
    public IBswQueuedDataReceptionPolicy createBswQueuedDataReceptionPolicy(){
        // Every call returns a new object. The factory has no fields, so nothing is cached or
        // shared, and two calls never hand back the same instance.
        return new BswQueuedDataReceptionPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswSynchronousServerCallPoint
     * interface.
     * 
     * @return A newly created instance of the IBswSynchronousServerCallPoint interface
     * @deprecated Use method createBswSynchronousServerCallPoint(String) instead
     */
    @Deprecated
    public IBswSynchronousServerCallPoint createBswSynchronousServerCallPoint() {
        // This deprecated overload passes null itself instead of delegating to
        // createBswSynchronousServerCallPoint(String), so the object starts without a short name.
        // Any change to how this type is built must be made in both overloads.
        return new BswSynchronousServerCallPoint(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswSynchronousServerCallPoint
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswSynchronousServerCallPoint interface
     */
    public IBswSynchronousServerCallPoint createBswSynchronousServerCallPoint(final String name) {
        // The name is passed on unchecked. Null, empty or duplicate names reach the constructor as
        // given, and any checking is left to BswSynchronousServerCallPoint. The no-argument
        // overload above is the null case of this call.
        return new BswSynchronousServerCallPoint(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswVariableAccess
     * interface.
     * 
     * @return A newly created instance of the IBswVariableAccess interface
     * @deprecated Use method createBswVariableAccess(String) instead
     */
    @Deprecated
    public IBswVariableAccess createBswVariableAccess(){
        // Like the deprecated server call point creator, this builds the object with a null short
        // name rather than calling the named overload. Keep the two overloads in step when
        // construction changes.
        return new BswVariableAccess(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswVariableAccess
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswVariableAccess interface
     */
    public IBswVariableAccess createBswVariableAccess(final String name){
        // The short name goes straight to the constructor. This factory does not reject or check
        // uniqueness of null or empty names.
        return new BswVariableAccess(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswInternalTriggeringPointPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswInternalTriggeringPointPolicy interface
     */
    public IBswInternalTriggeringPointPolicy createBswInternalTriggeringPointPolicy(){
        // This type is built without a short name, so there is no named overload to keep in step.
        // Callers see only IBswInternalTriggeringPointPolicy, so the internal class can change as
        // long as it still implements that interface.
        return new BswInternalTriggeringPointPolicy();
    }
    
    /**
     * Factory method for creating a new instance of the IBswDataSendPolicy interface.
     * 
     * @return A newly created instance of the IBswDataSendPolicy interface
     */
    public IBswDataSendPolicy createBswDataSendPolicy(){
        // The declared return type is the interface. If BswDataSendPolicy stopped implementing
        // IBswDataSendPolicy, this line would no longer compile.
        return new BswDataSendPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswParameterPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswParameterPolicy interface
     */
    public IBswParameterPolicy createBswParameterPolicy(){
        return new BswParameterPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswReleasedTriggerPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswReleasedTriggerPolicy interface
     */
    public IBswReleasedTriggerPolicy createBswReleasedTriggerPolicy(){
        return new BswReleasedTriggerPolicy();    
    }
    
    /**
     * Factory method for creating a new instance of the IBswExclusiveAreaPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswExclusiveAreaPolicy interface
     */
    public IBswExclusiveAreaPolicy createBswExclusiveAreaPolicy(){
        // Like the other policy creators, this passes no argument. The result depends only on the
        // BswExclusiveAreaPolicy constructor.
        return new BswExclusiveAreaPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswClientPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswClientPolicy interface
     */
    public IBswClientPolicy createBswClientPolicy(){
        return new BswClientPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswPerInstanceMemoryPolicy
     * interface.
     * 
     * @return A newly created instance of the IBswPerInstanceMemoryPolicy interface
     */
    public IBswPerInstanceMemoryPolicy createBswPerInstanceMemoryPolicy(){
        return new BswPerInstanceMemoryPolicy();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswOsTaskExecutionEvent
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswOsTaskExecutionEvent interface
     */
    public IBswOsTaskExecutionEvent createBswOsTaskExecutionEvent(final String name) {
        // This type has only a named creator, with no deprecated no-argument overload. The name
        // reaches the constructor unchanged.
        return new BswOsTaskExecutionEvent(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleDescription
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleDescription interface
     */
    public IBswModuleDescription createBswModuleDescription(final String name) {
        // The short name is handed over without any check here. Null or duplicate names are left
        // for the constructor or later model checks to handle.
        return new BswModuleDescription(name);
    }
    
    /**
     * Factory method for creating a new instance of the IModeInBswModuleDescriptionInstanceRef
     * interface.
     * 
     * @return A newly created instance of the IModeInBswModuleDescriptionInstanceRef
     * interface
     */
    public IModeInBswModuleDescriptionInstanceRef createModeInBswModuleDescriptionInstanceRef() {
        // An instance ref takes no short name, unlike the module description it refers into. A
        // new, independent object is returned on each call.
        return new ModeInBswModuleDescriptionInstanceRef();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswDebugInfo interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswDebugInfo interface
     */
    public IBswDebugInfo createBswDebugInfo(final String name) {
        return new BswDebugInfo(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswImplementation interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswImplementation interface
     */
    public IBswImplementation createBswImplementation(final String name) {
        return new BswImplementation(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleDependency interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleDependency interface
     */
    public IBswModuleDependency createBswModuleDependency(final String name) {
        return new BswModuleDependency(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleEntry interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleEntry interface
     */
    public IBswModuleEntry createBswModuleEntry(final String name) {
        return new BswModuleEntry(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleClientServerEntry
     * interface.
     * 
     * @return A newly created instance of the IBswModuleClientServerEntry interface
     * @deprecated Use method createBswModuleClientServerEntry(String) instead
     */
    @Deprecated
    public IBswModuleClientServerEntry createBswModuleClientServerEntry() {
        // This deprecated overload constructs directly with a null short name instead of
        // delegating to the named overload. Both overloads must change together if
        // BswModuleClientServerEntry construction changes.
        return new BswModuleClientServerEntry(null);
    }
    
    /**
     * Factory method for creating a new instance of the IBswModuleClientServerEntry
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswModuleClientServerEntry interface
     */
    public IBswModuleClientServerEntry createBswModuleClientServerEntry(final String name) {
        // The name is forwarded as given. The deprecated overload above is the same call with
        // null.
        return new BswModuleClientServerEntry(name);
    }
    
    /**
     * Factory method for creating a new instance of the IBswEntryRelationship
     * interface.
     * 
     * @return A newly created instance of the IBswEntryRelationship interface
     */
    public IBswEntryRelationship createBswEntryRelationship() {
        // A relationship is built without a short name, while the set that holds relationships
        // takes one. Do not add a name argument here without the matching constructor.
        return new BswEntryRelationship();        
    }
    
    /**
     * Factory method for creating a new instance of the IBswEntryRelationshipSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IBswEntryRelationshipSet interface
     */
    public IBswEntryRelationshipSet createBswEntryRelationshipSet(final String name) {
        // The set is named at creation. Its entries are created separately through
        // createBswEntryRelationship.
        return new BswEntryRelationshipSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticContributionSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticContributionSet interface
     */
    public IDiagnosticContributionSet createDiagnosticContributionSet(final String name) {
        // Most diagnostic creators from here on take a short name. The exceptions are the OBD
        // readiness group, the IUMPR group identifier and the test identifier, which are built
        // without one.
        return new DiagnosticContributionSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticServiceTable
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticServiceTable interface
     */
    public IDiagnosticServiceTable createDiagnosticServiceTable(final String name) {
        // As with the other named creators, the name is not validated in this factory.
        return new DiagnosticServiceTable(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEcuInstanceProps interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEcuInstanceProps interface
     */
    public IDiagnosticEcuInstanceProps createDiagnosticEcuInstanceProps(final String name) {
        return new DiagnosticEcuInstanceProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticProtocol interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticProtocol interface
     */
    public IDiagnosticProtocol createDiagnosticProtocol(final String name) {
        return new DiagnosticProtocol(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticExtendedDataRecord
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticExtendedDataRecord interface
     */
    public IDiagnosticExtendedDataRecord createDiagnosticExtendedDataRecord(final String name) {
        return new DiagnosticExtendedDataRecord(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticFreezeFrame
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticFreezeFrame interface
     */
    public IDiagnosticFreezeFrame createDiagnosticFreezeFrame(final String name) {
        return new DiagnosticFreezeFrame(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticDataIdentifierSet
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticDataIdentifierSet interface
     */
    public IDiagnosticDataIdentifierSet createDiagnosticDataIdentifierSet(final String name) {
        return new DiagnosticDataIdentifierSet(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeGroup interface
     */
    public IDiagnosticTroubleCodeGroup createDiagnosticTroubleCodeGroup(final String name) {
        return new DiagnosticTroubleCodeGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeJ1939
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeJ1939 interface
     */
    public IDiagnosticTroubleCodeJ1939 createDiagnosticTroubleCodeJ1939(final String name) {
        // Each trouble code kind (J1939, OBD, UDS, props, group) has its own creator and class.
        // None is derived from another here, so a change to one kind needs its own creator
        // updated.
        return new DiagnosticTroubleCodeJ1939(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeObd
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeObd interface
     */
    public IDiagnosticTroubleCodeObd createDiagnosticTroubleCodeObd(final String name) {
        return new DiagnosticTroubleCodeObd(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeProps
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeProps interface
     */
    public IDiagnosticTroubleCodeProps createDiagnosticTroubleCodeProps(final String name) {
        return new DiagnosticTroubleCodeProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTroubleCodeUds
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticTroubleCodeUds interface
     */
    public IDiagnosticTroubleCodeUds createDiagnosticTroubleCodeUds(final String name) {
        return new DiagnosticTroubleCodeUds(name);
    }
    
    /**
     * Factory method for creating a new instance of the IEventObdReadinessGroup
     * interface.
     * 
     * @return A newly created instance of the IEventObdReadinessGroup interface
     */
    public IEventObdReadinessGroup createEventObdReadinessGroup() {
        // Unlike the trouble code types around it, the readiness group takes no short name.
        // Callers cannot name it through this factory.
        return new EventObdReadinessGroup();
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticAging interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticAging interface
     */
    public IDiagnosticAging createDiagnosticAging(final String name) {
        return new DiagnosticAging(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticOperationCycle
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticOperationCycle interface
     */
    public IDiagnosticOperationCycle createDiagnosticOperationCycle(final String name) {
        return new DiagnosticOperationCycle(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticConnectedIndicator
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticConnectedIndicator interface
     */
    public IDiagnosticConnectedIndicator createDiagnosticConnectedIndicator(final String name) {
        return new DiagnosticConnectedIndicator(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEvent interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEvent interface
     */
    public IDiagnosticEvent createDiagnosticEvent(final String name) {
        // The returned event is a fresh object, not linked to any indicator, condition or cycle
        // made by the other creators. Wiring them together is up to the caller.
        return new DiagnosticEvent(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticFimAliasEventMapping
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticFimAliasEventMapping interface
     */
    public IDiagnosticFimAliasEventMapping createDiagnosticFimAliasEventMapping(final String name) {
        return new DiagnosticFimAliasEventMapping(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumpr interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumpr interface
     */
    public IDiagnosticIumpr createDiagnosticIumpr(final String name) {
        // IUMPR, its denominator group and its group all take a short name. The group identifier
        // below does not.
        return new DiagnosticIumpr(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprDenominatorGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumprDenominatorGroup interface
     */
    public IDiagnosticIumprDenominatorGroup createDiagnosticIumprDenominatorGroup(final String name) {
        return new DiagnosticIumprDenominatorGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIumprGroup interface
     */
    public IDiagnosticIumprGroup createDiagnosticIumprGroup(final String name) {
        return new DiagnosticIumprGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIumprGroupIdentifier
     * interface.
     * 
     * @return A newly created instance of the IDiagnosticIumprGroupIdentifier
     * interface
     */
    public IDiagnosticIumprGroupIdentifier createDiagnosticIumprGroupIdentifier() {
        // Built with no argument, unlike the other IUMPR types. A new instance is returned on
        // every call, so callers must not expect a shared identifier.
        return new DiagnosticIumprGroupIdentifier();
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticIndicator interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticIndicator interface
     */
    public IDiagnosticIndicator createDiagnosticIndicator(final String name) {
        return new DiagnosticIndicator(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticStorageCondition
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticStorageCondition interface
     */
    public IDiagnosticStorageCondition createDiagnosticStorageCondition(final String name) {
        // Storage and enable conditions and their groups each have separate creators. A condition
        // is not added to any group here.
        return new DiagnosticStorageCondition(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEnableCondition
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEnableCondition interface
     */
    public IDiagnosticEnableCondition createDiagnosticEnableCondition(final String name) {
        return new DiagnosticEnableCondition(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticStorageConditionGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticStorageConditionGroup interface
     */
    public IDiagnosticStorageConditionGroup createDiagnosticStorageConditionGroup(final String name) {
        return new DiagnosticStorageConditionGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticEnableConditionGroup
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticEnableConditionGroup interface
     */
    public IDiagnosticEnableConditionGroup createDiagnosticEnableConditionGroup(final String name) {
        return new DiagnosticEnableConditionGroup(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticDebounceAlgorithmProps
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticDebounceAlgorithmProps interface
     */
    public IDiagnosticDebounceAlgorithmProps createDiagnosticDebounceAlgorithmProps(final String name) {
        // The name reaches the constructor unchanged, as for the other diagnostic creators.
        return new DiagnosticDebounceAlgorithmProps(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticMeasurementIdentifier
     * interface.
     * 
     * @param  name The short name
     * @return A newly created instance of the IDiagnosticMeasurementIdentifier interface
     */
    public IDiagnosticMeasurementIdentifier createDiagnosticMeasurementIdentifier(final String name) {
        // The measurement identifier takes a short name, while the test identifier below does not.
        // Do not assume the two are built the same way.
        return new DiagnosticMeasurementIdentifier(name);
    }
    
    /**
     * Factory method for creating a new instance of the IDiagnosticTestIdentifier interface.
     * 
     * @return A newly created instance of the IDiagnosticTestIdentifier interface
     */
    public IDiagnosticTestIdentifier createDiagnosticTestIdentifier() {
        // Built with no argument and no short name, which differs from the measurement identifier.
        // Every call gives a distinct object.
        return new DiagnosticTestIdentifier();
    }

	/**
	 * The class has no fields, so every create method builds a new instance on each call. Two
	 * calls never return the same object, even with equal arguments. The OBD service objects take
	 * a parameter named text rather than shortName, and it is passed on unchanged without any check.
	 */
	public IDiagnosticRequestPowertrainFreezeFrameDataClass createDiagnosticRequestPowertrainFreezeFrameDataClass(String text)
	{
		return new DiagnosticRequestPowertrainFreezeFrameDataClass(text);
	}

	/**
	 * The request object and its Class counterpart below are distinct types returned by separate
	 * methods. They are built from the same kind of text argument, but one cannot stand in for the
	 * other where the interface type is expected.
	 */
	public IDiagnosticRequestEmissionRelatedDTC createDiagnosticRequestEmissionRelatedDTC(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTC(text);
	}

	public IDiagnosticRequestEmissionRelatedDTCClass createDiagnosticRequestEmissionRelatedDTCClass(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCClass(text);
	}

	public IDiagnosticClearResetEmissionRelatedInfo createDiagnosticClearResetEmissionRelatedInfo(String text)
	{
		return new DiagnosticClearResetEmissionRelatedInfo(text);
	}

	public IDiagnosticClearResetEmissionRelatedInfoClass createDiagnosticClearResetEmissionRelatedInfoClass(String text)
	{
		return new DiagnosticClearResetEmissionRelatedInfoClass(text);
	}

	public IDiagnosticRequestOnBoardMonitoringTestResults createDiagnosticRequestOnBoardMonitoringTestResults(String text)
	{
		return new DiagnosticRequestOnBoardMonitoringTestResults(text);
	}

	public IDiagnosticRequestOnBoardMonitoringTestResultsClass createDiagnosticRequestOnBoardMonitoringTestResultsClass(String text)
	{
		return new DiagnosticRequestOnBoardMonitoringTestResultsClass(text);
	}

	public IDiagnosticRequestControlOfOnBoardDevice createDiagnosticRequestControlOfOnBoardDevice(String text)
	{
		return new DiagnosticRequestControlOfOnBoardDevice(text);
	}

	public IDiagnosticRequestControlOfOnBoardDeviceClass createDiagnosticRequestControlOfOnBoardDeviceClass(String text)
	{
		return new DiagnosticRequestControlOfOnBoardDeviceClass(text);
	}

	/**
	 * The test routine identifier shares the mode 0x08 package with the control-of-on-board-device
	 * types. Like them, it is built from a text value passed through unchanged.
	 */
	public IDiagnosticTestRoutineIdentifier createDiagnosticTestRoutineIdentifier(String text)
	{
		return new DiagnosticTestRoutineIdentifier(text);
	}

	public IDiagnosticRequestVehicleInfo createDiagnosticRequestVehicleInfo(String text)
	{
		return new DiagnosticRequestVehicleInfo(text);
	}

	public IDiagnosticRequestVehicleInfoClass createDiagnosticRequestVehicleInfoClass(String text)
	{
		return new DiagnosticRequestVehicleInfoClass(text);
	}

	public IDiagnosticRequestEmissionRelatedDTCPermanentStatus createDiagnosticRequestEmissionRelatedDTCPermanentStatus(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCPermanentStatus(text);
	}

	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass createDiagnosticRequestEmissionRelatedDTCPermanentStatusClass(String text)
	{
		return new DiagnosticRequestEmissionRelatedDTCPermanentStatusClass(text);
	}

	/**
	 * This deprecated overload always passes null as the shortName, so the element it returns starts
	 * without one. The String overload below is the form to use. Nothing in this class ever sets
	 * a shortName on the object afterwards.
	 */
	@Deprecated
	public IDiagnosticEnvBswModeElement createDiagnosticEnvBswModeElement()
	{ return new DiagnosticEnvBswModeElement(null); }

	/**
	 * The shortName is handed to the constructor exactly as given, with no null check, trimming or
	 * validation in this class. Passing null here gives the same result as the deprecated
	 * no-argument overload.
	 */
	public IDiagnosticEnvBswModeElement createDiagnosticEnvBswModeElement(String shortName) { return new DiagnosticEnvBswModeElement(shortName); }

	/**
	 * The condition formula, the data condition, the data element condition and the mode condition
	 * are created with no argument at all. Unlike the mode elements and the environmental
	 * condition, they cannot receive a shortName through this factory.
	 */
	public IDiagnosticEnvConditionFormula createDiagnosticEnvConditionFormula() { return new DiagnosticEnvConditionFormula(); }

	public IDiagnosticEnvDataCondition createDiagnosticEnvDataCondition() { return new DiagnosticEnvDataCondition(); }

	public IDiagnosticEnvDataElementCondition createDiagnosticEnvDataElementCondition() { return new DiagnosticEnvDataElementCondition(); }

	public IDiagnosticEnvModeCondition createDiagnosticEnvModeCondition() { return new DiagnosticEnvModeCondition(); }

	/**
	 * Like the BSW mode element overload above, this deprecated form always hands null to the
	 * constructor in place of a shortName. Prefer the String overload, which passes the caller's value
	 * through.
	 */
	@Deprecated
	public IDiagnosticEnvSwcModeElement createDiagnosticEnvSwcModeElement()
	{ return new DiagnosticEnvSwcModeElement(null); }

	/**
	 * The shortName goes to the constructor unchanged, and null is not rejected here. The only
	 * difference from the deprecated overload is who supplies the value.
	 */
	public IDiagnosticEnvSwcModeElement createDiagnosticEnvSwcModeElement(String shortName)
	{ return new DiagnosticEnvSwcModeElement(shortName); }

	/**
	 * The environmental condition takes a shortName, but the formula and condition parts created above
	 * take none. Linking those parts into the condition is not done by this factory.
	 */
	public IDiagnosticEnvironmentalCondition createDiagnosticEnvironmentalCondition(String shortName)
	{ return new DiagnosticEnvironmentalCondition(shortName); }

	/**
	 * Common props and ECU props are built without arguments. Each call returns a separate, new
	 * object, so the factory does not share property sets between callers.
	 */
	public IDiagnosticCommonProps createDiagnosticCommonProps() { return new DiagnosticCommonProps(); }

	public IDiagnosticEcuProps createDiagnosticEcuProps() {
		return new DiagnosticEcuProps();
	}

	// ___________________________________________________________________________________________________________________________________
	//  D i a g n o s t i c   F I M   E x t r a c t

	public IDiagnosticFimAliasEvent createDiagnosticFimAliasEvent(String shortName) { return new DiagnosticFimAliasEvent(shortName); }

	/**
	 * All FIM objects in this section take a shortName that reaches the constructor as given. This
	 * includes null, since nothing here checks it.
	 */
	public IDiagnosticFimAliasEventGroup createDiagnosticFimAliasEventGroup(String shortName)
	{ return new DiagnosticFimAliasEventGroup(shortName); }

	public IDiagnosticFimEventGroup createDiagnosticFimEventGroup(String shortName) { return new DiagnosticFimEventGroup(shortName); }

	public IDiagnosticFunctionIdentifierInhibit createDiagnosticFunctionIdentifierInhibit(String shortName)
	{ return new DiagnosticFunctionIdentifierInhibit(shortName); }

	public IDiagnosticFunctionInhibitSource createDiagnosticFunctionInhibitSource(String shortName)
	{ return new DiagnosticFunctionInhibitSource(shortName); }

	/**
	 * The function identifier is created on its own. This method does not connect it to any
	 * inhibit, inhibit source or event group made by the neighbouring methods.
	 */
	public IDiagnosticFunctionIdentifier createDiagnosticFunctionIdentifier(String shortName)
	{ return new DiagnosticFunctionIdentifier(shortName); }

	// ___________________________________________________________________________________________________________________________________
	//  D i a g n o s t i c   M a p p i n g   E x t r a c t

	public IDiagnosticEnableConditionPortMapping createDiagnosticEnableConditionPortMapping(String shortName)
	{ return new DiagnosticEnableConditionPortMapping(shortName); }

	/**
	 * As with the FIM section, each mapping is created from the shortName alone. Neither end of a
	 * mapping is set here, so the caller must fill in the referenced elements after creation.
	 */
	public IDiagnosticEventPortMapping createDiagnosticEventPortMapping(String shortName)
	{ return new DiagnosticEventPortMapping(shortName); }

	public IDiagnosticEventToDebounceAlgorithmMapping createDiagnosticEventToDebounceAlgorithmMapping(String shortName)
	{ return new DiagnosticEventToDebounceAlgorithmMapping(shortName); }

	public IDiagnosticEventToEnableConditionGroupMapping createDiagnosticEventToEnableConditionGroupMapping(String shortName)
	{ return new DiagnosticEventToEnableConditionGroupMapping(shortName); }

	public IDiagnosticEventToOperationCycleMapping createDiagnosticEventToOperationCycleMapping(String shortName)
	{ return new DiagnosticEventToOperationCycleMapping(shortName); }

	public IDiagnosticEventToSecurityEventMapping createDiagnosticEventToSecurityEventMapping(String shortName)
	{ return new DiagnosticEventToSecurityEventMapping(shortName); }

	public IDiagnosticEventToStorageConditionGroupMapping createDiagnosticEventToStorageConditionGroupMapping(String shortName)
	{ return new DiagnosticEventToStorageConditionGroupMapping(shortName); }

	public IDiagnosticEventToTroubleCodeUdsMapping createDiagnosticEventToTroubleCodeUdsMapping(String shortName)
	{ return new DiagnosticEventToTroubleCodeUdsMapping(shortName); }

	public IDiagnosticIumprToFunctionIdentifierMapping createDiagnosticIumprToFunctionIdentifierMapping(String shortName)
	{ return new DiagnosticIumprToFunctionIdentifierMapping(shortName); }

	/**
	 * A single master-to-slave mapping is created independently of any set. This method does not
	 * add it to a mapping set; attaching it is left to the caller.
	 */
	public IDiagnosticMasterToSlaveEventMapping createDiagnosticMasterToSlaveEventMapping(String shortName)
	{
		return new DiagnosticMasterToSlaveEventMapping(shortName);
	}

	/**
	 * The set is created without members, since this method adds no mapping to it. Creating the
	 * set and creating its mappings are separate calls, in either order.
	 */
	public IDiagnosticMasterToSlaveEventMappingSet createDiagnosticMasterToSlaveEventMappingSet(String shortName)
	{
		return new DiagnosticMasterToSlaveEventMappingSet(shortName);
	}

	/**
	 * The factory has no fields, so a result never depends on earlier calls. Every method builds a
	 * new object from its arguments alone. Two calls with the same short name yield two distinct
	 * instances, and nothing here checks for or rejects duplicate names. Each method fills a
	 * declaration from ITresosDBFactory or IVerifyTresosDBFactory, so changing a signature here
	 * breaks compilation unless the interface changes with it. Callers see only the returned
	 * interface, so changing which concrete class a method builds changes the object every caller
	 * gets, without any change on their side.
	 */
	public IDiagnosticOperationCyclePortMapping createDiagnosticOperationCyclePortMapping(String shortName) {
		// The short name goes to the constructor unchanged. This method does no null, empty or
		// format check, so whatever the constructor accepts or rejects is exactly what callers
		// see.
		return new DiagnosticOperationCyclePortMapping(shortName);
	}

	public IDiagnosticStorageConditionPortMapping createDiagnosticStorageConditionPortMapping(String shortName) {
		return new DiagnosticStorageConditionPortMapping(shortName);
	}

	public IDiagnosticTroubleCodeUdsToTroubleCodeObdMapping createDiagnosticTroubleCodeUdsToTroubleCodeObdMapping(String shortName) {
		return new DiagnosticTroubleCodeUdsToTroubleCodeObdMapping(shortName);
	}

	public IBswServiceDependencyIdent createBswServiceDependencyIdent(String shortName) {
		return new BswServiceDependencyIdent(shortName);
	}

	public IDiagnosticDemProvidedDataMapping createDiagnosticDemProvidedDataMapping(String shortName) {
		return new DiagnosticDemProvidedDataMapping(shortName);
	}

	public IDiagnosticFimFunctionMapping createDiagnosticFimFunctionMapping(String shortName) {
		return new DiagnosticFimFunctionMapping(shortName);
	}

	public IDiagnosticSecurityEventReportingModeMapping createDiagnosticSecurityEventReportingModeMapping(String shortName) {
		return new DiagnosticSecurityEventReportingModeMapping(shortName);
	}

	public IDiagnosticServiceDataMapping createDiagnosticServiceDataMapping(String shortName) {
		return new DiagnosticServiceDataMapping(shortName);
	}

	public IDiagnosticServiceSwMapping createDiagnosticServiceSwMapping(String shortName) {
		return new DiagnosticServiceSwMapping(shortName);
	}

	/**
	 * This method takes no short name, unlike most here. The object it returns is built without a
	 * name from the caller, so nothing in this method ties it to a short name.
	 */
	public IDiagnosticParameterElementAccess createDiagnosticParameterElementAccess() {
		return new DiagnosticParameterElementAccess();
	}

	public ICpSwClusterResourceToDiagDataElemMapping createCpSwClusterResourceToDiagDataElemMapping(String shortName) {
		return new CpSwClusterResourceToDiagDataElemMapping(shortName);
	}

	public ICpSwClusterResourceToDiagFunctionIdMapping createCpSwClusterResourceToDiagFunctionIdMapping(String shortName) {
		return new CpSwClusterResourceToDiagFunctionIdMapping(shortName);
	}

	public ICpSwClusterToDiagEventMapping createCpSwClusterToDiagEventMapping(String shortName) {
		return new CpSwClusterToDiagEventMapping(shortName);
	}

	public ICpSwClusterToDiagRoutineSubfunctionMapping createCpSwClusterToDiagRoutineSubfunctionMapping(String shortName) {
		return new CpSwClusterToDiagRoutineSubfunctionMapping(shortName);
	}

	public IDiagnosticFimAliasEventGroupMapping createDiagnosticFimAliasEventGroupMapping(String shortName) {
		return new DiagnosticFimAliasEventGroupMapping(shortName);
	}

	public IDiagnosticInhibitSourceEventMapping createDiagnosticInhibitSourceEventMapping(String shortName) {
		return new DiagnosticInhibitSourceEventMapping(shortName);
	}

	/**
	 * The J1939 methods up to createDiagnosticJ1939Node all follow the same pattern: one short
	 * name in, one new object out, nothing shared between results.
	 */
	public IDiagnosticEventToTroubleCodeJ1939Mapping createDiagnosticEventToTroubleCodeJ1939Mapping(String shortName) {
		return new DiagnosticEventToTroubleCodeJ1939Mapping(shortName);
	}

	public IDiagnosticJ1939SpnMapping createDiagnosticJ1939SpnMapping(String shortName) {
		return new DiagnosticJ1939SpnMapping(shortName);
	}

	public IDiagnosticJ1939SwMapping createDiagnosticJ1939SwMapping(String shortName) {
		return new DiagnosticJ1939SwMapping(shortName);
	}

	public IDiagnosticJ1939ExpandedFreezeFrame createDiagnosticJ1939ExpandedFreezeFrame(String shortName) {
		return new DiagnosticJ1939ExpandedFreezeFrame(shortName);
	}

	public IDiagnosticJ1939Spn createDiagnosticJ1939Spn(String shortName) {
		return new DiagnosticJ1939Spn(shortName);
	}

	public IDiagnosticJ1939FreezeFrame createDiagnosticJ1939FreezeFrame(String shortName) {
		return new DiagnosticJ1939FreezeFrame(shortName);
	}

	public IDiagnosticJ1939Node createDiagnosticJ1939Node(String shortName) {
		return new DiagnosticJ1939Node(shortName);
	}

	public IApplicationDeferredDataType createApplicationDeferredDataType(String shortName) {
		return new ApplicationDeferredDataType(shortName);
	}

	public ICompositeInterface createCompositeInterface(String shortName) {
		return new CompositeInterface(shortName);
	}

	/**
	 * The security extract methods from here to createSecurityEventDefinition build their objects
	 * independently. A filter chain made here does not hold the threshold, state or one-every-N
	 * filters made by the other methods; linking them is left to the caller.
	 */
	public IBlockState createBlockState(String shortName) {
		return new BlockState(shortName);
	}

	public IIdsDesign createIdsDesign(String shortName) {
		return new IdsDesign(shortName);
	}

	public IIdsmInstance createIdsmInstance(String shortName) {
		return new IdsmInstance(shortName);
	}

	public IIdsmRateLimitation createIdsmRateLimitation(String shortName) {
		return new IdsmRateLimitation(shortName);
	}

	public IIdsmTrafficLimitation createIdsmTrafficLimitation(String shortName) {
		return new IdsmTrafficLimitation(shortName);
	}

	/**
	 * The Cp and Ap methods both take no arguments and build two separate classes behind two
	 * separate interfaces. A result from one is never returned by the other.
	 */
	public IIdsmSignatureSupportCp createIdsmSignatureSupportCp() {
		return new IdsmSignatureSupportCp();
	}

	public IIdsmSignatureSupportAp createIdsmSignatureSupportAp() {
		return new IdsmSignatureSupportAp();
	}

	public IIdsmProperties createIdsmProperties(String shortName) {
		return new IdsmProperties(shortName);
	}

	public ISecurityEventAggregationFilter createSecurityEventAggregationFilter(String shortName) {
		return new SecurityEventAggregationFilter(shortName);
	}

	/**
	 * This method also takes no short name, so the context data object is built without any caller
	 * input.
	 */
	public ISecurityEventContextData createSecurityEventContextData() {
		return new SecurityEventContextData();
	}

	public ISecurityEventFilterChain createSecurityEventFilterChain(String shortName) {
		return new SecurityEventFilterChain(shortName);
	}

	public ISecurityEventThresholdFilter createSecurityEventThresholdFilter(String shortName) {
		return new SecurityEventThresholdFilter(shortName);
	}

	public ISecurityEventOneEveryNFilter createSecurityEventOneEveryNFilter(String shortName) {
		return new SecurityEventOneEveryNFilter(shortName);
	}

	public ISecurityEventStateFilter createSecurityEventStateFilter(String shortName) {
		return new SecurityEventStateFilter(shortName);
	}

	public ISecurityEventContextProps createSecurityEventContextProps(String shortName) {
		return new SecurityEventContextProps(shortName);
	}

	public ISecurityEventContextMappingApplication createSecurityEventContextMappingApplication(String shortName) {
		return new SecurityEventContextMappingApplication(shortName);
	}

	public ISecurityEventContextMappingBswModule createSecurityEventContextMappingBswModule(String shortName) {
		return new SecurityEventContextMappingBswModule(shortName);
	}

	public ISecurityEventContextMappingCommConnector createSecurityEventContextMappingCommConnector(String shortName) {
		return new SecurityEventContextMappingCommConnector(shortName);
	}

	public ISecurityEventContextMappingFunctionalCluster createSecurityEventContextMappingFunctionalCluster(String shortName) {
		return new SecurityEventContextMappingFunctionalCluster(shortName);
	}

	public ISecurityEventDefinition createSecurityEventDefinition(String shortName) {
		return new SecurityEventDefinition(shortName);
	}

	public IDltApplication createDltApplication(String shortName) {
		return new DltApplication(shortName);
	}

	/**
	 * DltArgument, DltMessage and DltMessageCollectionSet are built from the system template dlt
	 * package. DltApplication, DltEcu and DltContext come from the log and trace extract package.
	 * Moving one of these methods to a class from the other package would change the interface its
	 * callers receive.
	 */
	public IDltArgument createDltArgument(String shortName) {
		return new DltArgument(shortName);
	}
	
	public IDltEcu createDltEcu(String shortName) {
		return new DltEcu(shortName);
	}

	public IDltMessage createDltMessage(String shortName) {
		return new DltMessage(shortName);
	}

	/**
	 * This returns the collection set from the system template dlt package.
	 * createLogAndTraceMessageCollectionSet below returns a different class from the log and trace
	 * extract package, behind a different interface. Callers must pick the factory method for the
	 * package their model expects.
	 */
	public IDltMessageCollectionSet createDltMessageCollectionSet(String shortName) {
		return new DltMessageCollectionSet(shortName);
	}

	public ILogAndTraceMessageCollectionSet createLogAndTraceMessageCollectionSet(String shortName) {
		return new LogAndTraceMessageCollectionSet(shortName);
	}

	public IDltContext createDltContext(String shortName) {
		return new DltContext(shortName);
	}

	/**
	 * This is the only DLT-related method with no short name parameter. The returned privacy level
	 * is built with no caller input.
	 */
	public IPrivacyLevel createPrivacyLevel() {
		return new PrivacyLevel();
	}

    /**
     * Null until first needed. Maps an interface name to a MergeConfig string, which may be
     * followed by "|" and a bundle symbolic name.
     */
    private Properties m_properties;

    public ISwRecordLayout createSwRecordLayout(final String shortName) {
        return new SwRecordLayout(shortName);
    }

    public ISwRecordLayoutGroup createSwRecordLayoutGroup() {
        return new SwRecordLayoutGroup();
    }

    public ISwRecordLayoutV createSwRecordLayoutV() {
        return new SwRecordLayoutV();
    }


    public ISwAddrMethod createSwAddrMethod(final String shortName) {
        return new SwAddrMethod(shortName);
    }

    public IValueList createValueList() {
        return new ValueList();
    }

    public ISwBitRepresentation createSwBitRepresentation() {
        return new SwBitRepresentation();
    }

    public ISwDataDependency createSwDataDependency() {
        return new SwDataDependency();
    }

    public ISwDataDependencyArgs createSwDataDependencyArgs() {
        return new SwDataDependencyArgs();
    }

    public ISwPointerTargetProps createSwPointerTargetProps() {
        return new SwPointerTargetProps();
    }

    public ISwTextProps createSwTextProps() {
        return new SwTextProps();
    }

    public ISwDataDefProps createSwDataDefProps() {
        return new SwDataDefProps();
    }

    public ISwServiceArg createSwServiceArg(final String shortName) {
        return new SwServiceArg(shortName);
    }

    public ISwSystemconst createSwSystemconst(final String shortName) {
        return new SwSystemconst(shortName);
    }

    public ISwCalprmAxis createSwCalprmAxis() {
        return new SwCalprmAxis();
    }

    public ISwCalprmAxisSet createSwCalprmAxisSet() {
        return new SwCalprmAxisSet();
    }

    public ISwAxisGeneric createSwAxisGeneric() {
        return new SwAxisGeneric();
    }

    public ISwGenericAxisParam createSwGenericAxisParam() {
        return new SwGenericAxisParam();
    }

    public ISwAxisType createSwAxisType(final String shortName) {
        return new SwAxisType(shortName);
    }

    public ISwAxisGrouped createSwAxisGrouped() {
        return new SwAxisGrouped();
    }

    public ISwAxisIndividual createSwAxisIndividual() {
        return new SwAxisIndividual();
    }

    public ISwGenericAxisParamType createSwGenericAxisParamType(final String shortName) {
        return new SwGenericAxisParamType(shortName);
    }

    public IDataConstr createDataConstr(final String shortName) {
        return new DataConstr(shortName);
    }

    public IDataConstrRule createDataConstrRule() {
        return new DataConstrRule();
    }

    public IInternalConstrs createInternalConstrs() {
        return new InternalConstrs();
    }

    public IScaleConstr createScaleConstr() {
        return new ScaleConstr();
    }

    public IPhysConstrs createPhysConstrs() {
        return new PhysConstrs();
    }

    public IPhysicalDimension createPhysicalDimension(final String shortName) {
        return new PhysicalDimension(shortName);
    }

    public IPhysicalDimensionMapping createPhysicalDimensionMapping() {
        return new PhysicalDimensionMapping();
    }

    public IPhysicalDimensionMappingSet createPhysicalDimensionMappingSet(final String shortName) {
        return new PhysicalDimensionMappingSet(shortName);
    }

    public IUnit createUnit(final String shortName) {
        return new Unit(shortName);
    }

    public IUnitGroup createUnitGroup(final String shortName) {
        return new UnitGroup(shortName);
    }

    public ICompu createCompu() {
        return new Compu();
    }

    public ICompuConst createCompuConst() {
        return new CompuConst();
    }

    public ICompuMethod createCompuMethod(final String shortName) {
        return new CompuMethod(shortName);
    }

    public ICompuNominatorDenominator createCompuNominatorDenominator() {
        return new CompuNominatorDenominator();
    }

    public ICompuRationalCoeffs createCompuRationalCoeffs() {
        return new CompuRationalCoeffs();
    }

    public ICompuScale createCompuScale() {
        return new CompuScale();
    }

    public ISwBaseType createSwBaseType(final String shortName) {
        return new SwBaseType(shortName);
    }

    public ISwAxisCont createSwAxisCont() {
        return new SwAxisCont();
    }

    public ISwValues createSwValues() {
        return new SwValues();
    }

    public IValueGroup createValueGroup() {
        return new ValueGroup();
    }

    public ISwValueCont createSwValueCont() {
        return new SwValueCont();
    }

    /**
     * Holds one interface/implementation pair by name and resolves the Class objects only on first
     * use, so registering mappings loads no classes.
     */
    private static class ClassMapping {

        private final String m_apiInterfaceInPackage;

        private final String m_internalClassInPackage;

        private final String m_name;

        private Class<? extends IEntity> m_apiInterface;

        private Class<? extends IEntity> m_internalClass;

        private ClassMapping(final String apiInterfaceInPackage, final String internalClassInPackage,
                final String name) {
            m_apiInterfaceInPackage = apiInterfaceInPackage;
            m_internalClassInPackage = internalClassInPackage;
            m_name = name;
        }

        /**
         * The stored suffix is appended directly to the root package, so it must begin with ".":
         * ".foo.IBar" gives "lorlara.tresos.tresosdb.api.model.v2.foo.IBar". A missing class
         * raises TresosDBException code 2. The cast is unchecked, so a class that is not an
         * IEntity is not rejected here.
         */
        Class<? extends IEntity> getAPIInterface() {
            if(m_apiInterface == null) {
                try {
                    m_apiInterface = (Class<? extends IEntity>) Class
                            .forName("lorlara.tresos.tresosdb.api.model.v2" + m_apiInterfaceInPackage);
                } catch(ClassNotFoundException ex) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ex);
                }
            }
            return m_apiInterface;
        }

        /**
         * Same lookup and failure rule as getAPIInterface, applied to the implementing class.
         */
        Class<? extends IEntity> getInternalClazz() {
            if(m_internalClass == null) {
                try {
                    m_internalClass = (Class<? extends IEntity>) Class
                            .forName("lorlara.tresos.tresosdb.api.model.v2" + m_internalClassInPackage);
                } catch(ClassNotFoundException ex) {
                    throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ex);
                }
            }
            return m_internalClass;
        }

        public String getName() {
            return m_name;
        }

    }

    /**
     * add a mapping from a model interface (an interface which should just be extracted from the xml-schema
     * directly) to a internal class which implements this interface
     *
     * @param apiInterfaceInPackage
     *            the name of the model interface (package-qualified without root-package
     *            lorlara.tresos.tresosdb.api.model.v2)
     * @param internalClassInPackage
     *            the name of the class implementing the model interface (package-qualified without root-package
     *            lorlara.tresos.tresosdb.api.model.v2)
     * @param name
     *            the name/descriptor of the interface
     */

    static void addMapping(final String apiInterfaceInPackage, final String internalClassInPackage,
            final String name) {

        // Registers the mapping under three keys. A later call that reuses a name, interface or
        // class replaces the entry in that map only, so the three maps can then point to different
        // mappings.
        ClassMapping mapping = new ClassMapping(apiInterfaceInPackage, internalClassInPackage, name);
        NAME_TO_MAPPING.put(mapping.getName(), mapping);
        INTERFACE_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v2" + apiInterfaceInPackage, mapping);
        CLASS_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v2" + internalClassInPackage, mapping);
    }

    @Override
    public IEntity.MergeConfig isMerged(final Class<? extends IEntity> classType) {
        if(classType == null) {
            return null;
        }
        if(m_properties == null) {
            initProperties();
        }
        Object ret = m_properties.get(classType.getName());
        if(ret == null) {
            return null;
        }
        String retStr = ret.toString();
        // values may carry a "|bundle" suffix after the merge config
        int index = retStr.indexOf('|');
        // The test is index > 0 rather than >= 0, so a value starting with "|" is kept whole,
        // matches neither config and gives null. For "<config>|some.bundle" only "<config>" is
        // compared.
        if(index > 0) {
            retStr = retStr.substring(0, index);
        }
        if(IEntity.MergeConfig.MERGE.toString().equals(retStr)) {
            return IEntity.MergeConfig.MERGE;
        }
        if(IEntity.MergeConfig.FORCE_MERGE.toString().equals(retStr)) {
            return IEntity.MergeConfig.FORCE_MERGE;
        } else {
            return null;
        }
    }

    /**
     * Drops all settings, including those added through addMergeEntities. The next isMerged or
     * addMergeEntities call reloads both properties files.
     */
    public void clearProperties() {
        m_properties = null;
    }

    /**
     * adjust the configuration for model-merge of interfaces.
     *
     * NOTE: this mechanism is not "thread-safe" - as long as there are multiple threads switching config's, you
     * should not rely on the config
     */
    public void addMergeEntities(final Class<? extends IEntity> classType, final IEntity.MergeConfig config) {
        if(classType == null) {
            return;
        }
        // Loading first puts the new entry on top of the file entries, so it overrides a file
        // entry for the same interface.
        if(m_properties == null) {
            initProperties();
        }
        // Stored without a bundle suffix and without the interface check that initProperties
        // applies to file entries. A null config throws NullPointerException here.
        m_properties.put(classType.getName(), config.toString());
    }

    private void initProperties() {

        m_properties = new Properties();
        // The bundled defaults are read through this class's own loader. A missing resource gives
        // a null stream, which load rejects. That, like any read error, becomes TresosDBException
        // code 9.
        InputStream mergeInStream = getClass().getClassLoader().getResourceAsStream(
                "lorlara/tresos/tresosdb/api/model/util/v2/internal/resources/merge.properties");
        try {
            m_properties.load(mergeInStream);
        } catch(Exception ex) {
            throw new TresosDBException(TresosDBException.CODE_MERGE, "Cannot load merge properties file"
                    + ex.getLocalizedMessage(), ex);
        } finally {
            Files.close(mergeInStream);
        }

        // Loaded second into the same map, so a custom entry replaces a bundled entry with the
        // same key.
        loadCustomMergeProperties();

        // Checks every configured key up front, so a bad entry fails here rather than at query
        // time. Each key must name a loadable interface.
        for(Object className : m_properties.keySet()) {
            ClassLoader loader = getClass().getClassLoader();
            String str = className.toString();
            try {

                String bundleName = m_properties.getProperty(className.toString()).toString();
                int index = bundleName.indexOf('|');
                // A "|bundle" suffix makes the class resolve through that bundle's class loader
                // instead of this one. An unknown bundle name gives a null bundle, and the
                // resulting NullPointerException is reported like any other load failure.
                if(index > 0) {
                    bundleName = bundleName.substring(index + 1);
                    Bundle bundle = Platform.getBundle(bundleName);
                    loader = bundle.loadClass(str).getClassLoader();
                }
                // Passing false for initialize checks that the type exists and is an interface
                // without running its static initializers.
                Class<?> targetClass = Class.forName(str.toString(), false, loader);
                if(!targetClass.isInterface()) {
                    throw new Exception("class must be an interface");
                }
            } catch(Throwable t) {
                throw new TresosDBException(TresosDBException.CODE_MERGE, "Cannot load configured merge-class "
                        + str.toString() + ": " + t.getLocalizedMessage(), t);
            }

        }
    }

    private void loadCustomMergeProperties() {
        // Custom overrides come from System2Merge.properties in the Eclipse configuration area. An
        // absent file is not an error, but a file that exists and cannot be read or opened is.
        String configurationDir = Platform.getConfigurationLocation().getURL().getFile();
        File mergePropertiesFile = new File(configurationDir, "System2Merge.properties");
        if(mergePropertiesFile.isFile()) {
            if(!mergePropertiesFile.canRead()) {
                throw new TresosDBException(TresosDBException.CODE_MERGE, "Cannot load custom merge properties file: \""
                        + mergePropertiesFile.getAbsolutePath() + "\" exists but is not readable");
            }
            InputStream mergeInStream = null;
            try {
                mergeInStream = new FileInputStream(mergePropertiesFile);
                m_properties.load(mergeInStream);
            } catch(FileNotFoundException ex) {
                throw new TresosDBException(TresosDBException.CODE_MERGE, "Cannot load custom merge properties file: \""
                        + mergePropertiesFile.getAbsolutePath() + "\" exists but could not be opened");
            } catch(Exception ex) {
                throw new TresosDBException(TresosDBException.CODE_MERGE, "Cannot load merge properties file"
                        + ex.getLocalizedMessage(), ex);
            } finally {
                Files.close(mergeInStream);
            }
        }
    }


    @Override
    public Class<? extends IEntity> getRootEntityType() {
        return IAUTOSAR.class;
    }

    /* deprecated interfaces */

    @Deprecated
    public IPduActivationRoutingGroup createPduActivationRoutingGroup() {
        return new PduActivationRoutingGroup(null);
    }

    @Deprecated
    public IEventHandler createEventHandler() {
        return new EventHandler(null);
    }

    @Deprecated
    public IDiagnosticDebounceAlgorithmProps createDiagnosticDebounceAlgorithmProps() {
        return new DiagnosticDebounceAlgorithmProps(null);
    }
}
