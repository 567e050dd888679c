/*
 * Maps model type names, API interfaces and internal implementation classes onto one another, and
 * creates model entities from them. A static block feeds interface, class and model-name triples
 * through addMapping into three lookup tables, and ClassMapping loads the named classes lazily on
 * first lookup. create(ifc, shortName) goes from an interface through these tables to the
 * implementation and calls its no-argument or String constructor by reflection, while the typed
 * createX methods call constructors directly. getInstance hands out one shared factory. Merge
 * settings are read lazily from a class path properties file and an optional
 * SystemMerge.properties, checked, and then answered by isMerged.
 */
package lorlara.tresos.tresosdb.api.model.v1.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.IVerifyTresosDBFactory;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.util.v1.internal.verifier.Verifier;
import lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb.EcuExtract;
import lorlara.tresos.tresosdb.api.model.v1.internal.eb._instanceref.EcuExtract_component;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar.AUTOSAR;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.ModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.CalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.EcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.PPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.RPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.components.ServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.Compu;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.BooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.CharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.IntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.RecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.constants.StringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ARLimit;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.ArrayType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.BooleanType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.CharType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.IntegerType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.OpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RealType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.RecordType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.datatypes.StringType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchedAckRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.ITransmissionAcknowledgementRequest;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ISensorActuatorSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IServiceComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IIntegerType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.Map;

import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.IResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.resourceconsumption.memorysectionusage.IMemorySection;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Always;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsMaskedOld;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.MaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.Never;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsDifferent;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreater;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsGreaterOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLess;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsLessOrEqual;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsOutside;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.NewIsWithin;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.filter.OneEveryN;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.ResourceConsumption;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.AssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.CompositionType;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.DelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition.ServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.EcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.services.ServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IAssemblyConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.ICompositionType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IDelegationConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition.IServiceConnectorPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IServiceComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds;

import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.Frame;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFramePort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INmPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IStaticPart;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;

/**
 * Factory for the model elements. Each create method returns a new model
 * element, with a short name where the element takes one.
 */
import lorlara.tresos.lib2.util.Files;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.CanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.FlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.transportprotocols.LinTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.INPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ICanTpConnectionChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpChannel;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.IFlexRayTpConnection;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ILinTpChannel;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Properties;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.Bundle;

/**
 * Default implementation of {@code ITresosDBFactory}.
 *
 * @see ITresosDBFactory
 */
public class TresosDBFactory
    implements ITresosDBFactory, IVerifyTresosDBFactory {

  /**
   * Holds the same text that getModelType returns. It is also the model name the static block
   * registers for ISystem, so getInterface(MODEL_TYPE) resolves to the ISystem interface.
   */
  public static final String MODEL_TYPE = "System";
  /**
   * A single Version object is created when the class loads. getVersionAutosar hands out this same
   * instance to every caller rather than a copy made by this class.
   */
  public static final Version VERSION_AUTOSAR = new Version("3.1");
  /**
   * getVersionMetaModel returns the literal 7 instead of reading this field, so the two values
   * only stay in step if both are edited together.
   */
  public static final int VERSION_METAMODEL = 7;
  /**
   * This is mirrored by the literal 1 in getVersionMapping, and a change here does not reach that
   * method on its own.
   */
  public static final int VERSION_MAPPING = 1;

  /**
   * Written as a literal rather than derived from the class, so it has to follow the package
   * declaration by hand if the class is moved.
   */
  public static final String PACKAGE =
    "lorlara.tresos.tresosdb.api.model.v1.factory";
  /**
   * This prefix has no trailing dot, because every relative name in the static block starts with
   * one. Joined, ".eb.IEcuExtract" becomes lorlara.tresos.tresosdb.api.model.v1.eb.IEcuExtract.
   * PACKAGE is this prefix plus ".factory".
   */
  private static final String PACKAGEPREFIX = "lorlara.tresos.tresosdb.api.model.v1";

  /**
   * Null until the first getInstance call, which creates the factory and stores it here. Every
   * later call returns this object, so the merge settings in m_properties are shared by all users
   * of getInstance.
   */
  private static TresosDBFactory s_instance = null;

  /**
   * Keyed by the fully qualified API interface name. getClassOfInterface, and create through it,
   * read this table, and getType falls back to it. The capacity 287 equals the number of
   * addMapping calls in the static block: HashMap rounds it up to 512 buckets with a resize
   * threshold of 384 at the default load factor 0.75, so all rows fit without rehashing.
   */
  private static Map<String, ClassMapping> INTERFACE_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);
  /**
   * Keyed by the model name, which is the third addMapping argument, and read by getInterface and
   * getClass. Keys are compared exactly, so "ARPackage" matches but "arpackage" does not, and a
   * second row with the same name would replace the first.
   */
  private static Map<String, ClassMapping> NAME_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);
  /**
   * Keyed by the fully qualified internal class name. getType consults it first and
   * getInterfaceOfClass uses only this table, so a class is found here only under its exact name,
   * never through one of its subclasses.
   */
  private static Map<String, ClassMapping> CLASS_TO_MAPPING =
    new HashMap<String, ClassMapping>(287);

  /**
   * Merge configuration keyed by interface name. It stays null until isMerged or addMergeEntities
   * first needs it and calls initProperties; clearProperties sets it back to null so that the
   * files are read again on next use.
   */
  private Properties m_properties;

  // Registers every API interface with its internal implementation class and model name,
  // both given relative to PACKAGEPREFIX.
  static {
    // Static initializers run in textual order, so the three maps declared above already exist
    // when this first call runs; moving the block above those declarations would make addMapping
    // fail with NullPointerException. This row shows the pattern: getInterface("EcuExtract") gives
    // IEcuExtract and getClass("EcuExtract") gives EcuExtract.
    addMapping( ".eb.IEcuExtract", ".internal.eb.EcuExtract", "EcuExtract" );
    // Names of _instanceref rows keep the underscore, so a lookup by name must use
    // "EcuExtract_component" exactly. The interface key here becomes
    // lorlara.tresos.tresosdb.api.model.v1.eb._instanceref.IEcuExtract_component.
    addMapping( ".eb._instanceref.IEcuExtract_component", ".internal.eb._instanceref.EcuExtract_component", "EcuExtract_component" );
    // Here the internal class carries an Abstract prefix while the model name does not, so getType
    // on that class returns "GeneralAnnotation". Whether create(IGeneralAnnotation.class) succeeds
    // depends on that class offering a public constructor that newInstance can call; otherwise
    // create ends in IllegalStateException.
    addMapping( ".genericstructure.commonpatterns.annotation.IGeneralAnnotation", ".internal.genericstructure.commonpatterns.annotation.AbstractGeneralAnnotation", "GeneralAnnotation" );
    addMapping( ".genericstructure.infrastructure.identifiable.IIdentifiable", ".internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable", "Identifiable" );
    // getInterface("ARPackage") resolves to IARPackage and getClass("ARPackage") to ARPackage.
    // create(IARPackage.class, name) reaches the same class that createARPackage builds directly.
    addMapping( ".genericstructure.infrastructure.autosar.IARPackage", ".internal.genericstructure.infrastructure.autosar.ARPackage", "ARPackage" );
    // IAUTOSAR is also the type getRootEntityType reports, so this row links the root type to its
    // model name "AUTOSAR".
    addMapping( ".genericstructure.infrastructure.autosar.IAUTOSAR", ".internal.genericstructure.infrastructure.autosar.AUTOSAR", "AUTOSAR" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype", "CalprmElementPrototype" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess", "CalprmAccess" );
    addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface", "CalprmInterface" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IARLimit", ".internal.swcomponenttemplate.datatype.datatypes.ARLimit", "ARLimit" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayElement", ".internal.swcomponenttemplate.datatype.datatypes.ArrayElement", "ArrayElement" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IDatatype", ".internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype", "Datatype" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IBooleanType", ".internal.swcomponenttemplate.datatype.datatypes.BooleanType", "BooleanType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IPrimitiveType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType", "PrimitiveType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.ICompositeType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType", "CompositeType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IOpaqueType", ".internal.swcomponenttemplate.datatype.datatypes.OpaqueType", "OpaqueType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRange", ".internal.swcomponenttemplate.datatype.datatypes.AbstractRange", "Range" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordElement", ".internal.swcomponenttemplate.datatype.datatypes.RecordElement", "RecordElement" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IStringType", ".internal.swcomponenttemplate.datatype.datatypes.StringType", "StringType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IIntegerType", ".internal.swcomponenttemplate.datatype.datatypes.IntegerType", "IntegerType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRealType", ".internal.swcomponenttemplate.datatype.datatypes.RealType", "RealType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.ICharType", ".internal.swcomponenttemplate.datatype.datatypes.CharType", "CharType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayType", ".internal.swcomponenttemplate.datatype.datatypes.ArrayType", "ArrayType" );
    addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordType", ".internal.swcomponenttemplate.datatype.datatypes.RecordType", "RecordType" );
    addMapping( ".swcomponenttemplate.datatype.units.IUnit", ".internal.swcomponenttemplate.datatype.units.Unit", "Unit" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompu", ".internal.swcomponenttemplate.datatype.computationmethod.Compu", "Compu" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuConst", ".internal.swcomponenttemplate.datatype.computationmethod.CompuConst", "CompuConst" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuMethod", ".internal.swcomponenttemplate.datatype.computationmethod.CompuMethod", "CompuMethod" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator", ".internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator", "CompuNominatorDenominator" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs", ".internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs", "CompuRationalCoeffs" );
    addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuScale", ".internal.swcomponenttemplate.datatype.computationmethod.CompuScale", "CompuScale" );
    addMapping( ".swcomponenttemplate.datatype.valuemodel.IVf", ".internal.swcomponenttemplate.datatype.valuemodel.Vf", "Vf" );
    addMapping( ".swcomponenttemplate.datatype.constants.IArraySpecification", ".internal.swcomponenttemplate.datatype.constants.ArraySpecification", "ArraySpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IValueSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification", "ValueSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IBooleanLiteral", ".internal.swcomponenttemplate.datatype.constants.BooleanLiteral", "BooleanLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.ICharLiteral", ".internal.swcomponenttemplate.datatype.constants.CharLiteral", "CharLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IConstantReference", ".internal.swcomponenttemplate.datatype.constants.ConstantReference", "ConstantReference" );
    addMapping( ".swcomponenttemplate.datatype.constants.IConstantSpecification", ".internal.swcomponenttemplate.datatype.constants.ConstantSpecification", "ConstantSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IIntegerLiteral", ".internal.swcomponenttemplate.datatype.constants.IntegerLiteral", "IntegerLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IOpaqueLiteral", ".internal.swcomponenttemplate.datatype.constants.OpaqueLiteral", "OpaqueLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IRealLiteral", ".internal.swcomponenttemplate.datatype.constants.RealLiteral", "RealLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IRecordSpecification", ".internal.swcomponenttemplate.datatype.constants.RecordSpecification", "RecordSpecification" );
    addMapping( ".swcomponenttemplate.datatype.constants.IStringLiteral", ".internal.swcomponenttemplate.datatype.constants.StringLiteral", "StringLiteral" );
    addMapping( ".swcomponenttemplate.datatype.constants.IPrimitiveSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification", "PrimitiveSpecification" );
    addMapping( ".swcomponenttemplate.components.IApplicationSoftwareComponentType", ".internal.swcomponenttemplate.components.ApplicationSoftwareComponentType", "ApplicationSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IAtomicSoftwareComponentType", ".internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType", "AtomicSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IComponentType", ".internal.swcomponenttemplate.components.AbstractComponentType", "ComponentType" );
    addMapping( ".swcomponenttemplate.components.ICalprmComponentType", ".internal.swcomponenttemplate.components.CalprmComponentType", "CalprmComponentType" );
    addMapping( ".swcomponenttemplate.components.IComplexDeviceDriverComponentType", ".internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType", "ComplexDeviceDriverComponentType" );
    addMapping( ".swcomponenttemplate.components.IEcuAbstractionComponentType", ".internal.swcomponenttemplate.components.EcuAbstractionComponentType", "EcuAbstractionComponentType" );
    addMapping( ".swcomponenttemplate.components.ISensorActuatorSoftwareComponentType", ".internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType", "SensorActuatorSoftwareComponentType" );
    addMapping( ".swcomponenttemplate.components.IServiceComponentType", ".internal.swcomponenttemplate.components.ServiceComponentType", "ServiceComponentType" );
    addMapping( ".swcomponenttemplate.components.IPPortPrototype", ".internal.swcomponenttemplate.components.PPortPrototype", "PPortPrototype" );
    addMapping( ".swcomponenttemplate.components.IRPortPrototype", ".internal.swcomponenttemplate.components.RPortPrototype", "RPortPrototype" );
    addMapping( ".swcomponenttemplate.components.IPortPrototype", ".internal.swcomponenttemplate.components.AbstractPortPrototype", "PortPrototype" );
    // Row order has no effect on lookups, because each call only adds keys. Only a repeated name,
    // interface or class would make a later row replace an earlier one.
    addMapping( ".swcomponenttemplate.communication.IModeSwitchComSpec", ".internal.swcomponenttemplate.communication.ModeSwitchComSpec", "ModeSwitchComSpec" );
    addMapping( ".swcomponenttemplate.communication.IRPortComSpec", ".internal.swcomponenttemplate.communication.AbstractRPortComSpec", "RPortComSpec" );
    addMapping( ".swcomponenttemplate.communication.IModeSwitchedAckRequest", ".internal.swcomponenttemplate.communication.ModeSwitchedAckRequest", "ModeSwitchedAckRequest" );
    addMapping( ".swcomponenttemplate.communication.ISenderComSpec", ".internal.swcomponenttemplate.communication.AbstractSenderComSpec", "SenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.ITransmissionAcknowledgementRequest", ".internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest", "TransmissionAcknowledgementRequest" );
    addMapping( ".swcomponenttemplate.communication.IUnqueuedSenderComSpec", ".internal.swcomponenttemplate.communication.UnqueuedSenderComSpec", "UnqueuedSenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.IQueuedSenderComSpec", ".internal.swcomponenttemplate.communication.QueuedSenderComSpec", "QueuedSenderComSpec" );
    addMapping( ".swcomponenttemplate.communication.IServerComSpec", ".internal.swcomponenttemplate.communication.ServerComSpec", "ServerComSpec" );
    addMapping( ".swcomponenttemplate.communication.IReceiverComSpec", ".internal.swcomponenttemplate.communication.AbstractReceiverComSpec", "ReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IUnqueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec", "UnqueuedReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IQueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.QueuedReceiverComSpec", "QueuedReceiverComSpec" );
    addMapping( ".swcomponenttemplate.communication.IClientComSpec", ".internal.swcomponenttemplate.communication.ClientComSpec", "ClientComSpec" );
    addMapping( ".swcomponenttemplate.communication.IPPortComSpec", ".internal.swcomponenttemplate.communication.AbstractPPortComSpec", "PPortComSpec" );
    addMapping( ".swcomponenttemplate.communication.IParameterProvideComSpec", ".internal.swcomponenttemplate.communication.ParameterProvideComSpec", "ParameterProvideComSpec" );
    addMapping( ".swcomponenttemplate.communication.IParameterRequireComSpec", ".internal.swcomponenttemplate.communication.ParameterRequireComSpec", "ParameterRequireComSpec" );
    addMapping( ".swcomponenttemplate.portinterface.IApplicationError", ".internal.swcomponenttemplate.portinterface.ApplicationError", "ApplicationError" );
    addMapping( ".swcomponenttemplate.portinterface.IPortInterface", ".internal.swcomponenttemplate.portinterface.AbstractPortInterface", "PortInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IClientServerInterface", ".internal.swcomponenttemplate.portinterface.ClientServerInterface", "ClientServerInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IOperationPrototype", ".internal.swcomponenttemplate.portinterface.OperationPrototype", "OperationPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.IArgumentPrototype", ".internal.swcomponenttemplate.portinterface.ArgumentPrototype", "ArgumentPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.ISenderReceiverInterface", ".internal.swcomponenttemplate.portinterface.SenderReceiverInterface", "SenderReceiverInterface" );
    addMapping( ".swcomponenttemplate.portinterface.IDataElementPrototype", ".internal.swcomponenttemplate.portinterface.DataElementPrototype", "DataElementPrototype" );
    addMapping( ".swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype", ".internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototype" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclaration", ".internal.swcomponenttemplate.modedeclaration.ModeDeclaration", "ModeDeclaration" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDisablingDependency", ".internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency", "ModeDisablingDependency" );
    addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclarationGroup", ".internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup", "ModeDeclarationGroup" );
    addMapping( ".swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode", ".internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode", "ModeDisablingDependency_dependentOnMode" );
    addMapping( ".swcomponenttemplate.swcimplementation.IPerInstanceMemorySize", ".internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize", "PerInstanceMemorySize" );
    addMapping( ".swcomponenttemplate.swcimplementation.ISwcImplementation", ".internal.swcomponenttemplate.swcimplementation.SwcImplementation", "SwcImplementation" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.IInternalBehavior", ".internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior", "InternalBehavior" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.IRunnableEntity", ".internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity", "RunnableEntity" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption", "PortAPIOption" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent", "ModeSwitchedAckEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent", "AsynchronousServerCallReturnsEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent", "DataSendCompletedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent", "DataReceivedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent", "DataReceiveErrorEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent", "TimingEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent", "OperationInvokedEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint", "WaitPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchEvent", "ModeSwitchEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent", "RTEEvent" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint", "ModeSwitchPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint", "ServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.SynchronousServerCallPoint", "SynchronousServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint", "AsynchronousServerCallPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint", "DataReceivePoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess", "DataReadAccess" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess", "DataWriteAccess" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint", "DataSendPoint" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable", ".internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable", "InterRunnableVariable" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment", "RoleBasedPPortAssignment" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedRPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedRPortAssignment", "RoleBasedRPortAssignment" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcComMgrUserNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcComMgrUserNeeds", "SwcComMgrUserNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticCommunicationNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticCommunicationNeeds", "SwcDiagnosticCommunicationNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcDiagnosticEventNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcDiagnosticEventNeeds", "SwcDiagnosticEventNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcEcuStateMgrUserNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcEcuStateMgrUserNeeds", "SwcEcuStateMgrUserNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcFunctionInhibitionNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcFunctionInhibitionNeeds", "SwcFunctionInhibitionNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcNvBlockNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcNvBlockNeeds", "SwcNvBlockNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdControlServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdControlServiceNeeds", "SwcObdControlServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdInfoServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdInfoServiceNeeds", "SwcObdInfoServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdMonitorServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdMonitorServiceNeeds", "SwcObdMonitorServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdPidServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdPidServiceNeeds", "SwcObdPidServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcObdRatioServiceNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcObdRatioServiceNeeds", "SwcObdRatioServiceNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcSupervisedEntityNeeds", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.SwcSupervisedEntityNeeds", "SwcSupervisedEntityNeeds" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory", ".internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory", "PerInstanceMemory" );
    addMapping( ".swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment", "LocalParameterInitValueAssignment" );
    addMapping( ".swcomponenttemplate.services.IEcuSwComposition", ".internal.swcomponenttemplate.services.EcuSwComposition", "EcuSwComposition" );
    addMapping( ".swcomponenttemplate.services.IServiceComponentPrototype", ".internal.swcomponenttemplate.services.ServiceComponentPrototype", "ServiceComponentPrototype" );
    addMapping( ".swcomponenttemplate.composition.IAssemblyConnectorPrototype", ".internal.swcomponenttemplate.composition.AssemblyConnectorPrototype", "AssemblyConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IConnectorPrototype", ".internal.swcomponenttemplate.composition.AbstractConnectorPrototype", "ConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.ICompositionType", ".internal.swcomponenttemplate.composition.CompositionType", "CompositionType" );
    addMapping( ".swcomponenttemplate.composition.IServiceConnectorPrototype", ".internal.swcomponenttemplate.composition.ServiceConnectorPrototype", "ServiceConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IDelegationConnectorPrototype", ".internal.swcomponenttemplate.composition.DelegationConnectorPrototype", "DelegationConnectorPrototype" );
    addMapping( ".swcomponenttemplate.composition.IComponentPrototype", ".internal.swcomponenttemplate.composition.ComponentPrototype", "ComponentPrototype" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider", "AssemblyConnectorPrototype_provider" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort", ".internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort", "DelegationConnectorPrototype_innerPort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort", "ServiceConnectorPrototype_applicationPort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort", "ServiceConnectorPrototype_servicePort" );
    addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester", "AssemblyConnectorPrototype_requester" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndDescription", ".internal.swcomponenttemplate.endtoendprotection.EndToEndDescription", "EndToEndDescription" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtection", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtection", "EndToEndProtection" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype", "EndToEndProtectionDataElementPrototype" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement", "EndToEndProtectionDataElementPrototype_dataElement" );
    addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet", "EndToEndProtectionSet" );
    // The filter rows register one interface per filter kind. Each maps to a class of the same
    // simple name under .internal.commonstructure.filter, and the typed filter factories further
    // down instantiate those classes with no arguments.
    addMapping( ".commonstructure.filter.IAlways", ".internal.commonstructure.filter.Always", "Always" );
    addMapping( ".commonstructure.filter.IDataFilter", ".internal.commonstructure.filter.AbstractDataFilter", "DataFilter" );
    addMapping( ".commonstructure.filter.IMaskedNewDiffersMaskedOld", ".internal.commonstructure.filter.MaskedNewDiffersMaskedOld", "MaskedNewDiffersMaskedOld" );
    addMapping( ".commonstructure.filter.IMaskedNewDiffersX", ".internal.commonstructure.filter.MaskedNewDiffersX", "MaskedNewDiffersX" );
    addMapping( ".commonstructure.filter.IMaskedNewEqualsMaskedOld", ".internal.commonstructure.filter.MaskedNewEqualsMaskedOld", "MaskedNewEqualsMaskedOld" );
    addMapping( ".commonstructure.filter.IMaskedNewEqualsX", ".internal.commonstructure.filter.MaskedNewEqualsX", "MaskedNewEqualsX" );
    addMapping( ".commonstructure.filter.INever", ".internal.commonstructure.filter.Never", "Never" );
    addMapping( ".commonstructure.filter.INewIsDifferent", ".internal.commonstructure.filter.NewIsDifferent", "NewIsDifferent" );
    addMapping( ".commonstructure.filter.INewIsEqual", ".internal.commonstructure.filter.NewIsEqual", "NewIsEqual" );
    addMapping( ".commonstructure.filter.INewIsGreater", ".internal.commonstructure.filter.NewIsGreater", "NewIsGreater" );
    addMapping( ".commonstructure.filter.INewIsGreaterOrEqual", ".internal.commonstructure.filter.NewIsGreaterOrEqual", "NewIsGreaterOrEqual" );
    addMapping( ".commonstructure.filter.INewIsLess", ".internal.commonstructure.filter.NewIsLess", "NewIsLess" );
    addMapping( ".commonstructure.filter.INewIsLessOrEqual", ".internal.commonstructure.filter.NewIsLessOrEqual", "NewIsLessOrEqual" );
    addMapping( ".commonstructure.filter.INewIsOutside", ".internal.commonstructure.filter.NewIsOutside", "NewIsOutside" );
    addMapping( ".commonstructure.filter.INewIsWithin", ".internal.commonstructure.filter.NewIsWithin", "NewIsWithin" );
    addMapping( ".commonstructure.filter.IOneEveryN", ".internal.commonstructure.filter.OneEveryN", "OneEveryN" );
    addMapping( ".commonstructure.internalbehavior.IExclusiveArea", ".internal.commonstructure.internalbehavior.ExclusiveArea", "ExclusiveArea" );
    addMapping( ".commonstructure.internalbehavior.IExecutableEntity", ".internal.commonstructure.internalbehavior.AbstractExecutableEntity", "ExecutableEntity" );
    addMapping( ".commonstructure.serviceneeds.IComMgrUserNeeds", ".internal.commonstructure.serviceneeds.ComMgrUserNeeds", "ComMgrUserNeeds" );
    addMapping( ".commonstructure.serviceneeds.IServiceNeeds", ".internal.commonstructure.serviceneeds.ServiceNeeds", "ServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IDiagnosticCommunicationNeeds", ".internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds", "DiagnosticCommunicationNeeds" );
    addMapping( ".commonstructure.serviceneeds.IDiagnosticEventNeeds", ".internal.commonstructure.serviceneeds.DiagnosticEventNeeds", "DiagnosticEventNeeds" );
    addMapping( ".commonstructure.serviceneeds.IEcuStateMgrUserNeeds", ".internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds", "EcuStateMgrUserNeeds" );
    addMapping( ".commonstructure.serviceneeds.IFunctionInhibitionNeeds", ".internal.commonstructure.serviceneeds.FunctionInhibitionNeeds", "FunctionInhibitionNeeds" );
    addMapping( ".commonstructure.serviceneeds.INvBlockNeeds", ".internal.commonstructure.serviceneeds.NvBlockNeeds", "NvBlockNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdControlServiceNeeds", ".internal.commonstructure.serviceneeds.ObdControlServiceNeeds", "ObdControlServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdInfoServiceNeeds", ".internal.commonstructure.serviceneeds.ObdInfoServiceNeeds", "ObdInfoServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdMonitorServiceNeeds", ".internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds", "ObdMonitorServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdPidServiceNeeds", ".internal.commonstructure.serviceneeds.ObdPidServiceNeeds", "ObdPidServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.IObdRatioServiceNeeds", ".internal.commonstructure.serviceneeds.ObdRatioServiceNeeds", "ObdRatioServiceNeeds" );
    addMapping( ".commonstructure.serviceneeds.ISupervisedEntityNeeds", ".internal.commonstructure.serviceneeds.SupervisedEntityNeeds", "SupervisedEntityNeeds" );
    addMapping( ".commonstructure.implementation.ICode", ".internal.commonstructure.implementation.Code", "Code" );
    addMapping( ".commonstructure.implementation.IImplementation", ".internal.commonstructure.implementation.Implementation", "Implementation" );
    addMapping( ".commonstructure.resourceconsumption.IResourceConsumption", ".internal.commonstructure.resourceconsumption.ResourceConsumption", "ResourceConsumption" );
    addMapping( ".commonstructure.resourceconsumption.memorysectionusage.IMemorySection", ".internal.commonstructure.resourceconsumption.memorysectionusage.MemorySection", "MemorySection" );
    addMapping( ".commonstructure.auxillaryobjects.ISwAddrMethod", ".internal.commonstructure.auxillaryobjects.SwAddrMethod", "SwAddrMethod" );
    addMapping( ".commonstructure.datadefproperties.ISwDataDefProps", ".internal.commonstructure.datadefproperties.SwDataDefProps", "SwDataDefProps" );
    // Joined with the prefix, this row yields the interface key
    // lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType and the class key
    // lorlara.tresos.tresosdb.api.model.v1.internal.commonstructure.basetypes.SwBaseType.
    addMapping( ".commonstructure.basetypes.ISwBaseType", ".internal.commonstructure.basetypes.SwBaseType", "SwBaseType" );
    // The name "System" equals MODEL_TYPE and the value of getModelType. The internal class is
    // also called System, which is why createSystem writes it out with its full package name.
    addMapping( ".systemtemplate.ISystem", ".internal.systemtemplate.System", "System" );
    addMapping( ".systemtemplate.ISystemMapping", ".internal.systemtemplate.SystemMapping", "SystemMapping" );
    addMapping( ".systemtemplate.ISoftwareComposition", ".internal.systemtemplate.SoftwareComposition", "SoftwareComposition" );
    addMapping( ".systemtemplate.swmapping.ISwcToEcuMapping", ".internal.systemtemplate.swmapping.SwcToEcuMapping", "SwcToEcuMapping" );
    addMapping( ".systemtemplate.swmapping.ISwcToImplMapping", ".internal.systemtemplate.swmapping.SwcToImplMapping", "SwcToImplMapping" );
    addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component", "SwCompToEcuMapping_component" );
    addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component", "SwCompToImplMapping_component" );
    addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering", "CanFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCluster", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCluster", "CanCluster" );
    addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController", "CanCommunicationController" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICommunicationCycle", ".internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle", "CommunicationCycle" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleCounter", ".internal.systemtemplate.fibex.fibex4flexray.CycleCounter", "CycleCounter" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleRepetition", ".internal.systemtemplate.fibex.fibex4flexray.CycleRepetition", "CycleRepetition" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming", "AbsolutelyScheduledTiming" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering", "FlexrayFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster", "FlexrayCluster" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector", "FlexRayCommunicationConnector" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController", "FlexrayCommunicationController" );
    addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel", "FlexrayPhysicalChannel" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming", "AssignFrameIdTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType", "AssignmentTimingType" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming", "RelativelyScheduledTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable", "LinScheduleTable" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering", "LinFrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming", "AssignNadTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming", "DataTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat", "FreeFormat" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame", "SubstitutionFrame" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming", "UnassignFrameIdTiming" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse", "LinErrorResponse" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCluster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster", "LinCluster" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinMaster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster", "LinMaster" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlave", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave", "LinSlave" );
    addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController", ".internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController", "LinCommunicationController" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement", ".internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement", "DefaultValueElement" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IFrameMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping", "FrameMapping" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IGateway", ".internal.systemtemplate.fibex.fibex4multiplatform.Gateway", "Gateway" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISignalMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping", "SignalMapping" );
    // The model name follows the class, IPduMapping, while the interface is IIPduMapping.
    // getInterface("IPduMapping") returns IIPduMapping, and create needs IIPduMapping.class, not
    // the class named IPduMapping.
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IIPduMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping", "IPduMapping" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef", "SourceIPduRef" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue", ".internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue", "PduMappingDefaultValue" );
    addMapping( ".systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef", "TargetIPduRef" );
    // The internal class is AbstractAbstractSignal and the name is AbstractSignal, so
    // getType(IAbstractSignal.class) and getType on that class both return "AbstractSignal".
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractAbstractSignal", "AbstractSignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu", "DcmIPdu" );
    // Two distinct names sit side by side: "IPdu" maps to the interface IIPdu, and "Pdu" maps to
    // the interface IPdu. So getInterface("IPdu") does not return the IPdu interface.
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu", "IPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu", "Pdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart", "DynamicPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart", "MultiplexedPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu", "SignalIPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming", "IPduTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping", "ISignalToIPduMapping" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal", "ISignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrame", ".internal.systemtemplate.fibex.fibexcore.corecommunication.Frame", "Frame" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping", "PduToFrameMapping" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFramePort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort", "FramePort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup", "IPduGroup" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort", "IPduPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering", "IPduTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering", "ISignalTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort", "SignalPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu", "MultiplexedIPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IStaticPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart", "StaticPart" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INmPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu", "NmPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu", "NPdu" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal", "SystemSignal" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup", "SystemSignalGroup" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering", "FrameTriggering" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance", "AbsoluteTolerance" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance", "TimeRangeTypeTolerance" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming", "CyclicTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType", "TimeRangeType" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming", "EventControlledTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance", "RelativeTolerance" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition", "TransmissionModeCondition" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration", "TransmissionModeDeclaration" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming", "TransmissionModeFalseTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming", "RequestControlledTiming" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort", "CommConnectorPort" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster", "CommunicationCluster" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel", ".internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel", "PhysicalChannel" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector", "CommunicationConnector" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationController", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController", "CommunicationController" );
    addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IEcuInstance", ".internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance", "EcuInstance" );
    addMapping( ".systemtemplate.transportprotocols.ICanTpConnectionChannel", ".internal.systemtemplate.transportprotocols.CanTpConnectionChannel", "CanTpConnectionChannel" );
    addMapping( ".systemtemplate.transportprotocols.IFlexRayTpChannel", ".internal.systemtemplate.transportprotocols.FlexRayTpChannel", "FlexRayTpChannel" );
    addMapping( ".systemtemplate.transportprotocols.IFlexRayTpConnection", ".internal.systemtemplate.transportprotocols.FlexRayTpConnection", "FlexRayTpConnection" );
    addMapping( ".systemtemplate.transportprotocols.ILinTpChannel", ".internal.systemtemplate.transportprotocols.LinTpChannel", "LinTpChannel" );
    addMapping( ".systemtemplate.transportprotocols.ITpChannel", ".internal.systemtemplate.transportprotocols.AbstractTpChannel", "TpChannel" );
    addMapping( ".systemtemplate.datamapping.IApplicationErrorMapping", ".internal.systemtemplate.datamapping.ApplicationErrorMapping", "ApplicationErrorMapping" );
    addMapping( ".systemtemplate.datamapping.IClientIdMapping", ".internal.systemtemplate.datamapping.ClientIdMapping", "ClientIdMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerArrayElementMapping", ".internal.systemtemplate.datamapping.ClientServerArrayElementMapping", "ClientServerArrayElementMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IIndexedArrayElement", ".internal.systemtemplate.datamapping.IndexedArrayElement", "IndexedArrayElement" );
    addMapping( ".systemtemplate.datamapping.IClientServerArrayTypeMapping", ".internal.systemtemplate.datamapping.ClientServerArrayTypeMapping", "ClientServerArrayTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerPrimitiveTypeMapping", ".internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping", "ClientServerPrimitiveTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerRecordElementMapping", ".internal.systemtemplate.datamapping.ClientServerRecordElementMapping", "ClientServerRecordElementMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerRecordTypeMapping", ".internal.systemtemplate.datamapping.ClientServerRecordTypeMapping", "ClientServerRecordTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IClientServerToSignalGroupMapping", ".internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping", "ClientServerToSignalGroupMapping" );
    addMapping( ".systemtemplate.datamapping.IEmptySignalMapping", ".internal.systemtemplate.datamapping.EmptySignalMapping", "EmptySignalMapping" );
    addMapping( ".systemtemplate.datamapping.ISequenceCounterMapping", ".internal.systemtemplate.datamapping.SequenceCounterMapping", "SequenceCounterMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecArrayElementMapping", ".internal.systemtemplate.datamapping.SenderRecArrayElementMapping", "SenderRecArrayElementMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecArrayTypeMapping", ".internal.systemtemplate.datamapping.SenderRecArrayTypeMapping", "SenderRecArrayTypeMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping", "SenderReceiverToSignalGroupMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalMapping", "SenderReceiverToSignalMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecRecordElementMapping", ".internal.systemtemplate.datamapping.SenderRecRecordElementMapping", "SenderRecRecordElementMapping" );
    addMapping( ".systemtemplate.datamapping.ISenderRecRecordTypeMapping", ".internal.systemtemplate.datamapping.SenderRecRecordTypeMapping", "SenderRecRecordTypeMapping" );
    addMapping( ".systemtemplate.datamapping.IDataMapping", ".internal.systemtemplate.datamapping.AbstractDataMapping", "DataMapping" );
    // This is the 287th row. Rows added past the initial capacity only cost a rehash: the tables
    // resize when the 385th entry arrives.
    addMapping( ".systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu", ".internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu", "EndToEndProtectionISignalIPdu" );
  }

  // *****************************************************************************************************************
  // * static section                                                                                                *
  // *****************************************************************************************************************

  /**
   * Method to get an instance of the factory
   * 
   * @return instance of the factory
   */
  public static TresosDBFactory getInstance()
  {
    // Lazy creation: the first call builds the factory through the deprecated protected
    // constructor and caches it in s_instance. Later calls, including calls made through a
    // subclass, receive that first object.
    if (null != s_instance)
    {
      return s_instance;
    }
    s_instance = new TresosDBFactory();
    return s_instance;
  }

  // *****************************************************************************************************************
  // * ITresosDBFactory section                                                                                      *
  // *****************************************************************************************************************

  /**
   * {@inheritDoc}
   */
  public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException
  {
    // Passes null as the short name, which makes the two-argument form pick the public no-argument
    // constructor of the mapped class. An implementation that offers only a String constructor
    // leads to IllegalStateException, not TresosDBException.
    return create(ifc, null);
  }

  /**
   * {@inheritDoc}
   */
  public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException
  {
    // The generic parameter already restricts ifc, so this test can only fail for calls made
    // through raw or unchecked types. A null ifc throws NullPointerException here, from
    // isAssignableFrom, before any lookup.
    if (!IEntity.class.isAssignableFrom(ifc))
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ifc does not implement IEntity");
    }
    // Resolves the implementation through INTERFACE_TO_MAPPING. An interface that the static block
    // never registered throws TresosDBException with CODE_INVALID_TYPE, and so does a registered
    // class name that Class.forName cannot find.
    Class<? extends IEntity> c = getClassOfInterface(ifc);
    // Only null selects the no-argument constructor. An empty string still goes to the String
    // constructor, so create(ifc, "") and create(ifc) can produce objects built by different
    // constructors.
    if (null == shortName)
    {
      // short name not set
      IEntity e;
      Constructor<?> constr;
      try
      {
        // gets a default constructor with no parameters
        constr = c.getConstructor(new Class<?>[] {});
      }
      catch (NoSuchMethodException ex)
      {
        // getConstructor sees only public constructors, so a protected or package-private
        // no-argument constructor counts as missing here. The failure becomes an unchecked
        // IllegalStateException, which passes by callers that catch only TresosDBException.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      try
      {
        // newInstance throws InstantiationException for an abstract class, IllegalAccessException
        // when access is refused, and InvocationTargetException when the constructor itself
        // throws. The catch below turns each of these into IllegalStateException.
        Object o = constr.newInstance(new Object[] {});
        if (null == o)
        {
          // Constructor.newInstance does not return null for a completed call, so this guard only
          // acts as a fallback. Its exception has no message, which would make the text built
          // below end in "null".
          throw new Exception();
        }
        // The mapped class was cast to an IEntity class without a runtime check when it was
        // loaded. A registered class that does not implement IEntity therefore first fails here,
        // as a ClassCastException caught below.
        e = (IEntity) o;
      }
      catch (Exception ex)
      {
        // Wraps each failure above with the original as cause, so the stack trace of an exception
        // thrown inside the constructor survives in the cause chain.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      return e;
    }
    else
    {
      // short name set
      IEntity e;
      Constructor<?> constr;
      try
      {
        // gets a constructor with a String parameter
        constr = c.getConstructor(new Class<?>[] {String.class});
      }
      catch (NoSuchMethodException ex)
      {
        // Same rule as the no-argument branch: only a public constructor taking exactly one String
        // parameter is found, not one declared with CharSequence or Object.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      try
      {
        // The short name is the only argument; what happens to it is decided by the model class
        // constructor, not by this factory.
        Object o = constr.newInstance(new Object[] {shortName});
        if (null == o)
        {
          throw new Exception();
        }
        e = (IEntity) o;
      }
      catch (Exception ex)
      {
        // A constructor that rejects the given short name surfaces here as IllegalStateException,
        // with its InvocationTargetException kept as the cause.
        throw new IllegalStateException("class cannot be instantiated: " + ex.getMessage(), ex);
      }
      return e;
    }
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getInterface(String type) throws TresosDBException
  {
    // Exact, case-sensitive lookup by model name. HashMap.get accepts null, so getInterface(null)
    // ends in a TresosDBException reading "No such type null" rather than a NullPointerException.
    ClassMapping mapping = NAME_TO_MAPPING.get(type);
    if (null == mapping)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type " + type);
    }
    // The interface class is only loaded now, on first request, and cached in the ClassMapping; a
    // missing class raises TresosDBException here.
    return mapping.getAPIInterface();
  }

  /**
   * Method to get the class of the given type
   * 
   * @param type
   *          meta type
   * @return class 
   * @throws TresosDBException
   *           type is not supported
   */
  public Class<?> getClass(String type) throws TresosDBException
  {
    // Overloads Object.getClass() with a version that takes a model name. getClass("ARPackage")
    // returns the internal ARPackage class, not IARPackage, and the same null and case rules apply
    // as in getInterface.
    ClassMapping mapping = NAME_TO_MAPPING.get(type);
    if (null == mapping)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type " + type);
    }
    return mapping.getInternalClazz();
  }

  /**
   * {@inheritDoc}
   */
  public String getType(Class<?> entity) throws TresosDBException
  {
    // checks if the original class is mapped
    ClassMapping mapping = CLASS_TO_MAPPING.get(entity.getName());
    // entity.getName() above throws NullPointerException for null. The implementation table is
    // tried first and the interface table second, so both ARPackage.class and IARPackage.class
    // give "ARPackage", while a subclass of ARPackage matches neither key and throws.
    if (null == mapping)
    {
      // checks if the interface class is mapped 
      mapping = INTERFACE_TO_MAPPING.get(entity.getName());
    }
    if (null == mapping)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type " + entity);
    }
    return mapping.getName();
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException
  {
    // Only interface names are keys here. Passing a registered implementation class such as
    // ARPackage.class throws, because CLASS_TO_MAPPING is not consulted, and a null ifc throws
    // NullPointerException from getName.
    ClassMapping mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
    if (null == mapping)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type " + ifc);
    }
    return mapping.getInternalClazz();
  }

  /**
   * {@inheritDoc}
   */
  public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException
  {
    // The mirror image of getClassOfInterface: an interface passed here is not found and throws,
    // even when it is registered.
    ClassMapping mapping = CLASS_TO_MAPPING.get(clazz.getName());
    if (null == mapping)
    {
      throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type " + clazz);
    }
    return mapping.getAPIInterface();
  }

  /**
   * {@inheritDoc}
   */
  public String getModelType()
  {
    // Same literal as MODEL_TYPE, so if one is changed the other does not follow.
    return "System";
  }

  /**
   * {@inheritDoc}
   */
  public Version getVersionAutosar()
  {
    // Returns the shared constant itself, so all callers see one Version object.
    return VERSION_AUTOSAR;
  }

  /**
   * {@inheritDoc}
   */
  public int getVersionMetaModel()
  {
    // Literal copy of VERSION_METAMODEL, kept separate from the field.
    return 7;
  }

  /**
   * {@inheritDoc}
   */
  public int getVersionMapping()
  {
    // Literal copy of VERSION_MAPPING, kept separate from the field.
    return 1;
  }

  /**
   * {@inheritDoc}
   */
  public String getModelResourcePath(String resource) throws TresosDBException
  {
    // The resource is appended with no separator check. "a" gives
    // "/lorlara/tresos/tresosdb/api/model/v1/a", while "/a" gives a path with a double slash.
    // Nothing here throws despite the declared exception. The leading slash makes the path
    // absolute for Class.getResourceAsStream.
    return "/lorlara/tresos/tresosdb/api/model/v1/" + resource;
  }

  /**
   * {@inheritDoc}
   */
  public InputStream getResourceAsStream(String resource)
  {
    // getClass() here is the inherited no-argument Object method, not the getClass(String)
    // overload above. A name with a leading slash, as getModelResourcePath produces, is resolved
    // from the class path root. A name without one is resolved against the package of the runtime
    // class, which differs for a subclass in another package. A missing resource yields null, and
    // the caller owns and must close a returned stream.
    return getClass().getResourceAsStream(resource);
  }

  // *****************************************************************************************************************
  // * IVerifyTresosDBFactory section                                                                                *
  // *****************************************************************************************************************

  /**
   * {@inheritDoc}
   */
  public IVerifier getVerifier()
  {
    // Returns the shared Verifier.INSTANCE rather than creating a verifier per factory or per
    // call.
    return Verifier.INSTANCE;
  }

  // *****************************************************************************************************************
  // * interface extension section                                                                                   *
  // *****************************************************************************************************************

  /**
   * Method to create an object of {@link IEcuExtract}
   * 
   * @return created object of {@link IEcuExtract}
   */
  public IEcuExtract createEcuExtract()
  {
    // Builds the object with the no-argument constructor directly, skipping the table lookup and
    // reflection done by create. create(IEcuExtract.class) reaches the same EcuExtract class
    // through the "EcuExtract" row, and each call here returns a new object.
    return new EcuExtract();
  }

  /**
   * Method to create an object of {@link IEcuExtract_component}
   * 
   * @return created object of {@link IEcuExtract_component}
   */
  public IEcuExtract_component createEcuExtract_component()
  {
    // No short name is taken, matching the reflective path: create(IEcuExtract_component.class)
    // passes null and likewise selects the no-argument constructor.
    return new EcuExtract_component();
  }

  /**
   * Method to create an object of {@link IARPackage}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IARPackage}
   */
  public IARPackage createARPackage(String shortName)
  {
    // The short name goes straight to the constructor, even when it is null. The reflective
    // create(IARPackage.class, null) behaves differently, because a null short name there selects
    // the no-argument constructor instead.
    return new ARPackage(shortName);
  }

  /**
   * Method to create an object of {@link IAUTOSAR}
   * 
   * @return created object of {@link IAUTOSAR}
   */
  public IAUTOSAR createAUTOSAR()
  {
    // Creates an instance of the type getRootEntityType reports, IAUTOSAR, using the no-argument
    // constructor.
    return new AUTOSAR();
  }

  /**
   * Method to create an object of {@link ICalprmElementPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmElementPrototype}
   */
  public ICalprmElementPrototype createCalprmElementPrototype(String shortName)
  {
    // Direct construction, so unlike create it cannot fail with TresosDBException for a type
    // missing from the tables. The static block still registers this class under
    // "CalprmElementPrototype" for lookups by name.
    return new CalprmElementPrototype(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmAccess}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmAccess}
   */
  public ICalprmAccess createCalprmAccess(String shortName)
  {
    // The result is exactly the registered class, not a subclass, so getType(result.getClass())
    // returns "CalprmAccess".
    return new CalprmAccess(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmInterface}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmInterface}
   */
  public ICalprmInterface createCalprmInterface(String shortName)
  {
    // The resulting class is the same as from create(ICalprmInterface.class, shortName), but the
    // typed return spares callers the cast from IEntity.
    return new CalprmInterface(shortName);
  }

  /**
   * Method to create an object of {@link IARLimit}
   * 
   * @return created object of {@link IARLimit}
   */
  public IARLimit createARLimit()
  {
    // ARLimit takes no short name. The reflective counterpart is create(IARLimit.class), which
    // needs a public no-argument constructor on the same class.
    return new ARLimit();
  }

  /**
   * Method to create an object of {@link IArrayElement}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArrayElement}
   */
  public IArrayElement createArrayElement(String shortName)
  {
    // The returned element receives only the given short name; this method attaches it to no array
    // type or other container.
    return new ArrayElement(shortName);
  }

  /**
   * Method to create an object of {@link IBooleanType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IBooleanType}
   */
  public IBooleanType createBooleanType(String shortName)
  {
    // Registered as "BooleanType", so getInterface("BooleanType") yields IBooleanType, the
    // declared return type of this method.
    return new BooleanType(shortName);
  }

  /**
   * Method to create an object of {@link IOpaqueType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IOpaqueType}
   */
  public IOpaqueType createOpaqueType(String shortName)
  {
    // getInterfaceOfClass(OpaqueType.class) maps the result's class back to IOpaqueType, the
    // declared return type.
    return new OpaqueType(shortName);
  }

  /**
   * Method to create an object of {@link IRecordElement}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordElement}
   */
  public IRecordElement createRecordElement(String shortName)
  {
    // The name is neither checked nor normalized here; whatever string is given reaches the
    // RecordElement constructor unchanged.
    return new RecordElement(shortName);
  }

  /**
   * Method to create an object of {@link IStringType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IStringType}
   */
  public IStringType createStringType(String shortName)
  {
    // Each call yields a distinct object. Nothing is cached or looked up, in contrast to the
    // lazily cached Class objects behind create.
    return new StringType(shortName);
  }

  /**
   * Method to create an object of {@link IIntegerType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IIntegerType}
   */
  public IIntegerType createIntegerType(String shortName)
  {
    // Reachable by name too: getClass("IntegerType") returns the same IntegerType class that is
    // constructed here.
    return new IntegerType(shortName);
  }

  /**
   * Method to create an object of {@link IRealType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRealType}
   */
  public IRealType createRealType(String shortName)
  {
    // create(IRealType.class, shortName) would find RealType through INTERFACE_TO_MAPPING and call
    // the same String constructor reflectively, at the cost of a map lookup and a constructor
    // search.
    return new RealType(shortName);
  }

  /**
   * Method to create an object of {@link ICharType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICharType}
   */
  public ICharType createCharType(String shortName)
  {
    // Typed shortcut for the "CharType" row. No exception comes from this factory here, only
    // whatever the CharType constructor itself may throw.
    return new CharType(shortName);
  }

  /**
   * Method to create an object of {@link IArrayType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArrayType}
   */
  public IArrayType createArrayType(String shortName)
  {
    // This method links nothing to the new type, such as an element made by createArrayElement; it
    // only passes the short name on.
    return new ArrayType(shortName);
  }

  /**
   * Method to create an object of {@link IRecordType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordType}
   */
  public IRecordType createRecordType(String shortName)
  {
    // Mapped under "RecordType", so getType(RecordType.class) and getType(IRecordType.class) both
    // return that name.
    return new RecordType(shortName);
  }

  /**
   * Method to create an object of {@link IUnit}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IUnit}
   */
  public IUnit createUnit(String shortName)
  {
    // Units take a short name, and the matching reflective call is create(IUnit.class, shortName).
    return new Unit(shortName);
  }

  /**
   * Method to create an object of {@link ICompu}
   * 
   * @return created object of {@link ICompu}
   */
  public ICompu createCompu()
  {
    // No short name: Compu is built with its no-argument constructor, as create(ICompu.class)
    // would do through reflection.
    return new Compu();
  }

  /**
   * Method to create an object of {@link ICompuConst}
   * 
   * @return created object of {@link ICompuConst}
   */
  public ICompuConst createCompuConst()
  {
    // CompuConst, like the other computation-method parts apart from CompuMethod, is created
    // without a short name.
    return new CompuConst();
  }

  /**
   * Method to create an object of {@link ICompuMethod}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICompuMethod}
   */
  public ICompuMethod createCompuMethod(String shortName)
  {
    // The only computation-method factory here that takes a short name; the parts from
    // createCompu, createCompuConst and createCompuScale do not.
    return new CompuMethod(shortName);
  }

  /**
   * Method to create an object of {@link ICompuNominatorDenominator}
   * 
   * @return created object of {@link ICompuNominatorDenominator}
   */
  public ICompuNominatorDenominator createCompuNominatorDenominator()
  {
    // Built without arguments and returned as its interface type; getType(result.getClass())
    // returns "CompuNominatorDenominator".
    return new CompuNominatorDenominator();
  }

  /**
   * Method to create an object of {@link ICompuRationalCoeffs}
   * 
   * @return created object of {@link ICompuRationalCoeffs}
   */
  public ICompuRationalCoeffs createCompuRationalCoeffs()
  {
    // Direct no-argument construction; create(ICompuRationalCoeffs.class) goes through the
    // "CompuRationalCoeffs" row to the same class.
    return new CompuRationalCoeffs();
  }

  /**
   * Method to create an object of {@link ICompuScale}
   * 
   * @return created object of {@link ICompuScale}
   */
  public ICompuScale createCompuScale()
  {
    // No short name is needed, and each call yields a separate scale object.
    return new CompuScale();
  }

  /**
   * Method to create an object of {@link IVf}
   * 
   * @return created object of {@link IVf}
   */
  public IVf createVf()
  {
    // Vf has no short name, and its row registers it as "Vf", so getInterface("Vf") returns IVf.
    return new Vf();
  }

  /**
   * Method to create an object of {@link IArraySpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IArraySpecification}
   */
  public IArraySpecification createArraySpecification(String shortName)
  {
    // Array specifications take a short name, unlike the limit object from createARLimit.
    return new ArraySpecification(shortName);
  }

  /**
   * Method to create an object of {@link IBooleanLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IBooleanLiteral}
   */
  public IBooleanLiteral createBooleanLiteral(String shortName)
  {
    // Literal constants are created with a short name; getClass("BooleanLiteral") gives the same
    // BooleanLiteral class constructed here.
    return new BooleanLiteral(shortName);
  }

  /**
   * Method to create an object of {@link ICharLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICharLiteral}
   */
  public ICharLiteral createCharLiteral(String shortName)
  {
    // Mapped by the "CharLiteral" row; the typed return avoids the IEntity cast that create would
    // require.
    return new CharLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IConstantReference}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IConstantReference}
   */
  public IConstantReference createConstantReference(String shortName)
  {
    // The short name belongs to the reference object itself; this method resolves nothing that the
    // reference might point at.
    return new ConstantReference(shortName);
  }

  /**
   * Method to create an object of {@link IConstantSpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IConstantSpecification}
   */
  public IConstantSpecification createConstantSpecification(String shortName)
  {
    // Only the short name is passed in. Whatever else the specification holds is set later through
    // IConstantSpecification, not by this factory.
    return new ConstantSpecification(shortName);
  }

  /**
   * Method to create an object of {@link IIntegerLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IIntegerLiteral}
   */
  public IIntegerLiteral createIntegerLiteral(String shortName)
  {
    // create(IIntegerLiteral.class, shortName) would reach this same constructor through
    // reflection and wrap any failure in IllegalStateException. This direct call lets such a
    // failure propagate unchanged.
    return new IntegerLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IOpaqueLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IOpaqueLiteral}
   */
  public IOpaqueLiteral createOpaqueLiteral(String shortName)
  {
    // Created by short name, in the same way as the opaque type from createOpaqueType.
    return new OpaqueLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IRealLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRealLiteral}
   */
  public IRealLiteral createRealLiteral(String shortName)
  {
    // Direct construction; getInterfaceOfClass(RealLiteral.class) returns IRealLiteral, the
    // declared return type.
    return new RealLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IRecordSpecification}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRecordSpecification}
   */
  public IRecordSpecification createRecordSpecification(String shortName)
  {
    // Record specifications take a short name, as array specifications do.
    return new RecordSpecification(shortName);
  }

  /**
   * Method to create an object of {@link IStringLiteral}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IStringLiteral}
   */
  public IStringLiteral createStringLiteral(String shortName)
  {
    // Registered as "StringLiteral", so getType maps the result's class back to that name.
    return new StringLiteral(shortName);
  }

  /**
   * Method to create an object of {@link IApplicationSoftwareComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IApplicationSoftwareComponentType}
   */
  public IApplicationSoftwareComponentType createApplicationSoftwareComponentType(String shortName)
  {
    // Component types are created by short name; create(IApplicationSoftwareComponentType.class,
    // shortName) reaches the same class through the static block.
    return new ApplicationSoftwareComponentType(shortName);
  }

  /**
   * Method to create an object of {@link ICalprmComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ICalprmComponentType}
   */
  public ICalprmComponentType createCalprmComponentType(String shortName)
  {
    // Registered as "CalprmComponentType", and getClass for that name returns the class created
    // here.
    return new CalprmComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IComplexDeviceDriverComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IComplexDeviceDriverComponentType}
   */
  public IComplexDeviceDriverComponentType createComplexDeviceDriverComponentType(String shortName)
  {
    // Direct constructor call, so only exceptions from the constructor itself can arise; there is
    // no IllegalStateException wrapping as in create.
    return new ComplexDeviceDriverComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IEcuAbstractionComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IEcuAbstractionComponentType}
   */
  public IEcuAbstractionComponentType createEcuAbstractionComponentType(String shortName)
  {
    // getInterfaceOfClass(EcuAbstractionComponentType.class) yields IEcuAbstractionComponentType,
    // matching this return type.
    return new EcuAbstractionComponentType(shortName);
  }

  /**
   * Method to create an object of {@link ISensorActuatorSoftwareComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link ISensorActuatorSoftwareComponentType}
   */
  public ISensorActuatorSoftwareComponentType createSensorActuatorSoftwareComponentType(String shortName)
  {
    // Created by short name like the other component types, with the name passed on unchanged.
    return new SensorActuatorSoftwareComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IServiceComponentType}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IServiceComponentType}
   */
  public IServiceComponentType createServiceComponentType(String shortName)
  {
    // The "ServiceComponentType" row supports lookups by name; this method only constructs the
    // object.
    return new ServiceComponentType(shortName);
  }

  /**
   * Method to create an object of {@link IPPortPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IPPortPrototype}
   */
  public IPPortPrototype createPPortPrototype(String shortName)
  {
    // P and R port prototypes are separate classes with separate rows; this one builds
    // PPortPrototype, and createRPortPrototype builds the other, each with its own short name.
    return new PPortPrototype(shortName);
  }

  /**
   * Method to create an object of {@link IRPortPrototype}
   * 
   * @param shortName
   *          identifier to be created
   * @return created object of {@link IRPortPrototype}
   */
  public IRPortPrototype createRPortPrototype(String shortName)
  {
    // Counterpart of createPPortPrototype; getInterfaceOfClass(RPortPrototype.class) maps back to
    // IRPortPrototype.
    return new RPortPrototype(shortName);
  }

  /**
   * Method to create an object of {@link IModeSwitchComSpec}
   * 
   * @return created object of {@link IModeSwitchComSpec}
   */
  public IModeSwitchComSpec createModeSwitchComSpec()
  {
    // Com specs are built without a short name, and create(IModeSwitchComSpec.class) selects the
    // same no-argument constructor.
    return new ModeSwitchComSpec();
  }

  /**
   * Method to create an object of {@link IModeSwitchedAckRequest}
   * 
   * @return created object of {@link IModeSwitchedAckRequest}
   */
  public IModeSwitchedAckRequest createModeSwitchedAckRequest()
  {
    // Returned as IModeSwitchedAckRequest; no name is taken and nothing is set on the new object.
    return new ModeSwitchedAckRequest();
  }

  /**
   * Method to create an object of {@link ITransmissionAcknowledgementRequest}
   * 
   * @return created object of {@link ITransmissionAcknowledgementRequest}
   */
  public ITransmissionAcknowledgementRequest createTransmissionAcknowledgementRequest()
  {
    // Built without a short name, like the acknowledgement request above it.
    return new TransmissionAcknowledgementRequest();
  }

  // *****************************************************************************************************************
  // * private section                                                                                               *
  // *****************************************************************************************************************






  /**
   * protected default constructor; use {@link #getInstance()} instead
   */
  @Deprecated
  protected TresosDBFactory()
  {
    // nothing to do
  }

   
   /*!
    * Initializes a new instance of <code>SwcObdPidServiceNeeds</code> class.
    * @see SwcObdPidServiceNeeds
    * @see SwcObdPidServiceNeeds#SwcObdPidServiceNeeds(String)
    */
   public ISwcObdPidServiceNeeds createSwcObdPidServiceNeeds(final String shortName) {
      // The short name is forwarded unchanged, and create(ISwcObdPidServiceNeeds.class, shortName)
      // resolves the same class through its row.
      return new SwcObdPidServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwcObdRatioServiceNeeds</code> class.
    * @see SwcObdRatioServiceNeeds
    * @see SwcObdRatioServiceNeeds#SwcObdRatioServiceNeeds(String)
    */
   public ISwcObdRatioServiceNeeds createSwcObdRatioServiceNeeds(final String shortName) {
      // Same pattern as the PID variant: a direct call to the String constructor with no table
      // lookup.
      return new SwcObdRatioServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwcSupervisedEntityNeeds</code> class.
    * @see SwcSupervisedEntityNeeds
    * @see SwcSupervisedEntityNeeds#SwcSupervisedEntityNeeds(String)
    */
   public ISwcSupervisedEntityNeeds createSwcSupervisedEntityNeeds(final String shortName) {
      // Returns the interface type registered for "SwcSupervisedEntityNeeds", so callers need no
      // cast.
      return new SwcSupervisedEntityNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>PerInstanceMemory</code> class.
    * @see PerInstanceMemory
    * @see PerInstanceMemory#PerInstanceMemory(String)
    */
   public IPerInstanceMemory createPerInstanceMemory(final String shortName) {
      // Per-instance memory objects are created by short name, and
      // getType(PerInstanceMemory.class) returns "PerInstanceMemory".
      return new PerInstanceMemory(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>LocalParameterInitValueAssignment</code> class.
    * @see LocalParameterInitValueAssignment
    * @see LocalParameterInitValueAssignment#LocalParameterInitValueAssignment()
    */
   public ILocalParameterInitValueAssignment createLocalParameterInitValueAssignment() {
      // This assignment takes no short name, so the reflective equivalent is
      // create(ILocalParameterInitValueAssignment.class) using the no-argument constructor.
      return new LocalParameterInitValueAssignment();
   }
   
   /*!
    * Initializes a new instance of <code>EcuSwComposition</code> class.
    * @see EcuSwComposition
    * @see EcuSwComposition#EcuSwComposition(String)
    */
   public IEcuSwComposition createEcuSwComposition(final String shortName) {
      // Each call builds a separate composition; the factory neither registers nor caches it.
      return new EcuSwComposition(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceComponentPrototype</code> class.
    * @see ServiceComponentPrototype
    * @see ServiceComponentPrototype#ServiceComponentPrototype(String)
    */
   public IServiceComponentPrototype createServiceComponentPrototype(final String shortName) {
      // Direct String-constructor call, so the lookup tables play no part in creating the object.
      return new ServiceComponentPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype</code> class.
    * @see AssemblyConnectorPrototype
    * @see AssemblyConnectorPrototype#AssemblyConnectorPrototype(String)
    */
   public IAssemblyConnectorPrototype createAssemblyConnectorPrototype(final String shortName) {
      // Connectors take a short name, while the provider and requester instance references from
      // the methods below do not.
      return new AssemblyConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>CompositionType</code> class.
    * @see CompositionType
    * @see CompositionType#CompositionType(String)
    */
   public ICompositionType createCompositionType(final String shortName) {
      // The "CompositionType" row lets getInterface("CompositionType") return ICompositionType,
      // the type built here.
      return new CompositionType(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype</code> class.
    * @see ServiceConnectorPrototype
    * @see ServiceConnectorPrototype#ServiceConnectorPrototype(String)
    */
   public IServiceConnectorPrototype createServiceConnectorPrototype(final String shortName) {
      // Built by short name, unlike the _applicationPort and _servicePort objects, whose factories
      // take no arguments.
      return new ServiceConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DelegationConnectorPrototype</code> class.
    * @see DelegationConnectorPrototype
    * @see DelegationConnectorPrototype#DelegationConnectorPrototype(String)
    */
   public IDelegationConnectorPrototype createDelegationConnectorPrototype(final String shortName) {
      // Delegation connectors are named, while the related _innerPort object is created without a
      // name.
      return new DelegationConnectorPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ComponentPrototype</code> class.
    * @see ComponentPrototype
    * @see ComponentPrototype#ComponentPrototype(String)
    */
   public IComponentPrototype createComponentPrototype(final String shortName) {
      // Component prototypes are named, and getType(ComponentPrototype.class) returns
      // "ComponentPrototype".
      return new ComponentPrototype(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype_provider</code> class.
    * @see AssemblyConnectorPrototype_provider
    * @see AssemblyConnectorPrototype_provider#AssemblyConnectorPrototype_provider()
    */
   public IAssemblyConnectorPrototype_provider createAssemblyConnectorPrototype_provider() {
      // Instance references have no short name, and
      // create(IAssemblyConnectorPrototype_provider.class) picks the same no-argument constructor.
      return new AssemblyConnectorPrototype_provider();
   }
   
   /*!
    * Initializes a new instance of <code>DelegationConnectorPrototype_innerPort</code> class.
    * @see DelegationConnectorPrototype_innerPort
    * @see DelegationConnectorPrototype_innerPort#DelegationConnectorPrototype_innerPort()
    */
   public IDelegationConnectorPrototype_innerPort createDelegationConnectorPrototype_innerPort() {
      // No-argument construction; the model name keeps the underscore,
      // "DelegationConnectorPrototype_innerPort".
      return new DelegationConnectorPrototype_innerPort();
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype_applicationPort</code> class.
    * @see ServiceConnectorPrototype_applicationPort
    * @see ServiceConnectorPrototype_applicationPort#ServiceConnectorPrototype_applicationPort()
    */
   public IServiceConnectorPrototype_applicationPort createServiceConnectorPrototype_applicationPort() {
      // Built without a name; getInterfaceOfClass maps this class back to
      // IServiceConnectorPrototype_applicationPort.
      return new ServiceConnectorPrototype_applicationPort();
   }
   
   /*!
    * Initializes a new instance of <code>ServiceConnectorPrototype_servicePort</code> class.
    * @see ServiceConnectorPrototype_servicePort
    * @see ServiceConnectorPrototype_servicePort#ServiceConnectorPrototype_servicePort()
    */
   public IServiceConnectorPrototype_servicePort createServiceConnectorPrototype_servicePort() {
      // Counterpart of the application-port reference, also built without a name.
      return new ServiceConnectorPrototype_servicePort();
   }
   
   /*!
    * Initializes a new instance of <code>AssemblyConnectorPrototype_requester</code> class.
    * @see AssemblyConnectorPrototype_requester
    * @see AssemblyConnectorPrototype_requester#AssemblyConnectorPrototype_requester()
    */
   public IAssemblyConnectorPrototype_requester createAssemblyConnectorPrototype_requester() {
      // Built without a name, like the provider reference.
      return new AssemblyConnectorPrototype_requester();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndDescription</code> class.
    * @see EndToEndDescription
    * @see EndToEndDescription#EndToEndDescription()
    */
   public IEndToEndDescription createEndToEndDescription() {
      // The description takes no short name, while the protection and protection set from the
      // methods below do.
      return new EndToEndDescription();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtection</code> class.
    * @see EndToEndProtection
    * @see EndToEndProtection#EndToEndProtection(String)
    */
   public IEndToEndProtection createEndToEndProtection(final String shortName) {
      // Named protection object; create(IEndToEndProtection.class, shortName) gives the same
      // class.
      return new EndToEndProtection(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionDataElementPrototype</code> class.
    * @see EndToEndProtectionDataElementPrototype
    * @see EndToEndProtectionDataElementPrototype#EndToEndProtectionDataElementPrototype()
    */
   public IEndToEndProtectionDataElementPrototype createEndToEndProtectionDataElementPrototype() {
      // No short name is taken, and getType(result.getClass()) yields
      // "EndToEndProtectionDataElementPrototype".
      return new EndToEndProtectionDataElementPrototype();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionDataElementPrototype_dataElement</code> class.
    * @see EndToEndProtectionDataElementPrototype_dataElement
    * @see EndToEndProtectionDataElementPrototype_dataElement#EndToEndProtectionDataElementPrototype_dataElement()
    */
   public IEndToEndProtectionDataElementPrototype_dataElement createEndToEndProtectionDataElementPrototype_dataElement() {
      // Built without arguments; its model name ends in _dataElement like the interface and class
      // names.
      return new EndToEndProtectionDataElementPrototype_dataElement();
   }
   
   /*!
    * Initializes a new instance of <code>EndToEndProtectionSet</code> class.
    * @see EndToEndProtectionSet
    * @see EndToEndProtectionSet#EndToEndProtectionSet(String)
    */
   public IEndToEndProtectionSet createEndToEndProtectionSet(final String shortName) {
      // The protection set is named and is registered under "EndToEndProtectionSet".
      return new EndToEndProtectionSet(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Always</code> class.
    * @see Always
    * @see Always#Always()
    */
   public IAlways createAlways() {
      // Filters have no short name; each filter method from this one through createOneEveryN calls
      // a no-argument constructor.
      return new Always();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewDiffersMaskedOld</code> class.
    * @see MaskedNewDiffersMaskedOld
    * @see MaskedNewDiffersMaskedOld#MaskedNewDiffersMaskedOld()
    */
   public IMaskedNewDiffersMaskedOld createMaskedNewDiffersMaskedOld() {
      // getClass("MaskedNewDiffersMaskedOld") returns the class built here.
      return new MaskedNewDiffersMaskedOld();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewDiffersX</code> class.
    * @see MaskedNewDiffersX
    * @see MaskedNewDiffersX#MaskedNewDiffersX()
    */
   public IMaskedNewDiffersX createMaskedNewDiffersX() {
      // Registered as "MaskedNewDiffersX"; create(IMaskedNewDiffersX.class) is the reflective
      // route to the same class.
      return new MaskedNewDiffersX();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewEqualsMaskedOld</code> class.
    * @see MaskedNewEqualsMaskedOld
    * @see MaskedNewEqualsMaskedOld#MaskedNewEqualsMaskedOld()
    */
   public IMaskedNewEqualsMaskedOld createMaskedNewEqualsMaskedOld() {
      // Returned as its interface, so the result fits wherever that filter type is expected
      // without a cast.
      return new MaskedNewEqualsMaskedOld();
   }
   
   /*!
    * Initializes a new instance of <code>MaskedNewEqualsX</code> class.
    * @see MaskedNewEqualsX
    * @see MaskedNewEqualsX#MaskedNewEqualsX()
    */
   public IMaskedNewEqualsX createMaskedNewEqualsX() {
      // No-argument construction; getType maps the result's class to "MaskedNewEqualsX".
      return new MaskedNewEqualsX();
   }
   
   /*!
    * Initializes a new instance of <code>Never</code> class.
    * @see Never
    * @see Never#Never()
    */
   public INever createNever() {
      // Same no-argument pattern as createAlways.
      return new Never();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsDifferent</code> class.
    * @see NewIsDifferent
    * @see NewIsDifferent#NewIsDifferent()
    */
   public INewIsDifferent createNewIsDifferent() {
      // getInterface("NewIsDifferent") returns INewIsDifferent, the type returned here.
      return new NewIsDifferent();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsEqual</code> class.
    * @see NewIsEqual
    * @see NewIsEqual#NewIsEqual()
    */
   public INewIsEqual createNewIsEqual() {
      // Direct no-argument construction with no table lookup.
      return new NewIsEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsGreater</code> class.
    * @see NewIsGreater
    * @see NewIsGreater#NewIsGreater()
    */
   public INewIsGreater createNewIsGreater() {
      // create(INewIsGreater.class) finds the same class reflectively; this typed call avoids that
      // lookup and the IEntity cast.
      return new NewIsGreater();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsGreaterOrEqual</code> class.
    * @see NewIsGreaterOrEqual
    * @see NewIsGreaterOrEqual#NewIsGreaterOrEqual()
    */
   public INewIsGreaterOrEqual createNewIsGreaterOrEqual() {
      // getType(NewIsGreaterOrEqual.class) and getType(INewIsGreaterOrEqual.class) both give
      // "NewIsGreaterOrEqual".
      return new NewIsGreaterOrEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsLess</code> class.
    * @see NewIsLess
    * @see NewIsLess#NewIsLess()
    */
   public INewIsLess createNewIsLess() {
      // Built without a name, like the other filters.
      return new NewIsLess();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsLessOrEqual</code> class.
    * @see NewIsLessOrEqual
    * @see NewIsLessOrEqual#NewIsLessOrEqual()
    */
   public INewIsLessOrEqual createNewIsLessOrEqual() {
      // getClass("NewIsLessOrEqual") returns the class instantiated here.
      return new NewIsLessOrEqual();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsOutside</code> class.
    * @see NewIsOutside
    * @see NewIsOutside#NewIsOutside()
    */
   public INewIsOutside createNewIsOutside() {
      // No-argument constructor; this method sets nothing on the new filter.
      return new NewIsOutside();
   }
   
   /*!
    * Initializes a new instance of <code>NewIsWithin</code> class.
    * @see NewIsWithin
    * @see NewIsWithin#NewIsWithin()
    */
   public INewIsWithin createNewIsWithin() {
      // Counterpart of createNewIsOutside, also built without arguments and with nothing set.
      return new NewIsWithin();
   }
   
   /*!
    * Initializes a new instance of <code>OneEveryN</code> class.
    * @see OneEveryN
    * @see OneEveryN#OneEveryN()
    */
   public IOneEveryN createOneEveryN() {
      // Registered as "OneEveryN", the last of the filter rows.
      return new OneEveryN();
   }
   
   /*!
    * Initializes a new instance of <code>ExclusiveArea</code> class.
    * @see ExclusiveArea
    * @see ExclusiveArea#ExclusiveArea(String)
    */
   public IExclusiveArea createExclusiveArea(final String shortName) {
      // Exclusive areas are named, and getType(ExclusiveArea.class) returns "ExclusiveArea".
      return new ExclusiveArea(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ComMgrUserNeeds</code> class.
    * @see ComMgrUserNeeds
    * @see ComMgrUserNeeds#ComMgrUserNeeds(String)
    */
   public IComMgrUserNeeds createComMgrUserNeeds(final String shortName) {
      // The service-needs objects from here through createSupervisedEntityNeeds all take a short
      // name, which is passed on unchanged.
      return new ComMgrUserNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ServiceNeeds</code> class.
    * @see ServiceNeeds
    * @see ServiceNeeds#ServiceNeeds(String)
    */
   public IServiceNeeds createServiceNeeds(final String shortName) {
      // Builds the class mapped to IServiceNeeds under "ServiceNeeds"; the Swc-prefixed needs
      // classes have their own rows and factories.
      return new ServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DiagnosticCommunicationNeeds</code> class.
    * @see DiagnosticCommunicationNeeds
    * @see DiagnosticCommunicationNeeds#DiagnosticCommunicationNeeds(String)
    */
   public IDiagnosticCommunicationNeeds createDiagnosticCommunicationNeeds(final String shortName) {
      // create(IDiagnosticCommunicationNeeds.class, shortName) reaches the same String
      // constructor.
      return new DiagnosticCommunicationNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>DiagnosticEventNeeds</code> class.
    * @see DiagnosticEventNeeds
    * @see DiagnosticEventNeeds#DiagnosticEventNeeds(String)
    */
   public IDiagnosticEventNeeds createDiagnosticEventNeeds(final String shortName) {
      // Direct call; the name goes to the DiagnosticEventNeeds constructor as given.
      return new DiagnosticEventNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>EcuStateMgrUserNeeds</code> class.
    * @see EcuStateMgrUserNeeds
    * @see EcuStateMgrUserNeeds#EcuStateMgrUserNeeds(String)
    */
   public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(final String shortName) {
      // getInterface("EcuStateMgrUserNeeds") returns IEcuStateMgrUserNeeds, the type built here.
      return new EcuStateMgrUserNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>FunctionInhibitionNeeds</code> class.
    * @see FunctionInhibitionNeeds
    * @see FunctionInhibitionNeeds#FunctionInhibitionNeeds(String)
    */
   public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(final String shortName) {
      // Returned as IFunctionInhibitionNeeds, so no cast is needed.
      return new FunctionInhibitionNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>NvBlockNeeds</code> class.
    * @see NvBlockNeeds
    * @see NvBlockNeeds#NvBlockNeeds(String)
    */
   public INvBlockNeeds createNvBlockNeeds(final String shortName) {
      // Named like the other needs; getType(NvBlockNeeds.class) returns "NvBlockNeeds".
      return new NvBlockNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdControlServiceNeeds</code> class.
    * @see ObdControlServiceNeeds
    * @see ObdControlServiceNeeds#ObdControlServiceNeeds(String)
    */
   public IObdControlServiceNeeds createObdControlServiceNeeds(final String shortName) {
      // Direct construction with the short name; no lookup tables are involved.
      return new ObdControlServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdInfoServiceNeeds</code> class.
    * @see ObdInfoServiceNeeds
    * @see ObdInfoServiceNeeds#ObdInfoServiceNeeds(String)
    */
   public IObdInfoServiceNeeds createObdInfoServiceNeeds(final String shortName) {
      // Registered as "ObdInfoServiceNeeds", so getClass of that name returns this class.
      return new ObdInfoServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdMonitorServiceNeeds</code> class.
    * @see ObdMonitorServiceNeeds
    * @see ObdMonitorServiceNeeds#ObdMonitorServiceNeeds(String)
    */
   public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(final String shortName) {
      // create(IObdMonitorServiceNeeds.class, shortName) resolves to the same class reflectively.
      return new ObdMonitorServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdPidServiceNeeds</code> class.
    * @see ObdPidServiceNeeds
    * @see ObdPidServiceNeeds#ObdPidServiceNeeds(String)
    */
   public IObdPidServiceNeeds createObdPidServiceNeeds(final String shortName) {
      // Distinct from createSwcObdPidServiceNeeds, which builds the Swc-prefixed class from its
      // own row.
      return new ObdPidServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ObdRatioServiceNeeds</code> class.
    * @see ObdRatioServiceNeeds
    * @see ObdRatioServiceNeeds#ObdRatioServiceNeeds(String)
    */
   public IObdRatioServiceNeeds createObdRatioServiceNeeds(final String shortName) {
      // Distinct from createSwcObdRatioServiceNeeds; both take a short name.
      return new ObdRatioServiceNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SupervisedEntityNeeds</code> class.
    * @see SupervisedEntityNeeds
    * @see SupervisedEntityNeeds#SupervisedEntityNeeds(String)
    */
   public ISupervisedEntityNeeds createSupervisedEntityNeeds(final String shortName) {
      // Returned as ISupervisedEntityNeeds; getInterfaceOfClass(SupervisedEntityNeeds.class)
      // yields that type.
      return new SupervisedEntityNeeds(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Code</code> class.
    * @see Code
    * @see Code#Code(String)
    */
   public ICode createCode(final String shortName) {
      // Code objects are named, and getClass("Code") returns this Code class.
      return new Code(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>Implementation</code> class.
    * @see Implementation
    * @see Implementation#Implementation(String)
    */
   public IImplementation createImplementation(final String shortName) {
      // create(IImplementation.class, shortName) resolves to the same Implementation class.
      return new Implementation(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>ResourceConsumption</code> class.
    * @see ResourceConsumption
    * @see ResourceConsumption#ResourceConsumption(String)
    */
   public IResourceConsumption createResourceConsumption(final String shortName) {
      // Named object; getType(ResourceConsumption.class) returns "ResourceConsumption".
      return new ResourceConsumption(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>MemorySection</code> class.
    * @see MemorySection
    * @see MemorySection#MemorySection(String)
    */
   public IMemorySection createMemorySection(final String shortName) {
      // Memory sections take a short name, passed straight to the constructor.
      return new MemorySection(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwAddrMethod</code> class.
    * @see SwAddrMethod
    * @see SwAddrMethod#SwAddrMethod(String)
    */
   public ISwAddrMethod createSwAddrMethod(final String shortName) {
      // Registered as "SwAddrMethod"; the typed return avoids a cast.
      return new SwAddrMethod(shortName);
   }
   
   /*!
    * Initializes a new instance of <code>SwDataDefProps</code> class.
    * @see SwDataDefProps
    * @see SwDataDefProps#SwDataDefProps()
    */
   public ISwDataDefProps createSwDataDefProps() {
      // SwDataDefProps takes no short name, unlike SwAddrMethod.
      return new SwDataDefProps();
   }
	

	/**
	 * Base types take a short name, and getType(SwBaseType.class) returns "SwBaseType".
	 */
	public ISwBaseType createSwBaseType(String short_name) {
		return new SwBaseType(short_name);
	}
	/**
	 * The full package name is needed because the simple name System would refer to
	 * java.lang.System, which every Java file imports implicitly. The resulting type is the one
	 * registered under MODEL_TYPE.
	 */
	public ISystem createSystem(String short_name) {
		return new lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System(short_name);
	}
	/**
	 * Creates the class registered as "SystemMapping", using its String constructor.
	 */
	public ISystemMapping createSystemMapping(String short_name) {
		return new SystemMapping(short_name);
	}
	/**
	 * Named object; getInterface("SoftwareComposition") returns ISoftwareComposition.
	 */
	public ISoftwareComposition createSoftwareComposition(String short_name) {
		return new SoftwareComposition(short_name);
	}
	/**
	 * Created by short name; create(ISwcToEcuMapping.class, shortName) gives the same class.
	 */
	public ISwcToEcuMapping createSwcToEcuMapping(String short_name) {
		return new SwcToEcuMapping(short_name);
	}
	/**
	 * Named like the ECU mapping, with its own "SwcToImplMapping" row.
	 */
	public ISwcToImplMapping createSwcToImplMapping(String short_name) {
		return new SwcToImplMapping(short_name);
	}
	/**
	 * Instance reference without a short name; create(ISwCompToEcuMapping_component.class) uses
	 * the same no-argument constructor.
	 */
	public ISwCompToEcuMapping_component createSwCompToEcuMapping_component() {
		return new SwCompToEcuMapping_component();
	}
	/**
	 * No-argument counterpart for the implementation mapping reference.
	 */
	public ISwCompToImplMapping_component createSwCompToImplMapping_component() {
		return new SwCompToImplMapping_component();
	}
	/**
	 * CAN frame triggerings are named, and getType returns "CanFrameTriggering" for the class
	 * built here.
	 */
	public ICanFrameTriggering createCanFrameTriggering(String short_name) {
		return new CanFrameTriggering(short_name);
	}
	/**
	 * Named cluster; getClass("CanCluster") returns this class.
	 */
	public ICanCluster createCanCluster(String short_name) {
		return new CanCluster(short_name);
	}
	/**
	 * Created by short name, passed on unchanged.
	 */
	public ICanCommunicationController createCanCommunicationController(String short_name) {
		return new CanCommunicationController(short_name);
	}
	/**
	 * Cycle counters and cycle repetitions take no short name.
	 */
	public ICycleCounter createCycleCounter() {
		return new CycleCounter();
	}
	/**
	 * No-argument construction, like createCycleCounter.
	 */
	public ICycleRepetition createCycleRepetition() {
		return new CycleRepetition();
	}
	/**
	 * Built without a name; registered as "AbsolutelyScheduledTiming".
	 */
	public IAbsolutelyScheduledTiming createAbsolutelyScheduledTiming() {
		return new AbsolutelyScheduledTiming();
	}
	/**
	 * Named triggering; the class name spells Flexray with a lower-case r.
	 */
	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String short_name) {
		return new FlexrayFrameTriggering(short_name);
	}
	/**
	 * Named cluster; getInterface("FlexrayCluster") must use this exact spelling.
	 */
	public IFlexrayCluster createFlexrayCluster(String short_name) {
		return new FlexrayCluster(short_name);
	}
	/**
	 * The class name spells FlexRay with a capital R, unlike FlexrayCluster, so
	 * getInterface("FlexRayCommunicationConnector") must use that exact case.
	 */
	public IFlexRayCommunicationConnector createFlexRayCommunicationConnector(String short_name) {
		return new FlexRayCommunicationConnector(short_name);
	}
	/**
	 * Lower-case r again, "FlexrayCommunicationController", matching its row.
	 */
	public IFlexrayCommunicationController createFlexrayCommunicationController(String short_name) {
		return new FlexrayCommunicationController(short_name);
	}
	/**
	 * Named channel created with its String constructor.
	 */
	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String short_name) {
		return new FlexrayPhysicalChannel(short_name);
	}
	/**
	 * LIN timing objects from here on take no short name, except the schedule table and triggering
	 * below.
	 */
	public IAssignFrameIdTiming createAssignFrameIdTiming() {
		return new AssignFrameIdTiming();
	}
	/**
	 * No-argument construction; registered as "RelativelyScheduledTiming".
	 */
	public IRelativelyScheduledTiming createRelativelyScheduledTiming() {
		return new RelativelyScheduledTiming();
	}
	/**
	 * Schedule tables are named, unlike the timings around them.
	 */
	public ILinScheduleTable createLinScheduleTable(String short_name) {
		return new LinScheduleTable(short_name);
	}
	/**
	 * Named triggering; create(ILinFrameTriggering.class, shortName) gives the same class.
	 */
	public ILinFrameTriggering createLinFrameTriggering(String short_name) {
		return new LinFrameTriggering(short_name);
	}
	/**
	 * Built without a name.
	 */
	public IAssignNadTiming createAssignNadTiming() {
		return new AssignNadTiming();
	}
	/**
	 * No-argument construction; getType maps the class to "DataTiming".
	 */
	public IDataTiming createDataTiming() {
		return new DataTiming();
	}
	/**
	 * Built without a name; registered as "FreeFormat".
	 */
	public IFreeFormat createFreeFormat() {
		return new FreeFormat();
	}
	/**
	 * Substitution frames are named, unlike the neighbouring timing objects.
	 */
	public ISubstitutionFrame createSubstitutionFrame(String short_name) {
		return new SubstitutionFrame(short_name);
	}
	/**
	 * No-argument counterpart of createAssignFrameIdTiming.
	 */
	public IUnassignFrameIdTiming createUnassignFrameIdTiming() {
		return new UnassignFrameIdTiming();
	}
	/**
	 * Built without a name; registered as "LinErrorResponse".
	 */
	public ILinErrorResponse createLinErrorResponse() {
		return new LinErrorResponse();
	}
	/**
	 * Named cluster; getClass("LinCluster") returns this class.
	 */
	public ILinCluster createLinCluster(String short_name) {
		return new LinCluster(short_name);
	}
	/**
	 * Named master, created through its String constructor.
	 */
	public ILinMaster createLinMaster(String short_name) {
		return new LinMaster(short_name);
	}
	/**
	 * Named slave, like the master.
	 */
	public ILinSlave createLinSlave(String short_name) {
		return new LinSlave(short_name);
	}
	/**
	 * The multiplatform objects mostly take no short name; only createGateway below is named.
	 */
	public IDefaultValueElement createDefaultValueElement() {
		return new DefaultValueElement();
	}
	/**
	 * No-argument construction; registered as "FrameMapping".
	 */
	public IFrameMapping createFrameMapping() {
		return new FrameMapping();
	}
	/**
	 * The only named object among the multiplatform factories.
	 */
	public IGateway createGateway(String short_name) {
		return new Gateway(short_name);
	}
	/**
	 * No-argument construction; getType maps the class to "SignalMapping".
	 */
	public ISignalMapping createSignalMapping() {
		return new SignalMapping();
	}
	/**
	 * Model name "IPduMapping"; the return type is IIPduMapping, as registered.
	 */
	public IIPduMapping createIPduMapping() {
		return new IPduMapping();
	}
	/**
	 * Built without a name.
	 */
	public ISourceIPduRef createSourceIPduRef() {
		return new SourceIPduRef();
	}
	/**
	 * No-argument construction of PduMappingDefaultValue, returned as the interface
	 * IPduMappingDefaultValue.
	 */
	public IPduMappingDefaultValue createPduMappingDefaultValue() {
		return new PduMappingDefaultValue();
	}
	/**
	 * Built without a name, like SourceIPduRef.
	 */
	public ITargetIPduRef createTargetIPduRef() {
		return new TargetIPduRef();
	}
	/**
	 * Named PDU, created through its String constructor.
	 */
	public IDcmIPdu createDcmIPdu(String short_name) {
		return new DcmIPdu(short_name);
	}
	/**
	 * Dynamic and static parts take no short name.
	 */
	public IDynamicPart createDynamicPart() {
		return new DynamicPart();
	}
	/**
	 * Named PDU; create(ISignalIPdu.class, shortName) gives the same class.
	 */
	public ISignalIPdu createSignalIPdu(String short_name) {
		return new SignalIPdu(short_name);
	}
	/**
	 * IPduTiming takes no short name and is returned as IIPduTiming.
	 */
	public IIPduTiming createIPduTiming() {
		return new IPduTiming();
	}
	public IISignalToIPduMapping createISignalToIPduMapping(String short_name) {
		return new ISignalToIPduMapping(short_name);
	}
	/**
	 * Builds the internal class ISignal, returned as the interface IISignal.
	 */
	public IISignal createISignal(String short_name) {
		return new ISignal(short_name);
	}
	/**
	 * Named frame; getInterface("Frame") returns IFrame.
	 */
	public IFrame createFrame(String short_name) {
		return new Frame(short_name);
	}
	/**
	 * Named mapping created through its String constructor.
	 */
	public IPduToFrameMapping createPduToFrameMapping(String short_name) {
		return new PduToFrameMapping(short_name);
	}
	/**
	 * Named port; registered as "FramePort".
	 */
	public IFramePort createFramePort(String short_name) {
		return new FramePort(short_name);
	}
	/**
	 * Named group; the class IPduGroup is returned as IIPduGroup.
	 */
	public IIPduGroup createIPduGroup(String short_name) {
		return new IPduGroup(short_name);
	}
	/**
	 * Named port; the class IPduPort is returned as IIPduPort.
	 */
	public IIPduPort createIPduPort(String short_name) {
		return new IPduPort(short_name);
	}
	/**
	 * Named triggering, returned as IIPduTriggering.
	 */
	public IIPduTriggering createIPduTriggering(String short_name) {
		return new IPduTriggering(short_name);
	}
	/**
	 * Named triggering, returned as IISignalTriggering.
	 */
	public IISignalTriggering createISignalTriggering(String short_name) {
		return new ISignalTriggering(short_name);
	}
	/**
	 * Named port; registered as "SignalPort".
	 */
	public ISignalPort createSignalPort(String short_name) {
		return new SignalPort(short_name);
	}
	/**
	 * Named PDU; getType maps the class to "MultiplexedIPdu".
	 */
	public IMultiplexedIPdu createMultiplexedIPdu(String short_name) {
		return new MultiplexedIPdu(short_name);
	}
	/**
	 * Built without a name, like DynamicPart.
	 */
	public IStaticPart createStaticPart() {
		return new StaticPart();
	}
	/**
	 * Named PDU created through its String constructor.
	 */
	public INmPdu createNmPdu(String short_name) {
		return new NmPdu(short_name);
	}

	/**
	 * Named PDU; registered as "NPdu".
	 */
	public INPdu createNPdu(String shortName) {
		return new NPdu(shortName);
	}

	/**
	 * Named signal; create(ISystemSignal.class, shortName) gives the same class.
	 */
	public ISystemSignal createSystemSignal(String shortName) {
		return new SystemSignal(shortName);
	}

	/**
	 * Named signal group, registered as "SystemSignalGroup".
	 */
	public ISystemSignalGroup createSystemSignalGroup(String shortName) {
		return new SystemSignalGroup(shortName);
	}

	/**
	 * The timing and tolerance objects from here through createRequestControlledTiming take no
	 * short name.
	 */
	public IAbsoluteTolerance createAbsoluteTolerance() {
		return new AbsoluteTolerance();
	}

	/**
	 * No-argument construction; getType maps the class to "CyclicTiming".
	 */
	public ICyclicTiming createCyclicTiming() {
		return new CyclicTiming();
	}

	/**
	 * Built without a name.
	 */
	public ITimeRangeType createTimeRangeType() {
		return new TimeRangeType();
	}

	/**
	 * No-argument construction; registered as "EventControlledTiming".
	 */
	public IEventControlledTiming createEventControlledTiming() {
		return new EventControlledTiming();
	}

	/**
	 * Counterpart of createAbsoluteTolerance, also without a name.
	 */
	public IRelativeTolerance createRelativeTolerance() {
		return new RelativeTolerance();
	}

	/**
	 * Built without a name.
	 */
	public ITransmissionModeCondition createTransmissionModeCondition() {
		return new TransmissionModeCondition();
	}

	/**
	 * No-argument construction; registered as "TransmissionModeDeclaration".
	 */
	public ITransmissionModeDeclaration createTransmissionModeDeclaration() {
		return new TransmissionModeDeclaration();
	}

	/**
	 * Built without a name.
	 */
	public ITransmissionModeFalseTiming createTransmissionModeFalseTiming() {
		return new TransmissionModeFalseTiming();
	}

	/**
	 * No-argument construction; getType maps the class to "RequestControlledTiming".
	 */
	public IRequestControlledTiming createRequestControlledTiming() {
		return new RequestControlledTiming();
	}

	/**
	 * The topology objects from here through createEcuInstance are named.
	 */
	public ICommunicationCluster createCommunicationCluster(String shortName) {
		return new CommunicationCluster(shortName);
	}

	/**
	 * Named channel; getInterface("PhysicalChannel") returns IPhysicalChannel.
	 */
	public IPhysicalChannel createPhysicalChannel(String shortName) {
		return new PhysicalChannel(shortName);
	}

	/**
	 * Named connector created through its String constructor.
	 */
	public ICommunicationConnector createCommunicationConnector(String shortName) {
		return new CommunicationConnector(shortName);
	}

	/**
	 * Named controller; registered as "CommunicationController".
	 */
	public ICommunicationController createCommunicationController(String shortName) {
		return new CommunicationController(shortName);
	}

	/**
	 * Named ECU instance; create(IEcuInstance.class, shortName) gives the same class.
	 */
	public IEcuInstance createEcuInstance(String shortName) {
		return new EcuInstance(shortName);
	}

	/**
	 * The transport-protocol objects take no short name.
	 */
	public ICanTpConnectionChannel createCanTpConnectionChannel() {
		return new CanTpConnectionChannel();
	}

	/**
	 * No-argument construction; registered as "FlexRayTpChannel".
	 */
	public IFlexRayTpChannel createFlexRayTpChannel() {
		return new FlexRayTpChannel();
	}

	/**
	 * Built without a name.
	 */
	public IFlexRayTpConnection createFlexRayTpConnection() {
		return new FlexRayTpConnection();
	}

	/**
	 * No-argument construction; getType maps the class to "LinTpChannel".
	 */
	public ILinTpChannel createLinTpChannel() {
		return new LinTpChannel();
	}

	/**
	 * The data-mapping objects from here to the end take no short name.
	 */
	public IApplicationErrorMapping createApplicationErrorMapping() {
		return new ApplicationErrorMapping();
	}

	/**
	 * Built without a name; registered as "ClientIdMapping".
	 */
	public IClientIdMapping createClientIdMapping() {
		return new ClientIdMapping();
	}

	/**
	 * No-argument construction.
	 */
	public IClientServerArrayElementMapping createClientServerArrayElementMapping() {
		return new ClientServerArrayElementMapping();
	}

	/**
	 * Built without a name; getType maps the class to "IndexedArrayElement".
	 */
	public IIndexedArrayElement createIndexedArrayElement() {
		return new IndexedArrayElement();
	}

	/**
	 * No-argument construction; create(IClientServerArrayTypeMapping.class) reaches the same
	 * class.
	 */
	public IClientServerArrayTypeMapping createClientServerArrayTypeMapping() {
		return new ClientServerArrayTypeMapping();
	}

	/**
	 * Built without a name.
	 */
	public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping() {
		return new ClientServerPrimitiveTypeMapping();
	}

	/**
	 * No-argument construction; registered as "ClientServerRecordElementMapping".
	 */
	public IClientServerRecordElementMapping createClientServerRecordElementMapping() {
		return new ClientServerRecordElementMapping();
	}

	/**
	 * Built without a name.
	 */
	public IClientServerRecordTypeMapping createClientServerRecordTypeMapping() {
		return new ClientServerRecordTypeMapping();
	}

	/**
	 * No-argument construction; getInterface("ClientServerToSignalGroupMapping") returns its
	 * interface.
	 */
	public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping() {
		return new ClientServerToSignalGroupMapping();
	}

	/**
	 * Built without a name.
	 */
	public IEmptySignalMapping createEmptySignalMapping() {
		return new EmptySignalMapping();
	}

	/**
	 * No-argument construction; registered as "SequenceCounterMapping".
	 */
	public ISequenceCounterMapping createSequenceCounterMapping() {
		return new SequenceCounterMapping();
	}

	/**
	 * Built without a name.
	 */
	public ISenderRecArrayElementMapping createSenderRecArrayElementMapping() {
		return new SenderRecArrayElementMapping();
	}

	/**
	 * No-argument construction; getType maps the class to "SenderRecArrayTypeMapping".
	 */
	public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping() {
		return new SenderRecArrayTypeMapping();
	}

	/**
	 * Built without a name.
	 */
	public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping() {
		return new SenderReceiverToSignalGroupMapping();
	}

	/**
	 * No-argument construction; create(ISenderReceiverToSignalMapping.class) reaches the same
	 * class.
	 */
	public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping() {
		return new SenderReceiverToSignalMapping();
	}

	/**
	 * Built without a name.
	 */
	public ISenderRecRecordElementMapping createSenderRecRecordElementMapping() {
		return new SenderRecRecordElementMapping();
	}

	/**
	 * No-argument construction; registered as "SenderRecRecordTypeMapping".
	 */
	public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping() {
		return new SenderRecRecordTypeMapping();
	}

	/**
	 * Built without a name; registered by the last row of the static block,
	 * "EndToEndProtectionISignalIPdu".
	 */
	public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
		return new EndToEndProtectionISignalIPdu();
	}

	/**
	 * Holds one row of the static block: the two package-relative names and the model name, plus
	 * the Class objects resolved from them on first use. Because it keeps names instead of class
	 * literals, a row only loads its classes when a lookup needs them.
	 */
	private static class ClassMapping {
		/**
		 * A suffix such as ".eb.IEcuExtract", joined to the v1 package prefix when the interface
		 * is loaded.
		 */
		private final String m_apiInterfaceInPackage;
		/**
		 * A suffix beginning with ".internal", joined the same way to load the implementation
		 * class.
		 */
		private final String m_internalClassInPackage;
		/**
		 * The model name, used as key in NAME_TO_MAPPING and returned by getType.
		 */
		private final String m_name;
		/**
		 * Null until getAPIInterface succeeds once; a failed load leaves it null, so the next call
		 * tries Class.forName again.
		 */
		private Class<? extends IEntity> m_apiInterface;
		/**
		 * The implementation class, resolved lazily and cached like m_apiInterface.
		 */
		private Class<? extends IEntity> m_internalClass;

		private ClassMapping(String apiInterfaceInPackage,
				String internalClassInPackage, String name) {
			super();
			// Both package arguments are suffixes appended directly to
			// "lorlara.tresos.tresosdb.api.model.v1", so they have to begin with a dot to form a
			// valid class name.
			m_apiInterfaceInPackage = apiInterfaceInPackage;
			m_internalClassInPackage = internalClassInPackage;
			m_name = name;
		}

		/**
		 * Loads the interface on first call with Class.forName, which uses the class loader that
		 * defined this code, and caches it for later calls.
		 */
		Class<? extends IEntity> getAPIInterface() {
			if (m_apiInterface == null) {
				try {
					// The cast to Class<? extends IEntity> is unchecked because of type erasure,
					// so a row naming a type that does not implement IEntity passes here and fails
					// later, for example at the IEntity cast in create.
					m_apiInterface = (Class<? extends IEntity>) Class.forName("lorlara.tresos.tresosdb.api.model.v1"
					                        + m_apiInterfaceInPackage);
				} catch (ClassNotFoundException ex) {
					// The method declares no exception, so TresosDBException must be unchecked; it
					// propagates through getInterface and the other lookups.
					throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, ex);
				}
			}
			return m_apiInterface;
		}

		/**
		 * Same lazy pattern for the implementation class; getClass(String) and getClassOfInterface
		 * return its result.
		 */
		Class<? extends IEntity> getInternalClazz() {
			if (m_internalClass == null) {
				try {
					m_internalClass = (Class<? extends IEntity>) Class.forName("lorlara.tresos.tresosdb.api.model.v1"
					                     + m_internalClassInPackage);
				} catch (ClassNotFoundException ex) {
					// A row whose internal class is absent fails only when it is first looked up,
					// not while the static block runs.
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
	 * Builds one ClassMapping and indexes it three times: by model name, by full interface name
	 * and by full class name. For the row (".systemtemplate.ISystem",
	 * ".internal.systemtemplate.System", "System") the keys are "System",
	 * lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem and
	 * lorlara.tresos.tresosdb.api.model.v1.internal.systemtemplate.System. The three tables share
	 * one object, so a Class resolved through one lookup is cached for the others.
	 */
	static void addMapping(String apiInterfaceInPackage,
	                       String internalClassInPackage, String name) {
		ClassMapping mapping = new ClassMapping(apiInterfaceInPackage,
		  internalClassInPackage,
		  name);
		// A repeated name replaces the earlier entry here while the other two tables keep their
		// own keys, so after such a repeat the tables would point at different rows for that name.
		NAME_TO_MAPPING.put(mapping.getName(), mapping);
		INTERFACE_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v1" + apiInterfaceInPackage,
		  mapping);
		CLASS_TO_MAPPING.put("lorlara.tresos.tresosdb.api.model.v1" + internalClassInPackage, mapping);
	}

// merging handling ---

	@Override
	public IEntity.MergeConfig isMerged(Class<? extends IEntity> classType) {
		// A null type is answered with null without loading the merge files.
		if (classType == null) {
			return null;
		}
		// First use loads the built-in and custom merge properties. initProperties may throw
		// TresosDBException if either file cannot be read or a key does not name an interface.
		if (m_properties == null) {
			initProperties();
		}
		// Keys are fully qualified interface names, so the lookup uses getName of the given class.
		// An implementation class is only found if addMergeEntities put it there.
		Object mergeValue = m_properties.get(classType.getName());
		if (mergeValue == null) {
			return null;
		}
		String mergeText = mergeValue.toString();
		// remove information about bundle: e.g. "MERGE|<bundle name>"
		int index = mergeText.indexOf('|');
		// Only a '|' after at least one character counts as a bundle separator: "X|bundle" becomes
		// "X", while a value that starts with '|' is compared whole and so matches neither
		// constant.
		if (index > 0) {
			mergeText = mergeText.substring(0, index);
		}
		// The text is compared exactly with the toString of the two MergeConfig constants.
		// Properties.load keeps trailing spaces in a value, so "X " would not match "X".
		if (IEntity.MergeConfig.MERGE.toString().equals(mergeText)) {
			return IEntity.MergeConfig.MERGE;
		}
		if (IEntity.MergeConfig.FORCE_MERGE.toString().equals(mergeText)) {
			return IEntity.MergeConfig.FORCE_MERGE;
		}

		// Any other text yields null, so an unrecognized value looks the same to callers as a type
		// with no entry.
		return null;
	}


	/**
	 * Discards both loaded and added settings. The next isMerged or addMergeEntities reloads the
	 * files, and entries added earlier through addMergeEntities are gone.
	 */
	public void clearProperties() {
		m_properties = null;
	}

	public void addMergeEntities(Class<? extends IEntity> classType, IEntity.MergeConfig config) {
		// A null type is ignored silently, in line with isMerged returning null for it.
		if (classType == null) {
			return;
		}
		// Loading first puts the file contents in place before this entry is stored, so the
		// explicit setting overrides any file entry for the same name instead of being overwritten
		// by a later load.
		if (m_properties == null) {
			initProperties();
		}
		// Stores config.toString() without a bundle suffix, which isMerged then matches back to
		// the same constant; a null config throws NullPointerException here. Entries added this
		// way skip the interface check that initProperties applies to file keys.
		m_properties.put(classType.getName(), config.toString());
	}

	/**
	 * Fills m_properties in three steps: the built-in merge.properties from the class path, then
	 * the optional SystemMerge.properties from the platform configuration area, then a check that
	 * every key names a loadable interface. Later loads override earlier keys, so the custom file
	 * wins over the built-in one.
	 */
	private void initProperties() {
		// Assigned before loading, so loadCustomMergeProperties, which writes into this field,
		// finds an existing table.
		m_properties = new Properties();
		// ClassLoader.getResourceAsStream takes a name relative to the class path root without a
		// leading slash, unlike the Class-based lookup in getResourceAsStream above, and returns
		// null if the file is missing.
		InputStream mergeInStream = getClass()
			.getClassLoader()
			.getResourceAsStream(
			  "lorlara/tresos/tresosdb/api/model/util/v1/internal/resources/merge.properties");
		try {
			// Properties.load throws NullPointerException for a null stream, so a missing built-in
			// file ends in the TresosDBException below. The stream is read as ISO 8859-1.
			m_properties.load(mergeInStream);
		} catch (Exception ex) {
			// CODE_MERGE separates merge configuration failures from the CODE_INVALID_TYPE errors
			// of the type lookups.
			throw new TresosDBException(TresosDBException.CODE_MERGE,
			  "Cannot load merge properties file" + ex.getLocalizedMessage(), ex);
		} finally {
			// Runs whether or not loading succeeded, so the class path stream is handed to
			// Files.close in both cases.
			Files.close(mergeInStream);
		}

		// Called after the built-in file so that entries in the custom file replace built-in ones
		// with the same key.
		loadCustomMergeProperties();

		// Checks every key, built-in and custom, before any merge query is answered; the first bad
		// key aborts with TresosDBException.
		for (Object className : m_properties.keySet()) {

			// Reset for each key, so a bundle loader chosen for one key does not carry over to the
			// next.
			ClassLoader loader = getClass().getClassLoader();
			String classNameStr = className.toString();
			try {
				// Despite the variable name this holds the whole value, such as "X|bundle", until
				// the separator test below cuts it.
				String bundleName = m_properties.getProperty(className.toString())
				                                .toString();
				// check if it's a name for a specific bundle, e.g.
				// "MERGE|<bundle name>"
				int index = bundleName.indexOf('|');
				// Same separator rule as isMerged: the bundle part is used only when '|' is not
				// the first character.
				if (index > 0) {
					bundleName = bundleName.substring(index + 1);
					// Platform.getBundle returns null for an unknown bundle name. The following
					// call then throws NullPointerException, which the Throwable catch reports as
					// a merge error naming the class.
					Bundle bundle = Platform.getBundle(bundleName);
					// The class is loaded through the bundle to find a loader that can see it, and
					// that loader is then used for Class.forName below.
					loader = bundle.loadClass(classNameStr).getClassLoader();
				}
				// Passing initialize as false checks that the class exists without running its
				// static initializers.
				Class<?> targetClass = Class.forName(classNameStr.toString(), false,
				    loader);
				// Keys must be interfaces, matching isMerged, which callers query with interface
				// types; an implementation class name here stops loading.
				if (!targetClass.isInterface()) {
					// Thrown only to reach the catch below, which adds the class name and
					// CODE_MERGE.
					throw new Exception("class must be an interface");
				}
			} catch (Throwable ex) {
				// Catching Throwable also covers errors such as NoClassDefFoundError from class
				// loading, so each validation failure reaches callers as TresosDBException.
				throw new TresosDBException(TresosDBException.CODE_MERGE,
				  "Cannot load configured merge-class "
				  + classNameStr.toString() + ": "
				  + ex.getLocalizedMessage(), ex);
			}
		}
	}

	/**
	 * Reads SystemMerge.properties from the Eclipse platform configuration area into the table
	 * initProperties has already filled, so its keys override built-in ones. The file is optional,
	 * and when it is absent nothing changes.
	 */
	private void loadCustomMergeProperties() {
		// getFile takes the path part of the configuration area URL, and the custom file is
		// expected directly in that directory.
		String configurationDir = Platform.getConfigurationLocation()
		                                  .getURL()
		                                  .getFile();
		File mergePropertiesFile = new File(configurationDir,
		  "SystemMerge.properties");
		// isFile is false for a missing path and for a directory, and both cases skip the custom
		// file without error.
		if (mergePropertiesFile.isFile()) {
			// An existing but unreadable file is treated as an error rather than skipped, so a
			// configured override is not lost without notice.
			if (!mergePropertiesFile.canRead()) {
				throw new TresosDBException(TresosDBException.CODE_MERGE,
				  "Cannot load custom merge properties file: \""
				  + mergePropertiesFile.getAbsolutePath()
				  + "\" exists but is not readable");
			}

			InputStream mergeInStream = null;
			try {
				// Opening can still fail after the checks above, and the FileNotFoundException
				// branch below reports that case.
				mergeInStream = new FileInputStream(mergePropertiesFile);
				// Loads on top of the built-in entries, so a key present in both files keeps the
				// custom value.
				m_properties.load(mergeInStream);
			} catch (FileNotFoundException ex) {
				// Thrown when the file passed the checks above but could not be opened, naming its
				// absolute path.
				throw new TresosDBException(TresosDBException.CODE_MERGE,
				  "Cannot load custom merge properties file: \""
				  + mergePropertiesFile.getAbsolutePath()
				  + "\" exists but could not be opened");
			} catch (Exception ex) {
				// Any other failure, such as a malformed escape that Properties.load rejects with
				// IllegalArgumentException, is reported with its cause kept.
				throw new TresosDBException(TresosDBException.CODE_MERGE,
				  "Cannot load merge properties file"
				  + ex.getLocalizedMessage(), ex);
			} finally {
				// mergeInStream stays null if the FileInputStream constructor failed, and it is
				// handed to Files.close either way.
				Files.close(mergeInStream);
			}
		}
	}

	/**
	 * Reports IAUTOSAR, the interface registered under "AUTOSAR" and built by createAUTOSAR, as
	 * the root entity type.
	 */
	@Override
	public Class<? extends IEntity> getRootEntityType() {
		return IAUTOSAR.class;
	}
}
