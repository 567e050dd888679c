/*
 * Maps AUTOSAR 3.2 model type names, API interfaces and implementation classes onto one another,
 * and creates model entities either by reflection or through typed create methods. A static
 * initializer fills three lookup maps: one keyed by short model name, one by full interface name
 * and one by full implementation class name. All three point at shared ClassMapping records, which
 * load their Class objects only when first asked. create(Class, String) resolves an interface
 * through the interface map and calls the public no-argument or single-String constructor, while
 * the createXxx methods call implementation constructors directly. getInstance hands out one
 * cached instance, and the two merge-configuration entry points go through initProperties, which
 * throws, so merging is refused for this model version.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.factory;

import lorlara.tresos.lib2.util.Version;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.byteorder.IByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IAlways;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IMaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INever;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsOutside;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.INewIsWithin;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IOneEveryN;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.ICode;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds.ISupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IAUTOSAR;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.auxillaryobjects.SwRecordLayoutV;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.byteorder.ByteOrder;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDependencyArgs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Always;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersMaskedOld;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewDiffersX;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.MaskedNewEqualsX;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.Never;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsOutside;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.NewIsWithin;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.filter.OneEveryN;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Code;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.implementation.Implementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.internalbehavior.ExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticCommunicationNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.DiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.EcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.FunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.NvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdInfoServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdMonitorServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdPidServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ObdRatioServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.ServiceNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceneeds.SupervisedEntityNeeds;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceAccessedElementSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceArg;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.serviceprocesstask.SwServiceProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.ARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar.AUTOSAR;

import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Factory for the AUTOSAR 3.2 model: creates model entities and maps type names,
 * interfaces and implementation classes to each other.
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.DataConstrRule;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.InternalConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.globalconstraints.PhysConstrs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.Compu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.computationmethod.CompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.BooleanLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.CharLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ConstantReference;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.ConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.IntegerLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.OpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.RealLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.RecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.constants.StringLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.ArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.BooleanType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.OpaqueType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.datatypes.StringType;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.PhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.units.Unit;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.datatype.valuemodel.Vf;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.CalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.DataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ApplicationError;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.DataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.NvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.OperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.swcomponenttemplate.portinterface.SenderReceiverInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuScale;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IArraySpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IARLimit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IBooleanType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IOpaqueType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IStringType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.valuemodel.IVf;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.ICalprmAccess_CalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.IDataPrototypeRef_DataPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IApplicationError;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IClientServerInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.INvDataInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.ISenderReceiverInterface;

// Factory methods that create model objects, each returning its interface type
// for a given kind of element.
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswCyclicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswCyclicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswInterruptEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswModuleEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.bswmoduletemplate.bswbehavior.BswSporadicEvent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.SystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.ECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.ecuresourcemapping.HWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleCounter;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.CycleRepetition;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.Gateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISoftwareComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.ICommunicationControllerMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IECUMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping.IHWPortMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleCounter;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICycleRepetition;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinMaster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlave;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IFrameMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IIPduMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector;

/**
 * implementation of the tresos model factory
 */
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.EmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.IndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.datamapping.SequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.CommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.ForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.PermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths.SwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcOperationArguments_operation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.signalpaths._instanceref.SwcToSwcSignal_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.ComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.EcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.PncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping.SwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.ComponentSeparation_separatedComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.PncMapping_vfc;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.swmapping._instanceref.SwcToEcuMappingConstraint_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.transportprotocols.LinTpNode;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientIdMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerPrimitiveTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IClientServerToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IEmptySignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.IIndexedArrayElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecArrayTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordElementMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderRecRecordTypeMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISenderReceiverToSignalMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping.ISequenceCounterMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ICommonSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IForbiddenSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.IPermissibleSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISeparateSignalPath;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcOperationArguments;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths.ISwcToSwcSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.IPncMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping.ISwcToImplMapping;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.IPncMapping_vfc;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ILinTpNode;
import java.util.Map;
import java.util.Properties;

/**
 * All lookup state is static and shared by every instance, so the singleton and any subclass
 * instance read the same three maps; only m_properties belongs to a single instance.
 */
public class TresosDBFactory implements ITresosDBFactory {
	
	/**
	 * getVersionAutosar returns this one shared Version object, so every caller receives the same
	 * reference rather than a fresh copy.
	 */
	public static final Version VERSION_AUTOSAR = new Version("3.2");

	/**
	 * Stays null until the first getInstance call, which fills it; later calls return the stored
	 * object.
	 */
	private static TresosDBFactory s_instance = null;
	/**
	 * Keyed by the fully qualified API interface name, e.g.
	 * lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType, and
	 * read by getClassOfInterface and as the fallback in getType. The capacity 367 equals the
	 * number of addMapping calls in the static block; HashMap rounds it up to a 512-slot table
	 * whose resize threshold at the default load factor 0.75 is 384, so inserting all 367 entries
	 * never triggers a rehash.
	 */
	private static Map<String, ClassMapping> INTERFACE_TO_MAPPING = new HashMap<>(367);
	/**
	 * Keyed by the bare model name such as SwBaseType and read by getInterface(String) and
	 * getClass(String). The lookup is case-sensitive. A second addMapping with an equal name would
	 * replace the earlier entry in this map while both entries stayed in the other two maps.
	 */
	private static Map<String, ClassMapping> NAME_TO_MAPPING = new HashMap<>(367);
	/**
	 * Keyed by the fully qualified implementation class name; getType checks it first and
	 * getInterfaceOfClass checks only this map. Static fields initialize in textual order, so
	 * these maps exist before the static block runs. Moving the block above these declarations
	 * would make the first put fail with a NullPointerException during class initialization.
	 */
	private static Map<String, ClassMapping> CLASS_TO_MAPPING = new HashMap<>(367);

	// Registers every API interface with its internal implementation class and model name, both
	// given relative to the package prefix, as the v1 factory does.
	static {
		// Each call builds one ClassMapping and stores it under three keys, but loads no class. A
		// misspelt path therefore only shows up when that mapping is first resolved, as a
		// TresosDBException thrown from ClassMapping. BswBehavior is registered here, yet this
		// class has no typed create method for it, so create(Class) is the only way this factory
		// builds one.
		addMapping( ".bswmoduletemplate.bswbehavior.IBswBehavior", ".internal.bswmoduletemplate.bswbehavior.BswBehavior", "BswBehavior" );
		addMapping( ".bswmoduletemplate.bswbehavior.IBswCyclicEvent", ".internal.bswmoduletemplate.bswbehavior.BswCyclicEvent", "BswCyclicEvent" );
		// Several interfaces map to classes named Abstract..., here IBswEvent to AbstractBswEvent
		// with model name BswEvent. Name and type lookups work for them as for any entry. create
		// still goes through getConstructor and newInstance, so it returns an object only if that
		// class can actually be instantiated through a public constructor; otherwise the call ends
		// in IllegalStateException.
		addMapping( ".bswmoduletemplate.bswbehavior.IBswEvent", ".internal.bswmoduletemplate.bswbehavior.AbstractBswEvent", "BswEvent" );
		addMapping( ".bswmoduletemplate.bswbehavior.IBswInterruptEntity", ".internal.bswmoduletemplate.bswbehavior.BswInterruptEntity", "BswInterruptEntity" );
		addMapping( ".bswmoduletemplate.bswbehavior.IBswModuleEntity", ".internal.bswmoduletemplate.bswbehavior.BswModuleEntity", "BswModuleEntity" );
		addMapping( ".bswmoduletemplate.bswbehavior.IBswSchedulableEntity", ".internal.bswmoduletemplate.bswbehavior.BswSchedulableEntity", "BswSchedulableEntity" );
		addMapping( ".bswmoduletemplate.bswbehavior.IBswSporadicEvent", ".internal.bswmoduletemplate.bswbehavior.BswSporadicEvent", "BswSporadicEvent" );
		addMapping( ".bswmoduletemplate.bswimplementation.IBswImplementation", ".internal.bswmoduletemplate.bswimplementation.BswImplementation", "BswImplementation" );
		addMapping( ".bswmoduletemplate.bswinterfaces.IBswModuleDependency", ".internal.bswmoduletemplate.bswinterfaces.BswModuleDependency", "BswModuleDependency" );
		addMapping( ".bswmoduletemplate.bswinterfaces.IBswModuleEntry", ".internal.bswmoduletemplate.bswinterfaces.BswModuleEntry", "BswModuleEntry" );
		addMapping( ".bswmoduletemplate.bswoverview.IBswModuleDescription", ".internal.bswmoduletemplate.bswoverview.BswModuleDescription", "BswModuleDescription" );
		// From here the entries cover the commonstructure package. Most of them also have a typed
		// create method further down that calls the same implementation class directly, e.g.
		// SwAddrMethod through createSwAddrMethod(shortName).
		addMapping( ".commonstructure.auxillaryobjects.ISwAddrMethod", ".internal.commonstructure.auxillaryobjects.SwAddrMethod", "SwAddrMethod" );
		addMapping( ".commonstructure.auxillaryobjects.ISwRecordLayout", ".internal.commonstructure.auxillaryobjects.SwRecordLayout", "SwRecordLayout" );
		addMapping( ".commonstructure.auxillaryobjects.ISwRecordLayoutGroup", ".internal.commonstructure.auxillaryobjects.SwRecordLayoutGroup", "SwRecordLayoutGroup" );
		addMapping( ".commonstructure.auxillaryobjects.ISwRecordLayoutV", ".internal.commonstructure.auxillaryobjects.SwRecordLayoutV", "SwRecordLayoutV" );
		addMapping( ".commonstructure.basetypes.ISwBaseType", ".internal.commonstructure.basetypes.SwBaseType", "SwBaseType" );
		addMapping( ".commonstructure.byteorder.IByteOrder", ".internal.commonstructure.byteorder.ByteOrder", "ByteOrder" );
		addMapping( ".commonstructure.datadefproperties.ISwArraysize", ".internal.commonstructure.datadefproperties.SwArraysize", "SwArraysize" );
		addMapping( ".commonstructure.datadefproperties.ISwDataDefProps", ".internal.commonstructure.datadefproperties.SwDataDefProps", "SwDataDefProps" );
		addMapping( ".commonstructure.datadefproperties.ISwDataDependency", ".internal.commonstructure.datadefproperties.SwDataDependency", "SwDataDependency" );
		addMapping( ".commonstructure.datadefproperties.ISwDataDependencyArgs", ".internal.commonstructure.datadefproperties.SwDataDependencyArgs", "SwDataDependencyArgs" );
		addMapping( ".commonstructure.datadefproperties.ISwPointer", ".internal.commonstructure.datadefproperties.SwPointer", "SwPointer" );
		addMapping( ".commonstructure.datadefproperties.ISwTextProps", ".internal.commonstructure.datadefproperties.SwTextProps", "SwTextProps" );
		addMapping( ".commonstructure.datadefproperties.ISwVariableRef", ".internal.commonstructure.datadefproperties.SwVariableRef", "SwVariableRef" );
		// The concrete filters registered below can also be built with the typed createAlways,
		// createNever, createOneEveryN and similar methods, all without a short name. Their common
		// interface IDataFilter maps to AbstractDataFilter under the name DataFilter.
		addMapping( ".commonstructure.filter.IAlways", ".internal.commonstructure.filter.Always", "Always" );
		addMapping( ".commonstructure.filter.IDataFilter", ".internal.commonstructure.filter.AbstractDataFilter", "DataFilter" );
		addMapping( ".commonstructure.filter.IMaskedNewDiffersMaskedOld", ".internal.commonstructure.filter.MaskedNewDiffersMaskedOld", "MaskedNewDiffersMaskedOld" );
		addMapping( ".commonstructure.filter.IMaskedNewDiffersX", ".internal.commonstructure.filter.MaskedNewDiffersX", "MaskedNewDiffersX" );
		addMapping( ".commonstructure.filter.IMaskedNewEqualsX", ".internal.commonstructure.filter.MaskedNewEqualsX", "MaskedNewEqualsX" );
		addMapping( ".commonstructure.filter.INever", ".internal.commonstructure.filter.Never", "Never" );
		addMapping( ".commonstructure.filter.INewIsOutside", ".internal.commonstructure.filter.NewIsOutside", "NewIsOutside" );
		addMapping( ".commonstructure.filter.INewIsWithin", ".internal.commonstructure.filter.NewIsWithin", "NewIsWithin" );
		addMapping( ".commonstructure.filter.IOneEveryN", ".internal.commonstructure.filter.OneEveryN", "OneEveryN" );
		// The globalconstraints entries pair with createDataConstr(shortName) and the no-argument
		// createDataConstrRule, createInternalConstrs and createPhysConstrs; only DataConstr takes
		// a short name there.
		addMapping( ".commonstructure.globalconstraints.IDataConstr", ".internal.commonstructure.globalconstraints.DataConstr", "DataConstr" );
		addMapping( ".commonstructure.globalconstraints.IDataConstrRule", ".internal.commonstructure.globalconstraints.DataConstrRule", "DataConstrRule" );
		addMapping( ".commonstructure.globalconstraints.IInternalConstrs", ".internal.commonstructure.globalconstraints.InternalConstrs", "InternalConstrs" );
		addMapping( ".commonstructure.globalconstraints.IPhysConstrs", ".internal.commonstructure.globalconstraints.PhysConstrs", "PhysConstrs" );
		addMapping( ".commonstructure.implementation.ICode", ".internal.commonstructure.implementation.Code", "Code" );
		addMapping( ".commonstructure.implementation.IImplementation", ".internal.commonstructure.implementation.Implementation", "Implementation" );
		addMapping( ".commonstructure.internalbehavior.IExclusiveArea", ".internal.commonstructure.internalbehavior.ExclusiveArea", "ExclusiveArea" );
		// IExecutableEntity maps to AbstractExecutableEntity with model name ExecutableEntity, so
		// getType on either class returns ExecutableEntity.
		addMapping( ".commonstructure.internalbehavior.IExecutableEntity", ".internal.commonstructure.internalbehavior.AbstractExecutableEntity", "ExecutableEntity" );
		addMapping( ".commonstructure.serviceneeds.IComMgrUserNeeds", ".internal.commonstructure.serviceneeds.ComMgrUserNeeds", "ComMgrUserNeeds" );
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
		addMapping( ".commonstructure.serviceneeds.IServiceNeeds", ".internal.commonstructure.serviceneeds.ServiceNeeds", "ServiceNeeds" );
		addMapping( ".commonstructure.serviceneeds.ISupervisedEntityNeeds", ".internal.commonstructure.serviceneeds.SupervisedEntityNeeds", "SupervisedEntityNeeds" );
		addMapping( ".commonstructure.serviceprocesstask.ISwService", ".internal.commonstructure.serviceprocesstask.SwService", "SwService" );
		addMapping( ".commonstructure.serviceprocesstask.ISwServiceAccessedElementSet", ".internal.commonstructure.serviceprocesstask.SwServiceAccessedElementSet", "SwServiceAccessedElementSet" );
		addMapping( ".commonstructure.serviceprocesstask.ISwServiceArg", ".internal.commonstructure.serviceprocesstask.SwServiceArg", "SwServiceArg" );
		addMapping( ".commonstructure.serviceprocesstask.ISwServiceProps", ".internal.commonstructure.serviceprocesstask.SwServiceProps", "SwServiceProps" );
		addMapping( ".genericstructure.infrastructure.autosar.IARPackage", ".internal.genericstructure.infrastructure.autosar.ARPackage", "ARPackage" );
		addMapping( ".genericstructure.infrastructure.autosar.IAUTOSAR", ".internal.genericstructure.infrastructure.autosar.AUTOSAR", "AUTOSAR" );
		// IIdentifiable is registered like any concrete type. getInterface("Identifiable") returns
		// the IIdentifiable interface and getClass("Identifiable") returns AbstractIdentifiable.
		addMapping( ".genericstructure.infrastructure.identifiable.IIdentifiable", ".internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable", "Identifiable" );
		// The communication ComSpec entries have no typed create method in this class, so they can
		// only be created through create(Class) and its reflective constructor lookup.
		addMapping( ".swcomponenttemplate.communication.IClientComSpec", ".internal.swcomponenttemplate.communication.ClientComSpec", "ClientComSpec" );
		addMapping( ".swcomponenttemplate.communication.IModeSwitchComSpec", ".internal.swcomponenttemplate.communication.ModeSwitchComSpec", "ModeSwitchComSpec" );
		addMapping( ".swcomponenttemplate.communication.IModeSwitchedAckRequest", ".internal.swcomponenttemplate.communication.ModeSwitchedAckRequest", "ModeSwitchedAckRequest" );
		addMapping( ".swcomponenttemplate.communication.INvProvideComSpec", ".internal.swcomponenttemplate.communication.NvProvideComSpec", "NvProvideComSpec" );
		addMapping( ".swcomponenttemplate.communication.INvRequireComSpec", ".internal.swcomponenttemplate.communication.NvRequireComSpec", "NvRequireComSpec" );
		addMapping( ".swcomponenttemplate.communication.IPPortComSpec", ".internal.swcomponenttemplate.communication.AbstractPPortComSpec", "PPortComSpec" );
		addMapping( ".swcomponenttemplate.communication.IParameterProvideComSpec", ".internal.swcomponenttemplate.communication.ParameterProvideComSpec", "ParameterProvideComSpec" );
		addMapping( ".swcomponenttemplate.communication.IParameterRequireComSpec", ".internal.swcomponenttemplate.communication.ParameterRequireComSpec", "ParameterRequireComSpec" );
		addMapping( ".swcomponenttemplate.communication.IQueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.QueuedReceiverComSpec", "QueuedReceiverComSpec" );
		addMapping( ".swcomponenttemplate.communication.IQueuedSenderComSpec", ".internal.swcomponenttemplate.communication.QueuedSenderComSpec", "QueuedSenderComSpec" );
		addMapping( ".swcomponenttemplate.communication.IRPortComSpec", ".internal.swcomponenttemplate.communication.AbstractRPortComSpec", "RPortComSpec" );
		addMapping( ".swcomponenttemplate.communication.IReceiverComSpec", ".internal.swcomponenttemplate.communication.AbstractReceiverComSpec", "ReceiverComSpec" );
		addMapping( ".swcomponenttemplate.communication.ISenderComSpec", ".internal.swcomponenttemplate.communication.AbstractSenderComSpec", "SenderComSpec" );
		addMapping( ".swcomponenttemplate.communication.IServerComSpec", ".internal.swcomponenttemplate.communication.ServerComSpec", "ServerComSpec" );
		addMapping( ".swcomponenttemplate.communication.ITransmissionAcknowledgementRequest", ".internal.swcomponenttemplate.communication.TransmissionAcknowledgementRequest", "TransmissionAcknowledgementRequest" );
		addMapping( ".swcomponenttemplate.communication.IUnqueuedReceiverComSpec", ".internal.swcomponenttemplate.communication.UnqueuedReceiverComSpec", "UnqueuedReceiverComSpec" );
		addMapping( ".swcomponenttemplate.communication.IUnqueuedSenderComSpec", ".internal.swcomponenttemplate.communication.UnqueuedSenderComSpec", "UnqueuedSenderComSpec" );
		// The component type entries also have no typed create method here; the model name drops
		// the leading I, e.g. IApplicationSoftwareComponentType becomes
		// ApplicationSoftwareComponentType.
		addMapping( ".swcomponenttemplate.components.IApplicationSoftwareComponentType", ".internal.swcomponenttemplate.components.ApplicationSoftwareComponentType", "ApplicationSoftwareComponentType" );
		addMapping( ".swcomponenttemplate.components.IAtomicSoftwareComponentType", ".internal.swcomponenttemplate.components.AbstractAtomicSoftwareComponentType", "AtomicSoftwareComponentType" );
		addMapping( ".swcomponenttemplate.components.ICalprmComponentType", ".internal.swcomponenttemplate.components.CalprmComponentType", "CalprmComponentType" );
		addMapping( ".swcomponenttemplate.components.IComplexDeviceDriverComponentType", ".internal.swcomponenttemplate.components.ComplexDeviceDriverComponentType", "ComplexDeviceDriverComponentType" );
		addMapping( ".swcomponenttemplate.components.IComponentType", ".internal.swcomponenttemplate.components.AbstractComponentType", "ComponentType" );
		addMapping( ".swcomponenttemplate.components.IEcuAbstractionComponentType", ".internal.swcomponenttemplate.components.EcuAbstractionComponentType", "EcuAbstractionComponentType" );
		addMapping( ".swcomponenttemplate.components.INvBlockSwComponentType", ".internal.swcomponenttemplate.components.NvBlockSwComponentType", "NvBlockSwComponentType" );
		addMapping( ".swcomponenttemplate.components.IPPortPrototype", ".internal.swcomponenttemplate.components.PPortPrototype", "PPortPrototype" );
		addMapping( ".swcomponenttemplate.components.IPortGroup", ".internal.swcomponenttemplate.components.PortGroup", "PortGroup" );
		addMapping( ".swcomponenttemplate.components.IPortPrototype", ".internal.swcomponenttemplate.components.AbstractPortPrototype", "PortPrototype" );
		addMapping( ".swcomponenttemplate.components.IRPortPrototype", ".internal.swcomponenttemplate.components.RPortPrototype", "RPortPrototype" );
		addMapping( ".swcomponenttemplate.components.ISensorActuatorSoftwareComponentType", ".internal.swcomponenttemplate.components.SensorActuatorSoftwareComponentType", "SensorActuatorSoftwareComponentType" );
		addMapping( ".swcomponenttemplate.components.IServiceComponentType", ".internal.swcomponenttemplate.components.ServiceComponentType", "ServiceComponentType" );
		addMapping( ".swcomponenttemplate.components.ISymbolProps", ".internal.swcomponenttemplate.components.SymbolProps", "SymbolProps" );
		// Instance-reference types keep the underscore and role suffix in their model name, e.g.
		// PortGroup_innerGroup, so name lookups must use that exact spelling including case.
		addMapping( ".swcomponenttemplate.components._instanceref.IPortGroup_innerGroup", ".internal.swcomponenttemplate.components._instanceref.PortGroup_innerGroup", "PortGroup_innerGroup" );
		addMapping( ".swcomponenttemplate.composition.IAssemblyConnectorPrototype", ".internal.swcomponenttemplate.composition.AssemblyConnectorPrototype", "AssemblyConnectorPrototype" );
		addMapping( ".swcomponenttemplate.composition.IComponentPrototype", ".internal.swcomponenttemplate.composition.ComponentPrototype", "ComponentPrototype" );
		addMapping( ".swcomponenttemplate.composition.ICompositionType", ".internal.swcomponenttemplate.composition.CompositionType", "CompositionType" );
		addMapping( ".swcomponenttemplate.composition.IConnectorPrototype", ".internal.swcomponenttemplate.composition.AbstractConnectorPrototype", "ConnectorPrototype" );
		addMapping( ".swcomponenttemplate.composition.IDelegationConnectorPrototype", ".internal.swcomponenttemplate.composition.DelegationConnectorPrototype", "DelegationConnectorPrototype" );
		addMapping( ".swcomponenttemplate.composition.IServiceConnectorPrototype", ".internal.swcomponenttemplate.composition.ServiceConnectorPrototype", "ServiceConnectorPrototype" );
		addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_provider", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_provider", "AssemblyConnectorPrototype_provider" );
		addMapping( ".swcomponenttemplate.composition._instanceref.IAssemblyConnectorPrototype_requester", ".internal.swcomponenttemplate.composition._instanceref.AssemblyConnectorPrototype_requester", "AssemblyConnectorPrototype_requester" );
		addMapping( ".swcomponenttemplate.composition._instanceref.IDelegationConnectorPrototype_innerPort", ".internal.swcomponenttemplate.composition._instanceref.DelegationConnectorPrototype_innerPort", "DelegationConnectorPrototype_innerPort" );
		addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_applicationPort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_applicationPort", "ServiceConnectorPrototype_applicationPort" );
		addMapping( ".swcomponenttemplate.composition._instanceref.IServiceConnectorPrototype_servicePort", ".internal.swcomponenttemplate.composition._instanceref.ServiceConnectorPrototype_servicePort", "ServiceConnectorPrototype_servicePort" );
		// The computation method entries line up with createCompu, createCompuConst,
		// createCompuMethod(shortName), createCompuNominatorDenominator, createCompuRationalCoeffs
		// and createCompuScale; only CompuMethod takes a short name there.
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompu", ".internal.swcomponenttemplate.datatype.computationmethod.Compu", "Compu" );
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuConst", ".internal.swcomponenttemplate.datatype.computationmethod.CompuConst", "CompuConst" );
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuMethod", ".internal.swcomponenttemplate.datatype.computationmethod.CompuMethod", "CompuMethod" );
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator", ".internal.swcomponenttemplate.datatype.computationmethod.CompuNominatorDenominator", "CompuNominatorDenominator" );
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs", ".internal.swcomponenttemplate.datatype.computationmethod.CompuRationalCoeffs", "CompuRationalCoeffs" );
		addMapping( ".swcomponenttemplate.datatype.computationmethod.ICompuScale", ".internal.swcomponenttemplate.datatype.computationmethod.CompuScale", "CompuScale" );
		// The constant entries match the typed literal and specification factories, and each of
		// those takes a short name.
		addMapping( ".swcomponenttemplate.datatype.constants.IArraySpecification", ".internal.swcomponenttemplate.datatype.constants.ArraySpecification", "ArraySpecification" );
		addMapping( ".swcomponenttemplate.datatype.constants.IBooleanLiteral", ".internal.swcomponenttemplate.datatype.constants.BooleanLiteral", "BooleanLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.ICharLiteral", ".internal.swcomponenttemplate.datatype.constants.CharLiteral", "CharLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.IConstantReference", ".internal.swcomponenttemplate.datatype.constants.ConstantReference", "ConstantReference" );
		addMapping( ".swcomponenttemplate.datatype.constants.IConstantSpecification", ".internal.swcomponenttemplate.datatype.constants.ConstantSpecification", "ConstantSpecification" );
		addMapping( ".swcomponenttemplate.datatype.constants.IIntegerLiteral", ".internal.swcomponenttemplate.datatype.constants.IntegerLiteral", "IntegerLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.IOpaqueLiteral", ".internal.swcomponenttemplate.datatype.constants.OpaqueLiteral", "OpaqueLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.IPrimitiveSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractPrimitiveSpecification", "PrimitiveSpecification" );
		addMapping( ".swcomponenttemplate.datatype.constants.IRealLiteral", ".internal.swcomponenttemplate.datatype.constants.RealLiteral", "RealLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.IRecordSpecification", ".internal.swcomponenttemplate.datatype.constants.RecordSpecification", "RecordSpecification" );
		addMapping( ".swcomponenttemplate.datatype.constants.IStringLiteral", ".internal.swcomponenttemplate.datatype.constants.StringLiteral", "StringLiteral" );
		addMapping( ".swcomponenttemplate.datatype.constants.IValueSpecification", ".internal.swcomponenttemplate.datatype.constants.AbstractValueSpecification", "ValueSpecification" );
		// The datatype entries include ArrayType, CharType, IntegerType, RealType, RecordElement
		// and RecordType, which have no typed create method in this class, next to ARLimit,
		// ArrayElement, BooleanType, OpaqueType and StringType, which do.
		addMapping( ".swcomponenttemplate.datatype.datatypes.IARLimit", ".internal.swcomponenttemplate.datatype.datatypes.ARLimit", "ARLimit" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayElement", ".internal.swcomponenttemplate.datatype.datatypes.ArrayElement", "ArrayElement" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IArrayType", ".internal.swcomponenttemplate.datatype.datatypes.ArrayType", "ArrayType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IBooleanType", ".internal.swcomponenttemplate.datatype.datatypes.BooleanType", "BooleanType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.ICharType", ".internal.swcomponenttemplate.datatype.datatypes.CharType", "CharType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.ICompositeType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractCompositeType", "CompositeType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IDatatype", ".internal.swcomponenttemplate.datatype.datatypes.AbstractDatatype", "Datatype" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IIntegerType", ".internal.swcomponenttemplate.datatype.datatypes.IntegerType", "IntegerType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IOpaqueType", ".internal.swcomponenttemplate.datatype.datatypes.OpaqueType", "OpaqueType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IPrimitiveType", ".internal.swcomponenttemplate.datatype.datatypes.AbstractPrimitiveType", "PrimitiveType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IRange", ".internal.swcomponenttemplate.datatype.datatypes.AbstractRange", "Range" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IRealType", ".internal.swcomponenttemplate.datatype.datatypes.RealType", "RealType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordElement", ".internal.swcomponenttemplate.datatype.datatypes.RecordElement", "RecordElement" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IRecordType", ".internal.swcomponenttemplate.datatype.datatypes.RecordType", "RecordType" );
		addMapping( ".swcomponenttemplate.datatype.datatypes.IStringType", ".internal.swcomponenttemplate.datatype.datatypes.StringType", "StringType" );
		addMapping( ".swcomponenttemplate.datatype.units.IPhysicalDimension", ".internal.swcomponenttemplate.datatype.units.PhysicalDimension", "PhysicalDimension" );
		addMapping( ".swcomponenttemplate.datatype.units.IUnit", ".internal.swcomponenttemplate.datatype.units.Unit", "Unit" );
		addMapping( ".swcomponenttemplate.datatype.valuemodel.IVf", ".internal.swcomponenttemplate.datatype.valuemodel.Vf", "Vf" );
		// The end-to-end protection entries correspond to createEndToEndDescription,
		// createEndToEndProtection(shortName), createEndToEndProtectionDataElementPrototype,
		// createEndToEndProtectionDataElementPrototype_dataElement and
		// createEndToEndProtectionSet(shortName).
		addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndDescription", ".internal.swcomponenttemplate.endtoendprotection.EndToEndDescription", "EndToEndDescription" );
		addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtection", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtection", "EndToEndProtection" );
		addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype", "EndToEndProtectionDataElementPrototype" );
		addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionDataElementPrototype_dataElement", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionDataElementPrototype_dataElement", "EndToEndProtectionDataElementPrototype_dataElement" );
		addMapping( ".swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet", ".internal.swcomponenttemplate.endtoendprotection.EndToEndProtectionSet", "EndToEndProtectionSet" );
		// The calibration entries pair with createCalprmAccess, createCalprmInterface and
		// createCalprmElementPrototype, each taking a short name, and with
		// createCalprmAccess_CalprmElementPrototype without one.
		addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmAccess", "CalprmAccess" );
		addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmElementPrototype", "CalprmElementPrototype" );
		addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic.ICalprmInterface", ".internal.swcomponenttemplate.measurementandcalibration.characteristic.CalprmInterface", "CalprmInterface" );
		addMapping( ".swcomponenttemplate.measurementandcalibration.characteristic._instanceref.ICalprmAccess_CalprmElementPrototype", ".internal.swcomponenttemplate.measurementandcalibration.characteristic._instanceref.CalprmAccess_CalprmElementPrototype", "CalprmAccess_CalprmElementPrototype" );
		addMapping( ".swcomponenttemplate.measurementandcalibration.measurementproperty.IDataPrototypeRef", ".internal.swcomponenttemplate.measurementandcalibration.measurementproperty.DataPrototypeRef", "DataPrototypeRef" );
		addMapping( ".swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.IDataPrototypeRef_DataPrototype", ".internal.swcomponenttemplate.measurementandcalibration.measurementproperty._instanceref.DataPrototypeRef_DataPrototype", "DataPrototypeRef_DataPrototype" );
		addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclaration", ".internal.swcomponenttemplate.modedeclaration.ModeDeclaration", "ModeDeclaration" );
		addMapping( ".swcomponenttemplate.modedeclaration.IModeDeclarationGroup", ".internal.swcomponenttemplate.modedeclaration.ModeDeclarationGroup", "ModeDeclarationGroup" );
		addMapping( ".swcomponenttemplate.modedeclaration.IModeDisablingDependency", ".internal.swcomponenttemplate.modedeclaration.ModeDisablingDependency", "ModeDisablingDependency" );
		addMapping( ".swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode", ".internal.swcomponenttemplate.modedeclaration._instanceref.ModeDisablingDependency_dependentOnMode", "ModeDisablingDependency_dependentOnMode" );
		// The NvBlock component entries have no typed create method here and are reachable through
		// create(Class) only.
		addMapping( ".swcomponenttemplate.nvblockcomponent.INvBlockDataMapping", ".internal.swcomponenttemplate.nvblockcomponent.NvBlockDataMapping", "NvBlockDataMapping" );
		addMapping( ".swcomponenttemplate.nvblockcomponent.INvBlockDataPrototype", ".internal.swcomponenttemplate.nvblockcomponent.NvBlockDataPrototype", "NvBlockDataPrototype" );
		addMapping( ".swcomponenttemplate.nvblockcomponent.INvBlockDescriptor", ".internal.swcomponenttemplate.nvblockcomponent.NvBlockDescriptor", "NvBlockDescriptor" );
		addMapping( ".swcomponenttemplate.nvblockcomponent.INvRamBlockDataPrototypeRef", ".internal.swcomponenttemplate.nvblockcomponent.NvRamBlockDataPrototypeRef", "NvRamBlockDataPrototypeRef" );
		// The port interface entries, apart from the PortInterface base type, each have a typed
		// create method below that takes a short name.
		addMapping( ".swcomponenttemplate.portinterface.IApplicationError", ".internal.swcomponenttemplate.portinterface.ApplicationError", "ApplicationError" );
		addMapping( ".swcomponenttemplate.portinterface.IArgumentPrototype", ".internal.swcomponenttemplate.portinterface.ArgumentPrototype", "ArgumentPrototype" );
		addMapping( ".swcomponenttemplate.portinterface.IClientServerInterface", ".internal.swcomponenttemplate.portinterface.ClientServerInterface", "ClientServerInterface" );
		addMapping( ".swcomponenttemplate.portinterface.IDataElementPrototype", ".internal.swcomponenttemplate.portinterface.DataElementPrototype", "DataElementPrototype" );
		addMapping( ".swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype", ".internal.swcomponenttemplate.portinterface.ModeDeclarationGroupPrototype", "ModeDeclarationGroupPrototype" );
		addMapping( ".swcomponenttemplate.portinterface.INvDataInterface", ".internal.swcomponenttemplate.portinterface.NvDataInterface", "NvDataInterface" );
		addMapping( ".swcomponenttemplate.portinterface.IOperationPrototype", ".internal.swcomponenttemplate.portinterface.OperationPrototype", "OperationPrototype" );
		addMapping( ".swcomponenttemplate.portinterface.IPortInterface", ".internal.swcomponenttemplate.portinterface.AbstractPortInterface", "PortInterface" );
		addMapping( ".swcomponenttemplate.portinterface.ISenderReceiverInterface", ".internal.swcomponenttemplate.portinterface.SenderReceiverInterface", "SenderReceiverInterface" );
		addMapping( ".swcomponenttemplate.services.IEcuSwComposition", ".internal.swcomponenttemplate.services.EcuSwComposition", "EcuSwComposition" );
		addMapping( ".swcomponenttemplate.services.IServiceComponentPrototype", ".internal.swcomponenttemplate.services.ServiceComponentPrototype", "ServiceComponentPrototype" );
		addMapping( ".swcomponenttemplate.swcimplementation.IPerInstanceMemorySize", ".internal.swcomponenttemplate.swcimplementation.PerInstanceMemorySize", "PerInstanceMemorySize" );
		addMapping( ".swcomponenttemplate.swcimplementation.ISwcImplementation", ".internal.swcomponenttemplate.swcimplementation.SwcImplementation", "SwcImplementation" );
		// The internal behaviour, runnable and RTE event entries have no typed create method in
		// this class, so they are built only through create(Class).
		addMapping( ".swcomponenttemplate.swcinternalbehavior.IInternalBehavior", ".internal.swcomponenttemplate.swcinternalbehavior.InternalBehavior", "InternalBehavior" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.IRunnableEntity", ".internal.swcomponenttemplate.swcinternalbehavior.RunnableEntity", "RunnableEntity" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.LocalParameterInitValueAssignment", "LocalParameterInitValueAssignment" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReadAccess", "DataReadAccess" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataReceivePoint", "DataReceivePoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataSendPoint", "DataSendPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess", ".internal.swcomponenttemplate.swcinternalbehavior.dataelements.DataWriteAccess", "DataWriteAccess" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable", ".internal.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.InterRunnableVariable", "InterRunnableVariable" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint", ".internal.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.ModeSwitchPoint", "ModeSwitchPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory", ".internal.swcomponenttemplate.swcinternalbehavior.perinstancememory.PerInstanceMemory", "PerInstanceMemory" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption", ".internal.swcomponenttemplate.swcinternalbehavior.portapioptions.PortAPIOption", "PortAPIOption" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AsynchronousServerCallReturnsEvent", "AsynchronousServerCallReturnsEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceiveErrorEvent", "DataReceiveErrorEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataReceivedEvent", "DataReceivedEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.DataSendCompletedEvent", "DataSendCompletedEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchEvent", "ModeSwitchEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.ModeSwitchedAckEvent", "ModeSwitchedAckEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.OperationInvokedEvent", "OperationInvokedEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.AbstractRTEEvent", "RTEEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.TimingEvent", "TimingEvent" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents.WaitPoint", "WaitPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.IDataReceivedEvent_data", ".internal.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.DataReceivedEvent_data", "DataReceivedEvent_data" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument", ".internal.swcomponenttemplate.swcinternalbehavior.runnableentity.RunnableEntityArgument", "RunnableEntityArgument" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AsynchronousServerCallPoint", "AsynchronousServerCallPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.AbstractServerCallPoint", "ServerCallPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint", ".internal.swcomponenttemplate.swcinternalbehavior.servercall.SynchronousServerCallPoint", "SynchronousServerCallPoint" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPPortAssignment", "RoleBasedPPortAssignment" );
		addMapping( ".swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment", ".internal.swcomponenttemplate.swcinternalbehavior.servicemapping.RoleBasedPortAssignment", "RoleBasedPortAssignment" );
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
		// From here the entries cover the system template. System is the simple name of the
		// implementation class, which is why createSystem names that class fully qualified.
		addMapping( ".systemtemplate.ISoftwareComposition", ".internal.systemtemplate.SoftwareComposition", "SoftwareComposition" );
		addMapping( ".systemtemplate.ISystem", ".internal.systemtemplate.System", "System" );
		addMapping( ".systemtemplate.ISystemMapping", ".internal.systemtemplate.SystemMapping", "SystemMapping" );
		// The data mapping entries pair with the no-argument createXxxMapping methods at the end
		// of the class. The composite-type bases map to Abstract... classes that have no typed
		// creator.
		addMapping( ".systemtemplate.datamapping.IApplicationErrorMapping", ".internal.systemtemplate.datamapping.ApplicationErrorMapping", "ApplicationErrorMapping" );
		addMapping( ".systemtemplate.datamapping.IClientIdMapping", ".internal.systemtemplate.datamapping.ClientIdMapping", "ClientIdMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerArrayElementMapping", ".internal.systemtemplate.datamapping.ClientServerArrayElementMapping", "ClientServerArrayElementMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerArrayTypeMapping", ".internal.systemtemplate.datamapping.ClientServerArrayTypeMapping", "ClientServerArrayTypeMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractClientServerCompositeTypeMapping", "ClientServerCompositeTypeMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerPrimitiveTypeMapping", ".internal.systemtemplate.datamapping.ClientServerPrimitiveTypeMapping", "ClientServerPrimitiveTypeMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerRecordElementMapping", ".internal.systemtemplate.datamapping.ClientServerRecordElementMapping", "ClientServerRecordElementMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerRecordTypeMapping", ".internal.systemtemplate.datamapping.ClientServerRecordTypeMapping", "ClientServerRecordTypeMapping" );
		addMapping( ".systemtemplate.datamapping.IClientServerToSignalGroupMapping", ".internal.systemtemplate.datamapping.ClientServerToSignalGroupMapping", "ClientServerToSignalGroupMapping" );
		addMapping( ".systemtemplate.datamapping.IDataMapping", ".internal.systemtemplate.datamapping.AbstractDataMapping", "DataMapping" );
		addMapping( ".systemtemplate.datamapping.IEmptySignalMapping", ".internal.systemtemplate.datamapping.EmptySignalMapping", "EmptySignalMapping" );
		addMapping( ".systemtemplate.datamapping.IIndexedArrayElement", ".internal.systemtemplate.datamapping.IndexedArrayElement", "IndexedArrayElement" );
		addMapping( ".systemtemplate.datamapping.ISenderRecArrayElementMapping", ".internal.systemtemplate.datamapping.SenderRecArrayElementMapping", "SenderRecArrayElementMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderRecArrayTypeMapping", ".internal.systemtemplate.datamapping.SenderRecArrayTypeMapping", "SenderRecArrayTypeMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderRecCompositeTypeMapping", ".internal.systemtemplate.datamapping.AbstractSenderRecCompositeTypeMapping", "SenderRecCompositeTypeMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderRecRecordElementMapping", ".internal.systemtemplate.datamapping.SenderRecRecordElementMapping", "SenderRecRecordElementMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderRecRecordTypeMapping", ".internal.systemtemplate.datamapping.SenderRecRecordTypeMapping", "SenderRecRecordTypeMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalGroupMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalGroupMapping", "SenderReceiverToSignalGroupMapping" );
		addMapping( ".systemtemplate.datamapping.ISenderReceiverToSignalMapping", ".internal.systemtemplate.datamapping.SenderReceiverToSignalMapping", "SenderReceiverToSignalMapping" );
		addMapping( ".systemtemplate.datamapping.ISequenceCounterMapping", ".internal.systemtemplate.datamapping.SequenceCounterMapping", "SequenceCounterMapping" );
		// CommunicationControllerMapping and HWPortMapping have no-argument typed creators, while
		// ECUMapping takes a short name.
		addMapping( ".systemtemplate.ecuresourcemapping.ICommunicationControllerMapping", ".internal.systemtemplate.ecuresourcemapping.CommunicationControllerMapping", "CommunicationControllerMapping" );
		addMapping( ".systemtemplate.ecuresourcemapping.IECUMapping", ".internal.systemtemplate.ecuresourcemapping.ECUMapping", "ECUMapping" );
		addMapping( ".systemtemplate.ecuresourcemapping.IHWPortMapping", ".internal.systemtemplate.ecuresourcemapping.HWPortMapping", "HWPortMapping" );
		addMapping( ".systemtemplate.endtoendprotection.IEndToEndProtectionISignalIPdu", ".internal.systemtemplate.endtoendprotection.EndToEndProtectionISignalIPdu", "EndToEndProtectionISignalIPdu" );
		addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering", ".internal.systemtemplate.fibex.fibex4can.cancommunication.CanFrameTriggering", "CanFrameTriggering" );
		addMapping( ".systemtemplate.fibex.fibex4can.cancommunication.IRxIdentifierRange", ".internal.systemtemplate.fibex.fibex4can.cancommunication.RxIdentifierRange", "RxIdentifierRange" );
		// Unlike the other abstract mappings, this model name keeps the Abstract prefix:
		// AbstractCanCommunicationControllerAttributes. Contrast ICommunicationCycle below, which
		// maps to AbstractCommunicationCycle under the name CommunicationCycle. Names come only
		// from the third argument and are never derived.
		addMapping( ".systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes", ".internal.systemtemplate.fibex.fibex4can.cantopology.AbstractCanCommunicationControllerAttributes", "AbstractCanCommunicationControllerAttributes" );
		addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanCommunicationController", "CanCommunicationController" );
		addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfiguration", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfiguration", "CanControllerConfiguration" );
		addMapping( ".systemtemplate.fibex.fibex4can.cantopology.ICanControllerConfigurationRequirements", ".internal.systemtemplate.fibex.fibex4can.cantopology.CanControllerConfigurationRequirements", "CanControllerConfigurationRequirements" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.ICommunicationCycle", ".internal.systemtemplate.fibex.fibex4flexray.AbstractCommunicationCycle", "CommunicationCycle" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleCounter", ".internal.systemtemplate.fibex.fibex4flexray.CycleCounter", "CycleCounter" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.ICycleRepetition", ".internal.systemtemplate.fibex.fibex4flexray.CycleRepetition", "CycleRepetition" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IAbsolutelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.AbsolutelyScheduledTiming", "AbsolutelyScheduledTiming" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraycommunication.IFlexrayFrameTriggering", ".internal.systemtemplate.fibex.fibex4flexray.flexraycommunication.FlexrayFrameTriggering", "FlexrayFrameTriggering" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexRayCommunicationConnector", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexRayCommunicationConnector", "FlexRayCommunicationConnector" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCluster", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCluster", "FlexrayCluster" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayCommunicationController", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayCommunicationController", "FlexrayCommunicationController" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoConfiguration", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoConfiguration", "FlexrayFifoConfiguration" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayFifoRange", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayFifoRange", "FlexrayFifoRange" );
		addMapping( ".systemtemplate.fibex.fibex4flexray.flexraytopology.IFlexrayPhysicalChannel", ".internal.systemtemplate.fibex.fibex4flexray.flexraytopology.FlexrayPhysicalChannel", "FlexrayPhysicalChannel" );
		// The LIN communication entries match the typed createAssignFrameIdTiming,
		// createLinScheduleTable(shortName) and similar methods. AssignmentTimingType maps to an
		// Abstract... class and has no typed creator.
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignFrameIdTiming", "AssignFrameIdTiming" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignNadTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AssignNadTiming", "AssignNadTiming" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IAssignmentTimingType", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.AbstractAssignmentTimingType", "AssignmentTimingType" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IDataTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.DataTiming", "DataTiming" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IFreeFormat", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.FreeFormat", "FreeFormat" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinErrorResponse", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinErrorResponse", "LinErrorResponse" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinFrameTriggering", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinFrameTriggering", "LinFrameTriggering" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ILinScheduleTable", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.LinScheduleTable", "LinScheduleTable" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IRelativelyScheduledTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.RelativelyScheduledTiming", "RelativelyScheduledTiming" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.ISubstitutionFrame", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.SubstitutionFrame", "SubstitutionFrame" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lincommunication.IUnassignFrameIdTiming", ".internal.systemtemplate.fibex.fibex4lin.lincommunication.UnassignFrameIdTiming", "UnassignFrameIdTiming" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCluster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinCluster", "LinCluster" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController", ".internal.systemtemplate.fibex.fibex4lin.lintopology.AbstractLinCommunicationController", "LinCommunicationController" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinMaster", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinMaster", "LinMaster" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlave", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlave", "LinSlave" );
		addMapping( ".systemtemplate.fibex.fibex4lin.lintopology.ILinSlaveConfig", ".internal.systemtemplate.fibex.fibex4lin.lintopology.LinSlaveConfig", "LinSlaveConfig" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.IDefaultValueElement", ".internal.systemtemplate.fibex.fibex4multiplatform.DefaultValueElement", "DefaultValueElement" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.IFrameMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.FrameMapping", "FrameMapping" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.IGateway", ".internal.systemtemplate.fibex.fibex4multiplatform.Gateway", "Gateway" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.IIPduMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.IPduMapping", "IPduMapping" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.IPduMappingDefaultValue", ".internal.systemtemplate.fibex.fibex4multiplatform.PduMappingDefaultValue", "PduMappingDefaultValue" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISignalMapping", ".internal.systemtemplate.fibex.fibex4multiplatform.SignalMapping", "SignalMapping" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.ISourceIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.SourceIPduRef", "SourceIPduRef" );
		addMapping( ".systemtemplate.fibex.fibex4multiplatform.ITargetIPduRef", ".internal.systemtemplate.fibex.fibex4multiplatform.TargetIPduRef", "TargetIPduRef" );
		addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCluster", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCluster", "CanCluster" );
		addMapping( ".systemtemplate.fibex.fibex4ttcan.ttcantopology.ICanCommunicationConnector", ".internal.systemtemplate.fibex.fibex4ttcan.ttcantopology.CanCommunicationConnector", "CanCommunicationConnector" );
		// None of the fibexcore communication entries has a typed create method in this class, so
		// create(Class) is the only way this factory builds them.
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractSignal", "AbstractSignal" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDcmIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DcmIPdu", "DcmIPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPart", "DynamicPart" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IDynamicPartAlternative", ".internal.systemtemplate.fibex.fibexcore.corecommunication.DynamicPartAlternative", "DynamicPartAlternative" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrame", ".internal.systemtemplate.fibex.fibexcore.corecommunication.Frame", "Frame" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFramePort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.FramePort", "FramePort" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractFrameTriggering", "FrameTriggering" );
		// The names here are easy to confuse: interface IIPdu is registered as IPdu, while
		// interface IPdu, further down, is registered as Pdu. So getInterface("IPdu") returns
		// IIPdu, and getInterface("Pdu") returns IPdu.
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractIPdu", "IPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduGroup", "IPduGroup" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduPort", "IPduPort" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTiming", "IPduTiming" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering", "IPduTriggering" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignal", "ISignal" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalToIPduMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalToIPduMapping", "ISignalToIPduMapping" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering", ".internal.systemtemplate.fibex.fibexcore.corecommunication.ISignalTriggering", "ISignalTriggering" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.MultiplexedIPdu", "MultiplexedIPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IMultiplexedPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractMultiplexedPart", "MultiplexedPart" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NPdu", "NPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.INmPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.NmPdu", "NmPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.AbstractPdu", "Pdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPduToFrameMapping", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PduToFrameMapping", "PduToFrameMapping" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.PdurIPduGroup", "PdurIPduGroup" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISegmentPosition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SegmentPosition", "SegmentPosition" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalIPdu", "SignalIPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISignalPort", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SignalPort", "SignalPort" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IStaticPart", ".internal.systemtemplate.fibex.fibexcore.corecommunication.StaticPart", "StaticPart" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignal", "SystemSignal" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.ISystemSignalGroup", ".internal.systemtemplate.fibex.fibexcore.corecommunication.SystemSignalGroup", "SystemSignalGroup" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedIPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedIPdu", "UserDefinedIPdu" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.IUserDefinedPdu", ".internal.systemtemplate.fibex.fibexcore.corecommunication.UserDefinedPdu", "UserDefinedPdu" );
		// The timing entries have no typed creators here; TimeRangeTypeTolerance maps to an
		// Abstract... class.
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IAbsoluteTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbsoluteTolerance", "AbsoluteTolerance" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.CyclicTiming", "CyclicTiming" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.EventControlledTiming", "EventControlledTiming" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRelativeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RelativeTolerance", "RelativeTolerance" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.IRequestControlledTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.RequestControlledTiming", "RequestControlledTiming" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeType", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TimeRangeType", "TimeRangeType" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITimeRangeTypeTolerance", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.AbstractTimeRangeTypeTolerance", "TimeRangeTypeTolerance" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeCondition", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeCondition", "TransmissionModeCondition" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeDeclaration", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeDeclaration", "TransmissionModeDeclaration" );
		addMapping( ".systemtemplate.fibex.fibexcore.corecommunication.timing.ITransmissionModeFalseTiming", ".internal.systemtemplate.fibex.fibexcore.corecommunication.timing.TransmissionModeFalseTiming", "TransmissionModeFalseTiming" );
		// The core topology entries also lack typed creators; CommConnectorPort maps to
		// AbstractCommConnectorPort.
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort", ".internal.systemtemplate.fibex.fibexcore.coretopology.AbstractCommConnectorPort", "CommConnectorPort" );
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationCluster", "CommunicationCluster" );
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationConnector", "CommunicationConnector" );
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.ICommunicationController", ".internal.systemtemplate.fibex.fibexcore.coretopology.CommunicationController", "CommunicationController" );
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IEcuInstance", ".internal.systemtemplate.fibex.fibexcore.coretopology.EcuInstance", "EcuInstance" );
		addMapping( ".systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel", ".internal.systemtemplate.fibex.fibexcore.coretopology.PhysicalChannel", "PhysicalChannel" );
		// The signal path entries pair with the no-argument createCommonSignalPath,
		// createForbiddenSignalPath, createPermissibleSignalPath and related methods.
		// SignalPathConstraint is the abstract base and has no creator.
		addMapping( ".systemtemplate.signalpaths.ICommonSignalPath", ".internal.systemtemplate.signalpaths.CommonSignalPath", "CommonSignalPath" );
		addMapping( ".systemtemplate.signalpaths.IForbiddenSignalPath", ".internal.systemtemplate.signalpaths.ForbiddenSignalPath", "ForbiddenSignalPath" );
		addMapping( ".systemtemplate.signalpaths.IPermissibleSignalPath", ".internal.systemtemplate.signalpaths.PermissibleSignalPath", "PermissibleSignalPath" );
		addMapping( ".systemtemplate.signalpaths.ISeparateSignalPath", ".internal.systemtemplate.signalpaths.SeparateSignalPath", "SeparateSignalPath" );
		addMapping( ".systemtemplate.signalpaths.ISignalPathConstraint", ".internal.systemtemplate.signalpaths.AbstractSignalPathConstraint", "SignalPathConstraint" );
		addMapping( ".systemtemplate.signalpaths.ISwcToSwcOperationArguments", ".internal.systemtemplate.signalpaths.SwcToSwcOperationArguments", "SwcToSwcOperationArguments" );
		addMapping( ".systemtemplate.signalpaths.ISwcToSwcSignal", ".internal.systemtemplate.signalpaths.SwcToSwcSignal", "SwcToSwcSignal" );
		addMapping( ".systemtemplate.signalpaths._instanceref.ISwcToSwcOperationArguments_operation", ".internal.systemtemplate.signalpaths._instanceref.SwcToSwcOperationArguments_operation", "SwcToSwcOperationArguments_operation" );
		addMapping( ".systemtemplate.signalpaths._instanceref.ISwcToSwcSignal_dataElement", ".internal.systemtemplate.signalpaths._instanceref.SwcToSwcSignal_dataElement", "SwcToSwcSignal_dataElement" );
		// The software mapping entries line up with the typed creators at the end of the class.
		// SwcToEcuMapping, SwcToImplMapping and PncMapping take a short name there; the others do
		// not.
		addMapping( ".systemtemplate.swmapping.IComponentClustering", ".internal.systemtemplate.swmapping.ComponentClustering", "ComponentClustering" );
		addMapping( ".systemtemplate.swmapping.IComponentSeparation", ".internal.systemtemplate.swmapping.ComponentSeparation", "ComponentSeparation" );
		addMapping( ".systemtemplate.swmapping.IEcuResourceEstimation", ".internal.systemtemplate.swmapping.EcuResourceEstimation", "EcuResourceEstimation" );
		addMapping( ".systemtemplate.swmapping.IMappingConstraint", ".internal.systemtemplate.swmapping.AbstractMappingConstraint", "MappingConstraint" );
		addMapping( ".systemtemplate.swmapping.IPncMapping", ".internal.systemtemplate.swmapping.PncMapping", "PncMapping" );
		addMapping( ".systemtemplate.swmapping.ISwcToEcuMapping", ".internal.systemtemplate.swmapping.SwcToEcuMapping", "SwcToEcuMapping" );
		addMapping( ".systemtemplate.swmapping.ISwcToEcuMappingConstraint", ".internal.systemtemplate.swmapping.SwcToEcuMappingConstraint", "SwcToEcuMappingConstraint" );
		addMapping( ".systemtemplate.swmapping.ISwcToImplMapping", ".internal.systemtemplate.swmapping.SwcToImplMapping", "SwcToImplMapping" );
		addMapping( ".systemtemplate.swmapping._instanceref.IComponentClustering_clusteredComponent", ".internal.systemtemplate.swmapping._instanceref.ComponentClustering_clusteredComponent", "ComponentClustering_clusteredComponent" );
		addMapping( ".systemtemplate.swmapping._instanceref.IComponentSeparation_separatedComponent", ".internal.systemtemplate.swmapping._instanceref.ComponentSeparation_separatedComponent", "ComponentSeparation_separatedComponent" );
		addMapping( ".systemtemplate.swmapping._instanceref.IPncMapping_vfc", ".internal.systemtemplate.swmapping._instanceref.PncMapping_vfc", "PncMapping_vfc" );
		addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToEcuMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToEcuMapping_component", "SwCompToEcuMapping_component" );
		addMapping( ".systemtemplate.swmapping._instanceref.ISwCompToImplMapping_component", ".internal.systemtemplate.swmapping._instanceref.SwCompToImplMapping_component", "SwCompToImplMapping_component" );
		addMapping( ".systemtemplate.swmapping._instanceref.ISwcToEcuMappingConstraint_component", ".internal.systemtemplate.swmapping._instanceref.SwcToEcuMappingConstraint_component", "SwcToEcuMappingConstraint_component" );
		// Among the transport protocol entries, only LinTpChannel and LinTpNode have typed
		// creators in this class.
		addMapping( ".systemtemplate.transportprotocols.ICanTpConnectionChannel", ".internal.systemtemplate.transportprotocols.CanTpConnectionChannel", "CanTpConnectionChannel" );
		addMapping( ".systemtemplate.transportprotocols.ICanTpNode", ".internal.systemtemplate.transportprotocols.CanTpNode", "CanTpNode" );
		addMapping( ".systemtemplate.transportprotocols.IFlexRayTpConnection", ".internal.systemtemplate.transportprotocols.FlexRayTpConnection", "FlexRayTpConnection" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayIsoTpConnection", ".internal.systemtemplate.transportprotocols.FlexrayIsoTpConnection", "FlexrayIsoTpConnection" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayIsoTpConnectionControl", ".internal.systemtemplate.transportprotocols.FlexrayIsoTpConnectionControl", "FlexrayIsoTpConnectionControl" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayIsoTpEcu", ".internal.systemtemplate.transportprotocols.FlexrayIsoTpEcu", "FlexrayIsoTpEcu" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayIsoTpNode", ".internal.systemtemplate.transportprotocols.FlexrayIsoTpNode", "FlexrayIsoTpNode" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayIsoTpPduPool", ".internal.systemtemplate.transportprotocols.FlexrayIsoTpPduPool", "FlexrayIsoTpPduPool" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayTpChannel", ".internal.systemtemplate.transportprotocols.FlexrayTpChannel", "FlexrayTpChannel" );
		addMapping( ".systemtemplate.transportprotocols.IFlexrayTpNode", ".internal.systemtemplate.transportprotocols.FlexrayTpNode", "FlexrayTpNode" );
		addMapping( ".systemtemplate.transportprotocols.ILinTpChannel", ".internal.systemtemplate.transportprotocols.LinTpChannel", "LinTpChannel" );
		addMapping( ".systemtemplate.transportprotocols.ILinTpNode", ".internal.systemtemplate.transportprotocols.LinTpNode", "LinTpNode" );
		addMapping( ".systemtemplate.transportprotocols.ITpAddress", ".internal.systemtemplate.transportprotocols.TpAddress", "TpAddress" );
		addMapping( ".systemtemplate.transportprotocols.ITpChannel", ".internal.systemtemplate.transportprotocols.AbstractTpChannel", "TpChannel" );
		// This is the last of the 367 registrations, matching the initial capacity given to the
		// three maps.
		addMapping( ".systemtemplate.transportprotocols.ITpNode", ".internal.systemtemplate.transportprotocols.AbstractTpNode", "TpNode" );
	}

	/**
	 * Returns the stored factory, creating it on the first call. The static maps are already
	 * filled at that point because class initialization runs the static block before any static
	 * method body executes.
	 */
	public static TresosDBFactory getInstance() {
		if (s_instance != null)
			return s_instance;
		s_instance = new TresosDBFactory();
		return s_instance;
	}

	/**
	 * Protected and marked deprecated, so callers get a deprecation warning and, outside this
	 * package, only subclasses can call it. Each call produces a new instance with its own
	 * m_properties that shares the static maps.
	 */
	@Deprecated
	protected TresosDBFactory() {}

	/**
	 * Passes a null short name, which selects the no-argument constructor branch in create(ifc,
	 * shortName).
	 */
	public IEntity create(Class<? extends IEntity> ifc) throws TresosDBException {
		return create(ifc, null);
	}
	
	/**
	 * Resolves ifc to its implementation class through INTERFACE_TO_MAPPING and instantiates it by
	 * reflection. A null shortName selects the public no-argument constructor, any other value the
	 * public constructor taking one String. An unknown interface raises TresosDBException, while a
	 * missing constructor or any failure during construction is rethrown as IllegalStateException
	 * wrapping the cause. Example: create(ISwBaseType.class, "Int") finds the internal SwBaseType
	 * class and calls its String constructor reflectively with "Int".
	 */
	public IEntity create(Class<? extends IEntity> ifc, String shortName) throws TresosDBException {

		Object result;
		
		// Catches class objects that slip past the generic bound through raw types or unchecked
		// casts; a null ifc makes isAssignableFrom throw NullPointerException before any lookup.
		if (!IEntity.class.isAssignableFrom(ifc))
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "ifc does not implement IEntity");
		
		// Throws TresosDBException for an interface that was never registered. The first
		// successful resolution loads the implementation class through Class.forName and caches it
		// in the shared ClassMapping.
		Class<? extends IEntity> c = getClassOfInterface(ifc);

		Constructor<?> constr;
		// Only nullness picks the branch, so an empty shortName still goes to the String
		// constructor.
		if (shortName == null) {
			try {
				// getConstructor sees only public constructors, so a class whose no-argument
				// constructor is protected or package-private counts as missing here.
				constr = c.getConstructor();
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
			try {
				// Exceptions thrown inside the constructor arrive wrapped in
				// InvocationTargetException. Like instantiation and access failures, they are
				// caught by the handler below and reported as IllegalStateException with the
				// original as cause.
				result = constr.newInstance();
                if (result == null) {
                    throw new Exception();
                }
			} catch (Exception e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
		} else {
			try {
				// Requires a public constructor declared with exactly one String parameter; a
				// constructor taking CharSequence or Object would not match.
				constr = c.getConstructor(String.class);
			} catch (NoSuchMethodException e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
			try {
				result = constr.newInstance(shortName);
                if (result == null) {
                    throw new Exception();
                }
			} catch (Exception e) {
				throw new IllegalStateException("class cannot be instantiated: "+e.getMessage(), e);
			}
		}
			
		// The object is the implementation instance typed as IEntity; callers that need the
		// specific interface cast it back to ifc themselves.
		return (IEntity) result;
		
	}
	
	
	/**
	 * Looks up the bare model name; for example, getInterface("SwBaseType") loads and returns
	 * ISwBaseType. A name with no entry, including null, since HashMap returns null for an absent
	 * null key, throws TresosDBException with the text "No such type" followed by the name.
	 */
	public Class<? extends IEntity> getInterface(String type) throws TresosDBException {
		ClassMapping mapping;
		mapping = NAME_TO_MAPPING.get(type);
		if (mapping == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type "+type);
		return mapping.getAPIInterface();
	}
	
	
	/**
	 * Overloads Object.getClass rather than overriding it. With a String argument it returns the
	 * implementation class registered under that model name, e.g. "Vf" to the internal Vf class,
	 * loading it on first use.
	 */
	public Class<?> getClass(String type) throws TresosDBException {
		ClassMapping mapping;
		mapping = NAME_TO_MAPPING.get(type);
		if (mapping == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type "+type);
		return mapping.getInternalClazz();
	}
	
	
	/**
	 * Accepts either side of a mapping: implementation class names are checked first, then
	 * interface names. So getType(ISwBaseType.class) and getType on the internal SwBaseType class
	 * both return "SwBaseType". A subclass of a registered class is not found, because only the
	 * exact name of the given class is looked up, and a null entity throws NullPointerException at
	 * getName.
	 */
	public String getType(Class<?> entity) throws TresosDBException {
		ClassMapping mapping;
		mapping = CLASS_TO_MAPPING.get(entity.getName());
		if (mapping == null) {
			mapping = INTERFACE_TO_MAPPING.get(entity.getName());
		}
		if (mapping == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type "+entity);
		return mapping.getName();
	}


	/**
	 * Exact-name lookup in the interface map only; passing an implementation class finds nothing
	 * and throws, unlike getType, which checks both maps.
	 */
	public Class<? extends IEntity> getClassOfInterface(Class<? extends IEntity> ifc) throws TresosDBException {
		ClassMapping mapping;
		mapping = INTERFACE_TO_MAPPING.get(ifc.getName());
		if (mapping == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type "+ifc);
		return mapping.getInternalClazz();
	}

	
	/**
	 * Reverse of getClassOfInterface. Only implementation class names are keys, so passing an
	 * interface such as ISwBaseType throws TresosDBException.
	 */
	public Class<? extends IEntity> getInterfaceOfClass(Class<? extends IEntity> clazz) throws TresosDBException {
		ClassMapping mapping;
		mapping = CLASS_TO_MAPPING.get(clazz.getName());
		if (mapping == null)
			throw new TresosDBException(TresosDBException.CODE_INVALID_TYPE, "No such type "+clazz);
		return mapping.getAPIInterface();
	}

	
	/**
	 * Fixed identifier returned regardless of instance state; it is separate from the Version
	 * object returned by getVersionAutosar.
	 */
	public String getModelType() {
		return "System32";
	}
	
	
	public Version getVersionAutosar() {
		return VERSION_AUTOSAR;
	}
	
	
	public int getVersionMetaModel() {
		return 2;
	}


	public int getVersionMapping() {
		return 1;
	}


	/**
	 * Produces an absolute classpath path inside the v32 package, e.g. "x.xml" becomes
	 * "/lorlara/tresos/tresosdb/api/model/internal/v32/x.xml". The resource name is appended as
	 * given, so a leading slash yields a double slash.
	 */
	public String getModelResourcePath(String resource) throws TresosDBException {
		// No check is made that the resource exists, and a null resource is concatenated as the
		// text null, giving a path that ends in v32/null.
		return "/lorlara/tresos/tresosdb/api/model/internal/v32/"+resource;
	}
	
	public InputStream getResourceAsStream(String resource) {
		// Object.getClass here returns the runtime class of this factory. A name without a leading
		// slash therefore resolves against that class's package, the factory package for a plain
		// TresosDBFactory, while the absolute paths from getModelResourcePath resolve from the
		// classpath root. A missing resource yields null rather than an exception.
		return getClass().getResourceAsStream(resource);
	}


	/**
	 * The typed create methods from here on call implementation constructors directly rather than
	 * going through the mapping table and reflection, so they cannot fail with TresosDBException
	 * or IllegalStateException the way create(Class) can. For example, createARPackage returns the
	 * same ARPackage class that the static block registers for IARPackage.
	 */
	public IARPackage createARPackage(String shortName) {
		return new ARPackage(shortName);
	}

	/**
	 * AUTOSAR is the type named by getRootEntityType, and this builds it without a short name,
	 * like the no-argument path of create(ifc).
	 */
	public IAUTOSAR createAUTOSAR() {
		return new AUTOSAR();
	}

	/**
	 * The filter objects take no short name, matching the entries registered for the filter
	 * package.
	 */
	public IAlways createAlways() {
		return new Always();
	}

	public IMaskedNewDiffersMaskedOld createMaskedNewDiffersMaskedOld() {
		return new MaskedNewDiffersMaskedOld();
	}

	public IMaskedNewDiffersX createMaskedNewDiffersX() {
		return new MaskedNewDiffersX();
	}

	public IMaskedNewEqualsX createMaskedNewEqualsX() {
		return new MaskedNewEqualsX();
	}

	public INever createNever() {
		return new Never();
	}

	public INewIsOutside createNewIsOutside() {
		return new NewIsOutside();
	}

	public INewIsWithin createNewIsWithin() {
		return new NewIsWithin();
	}

	public IOneEveryN createOneEveryN() {
		return new OneEveryN();
	}

	/**
	 * Methods with a shortName parameter pass it to the constructor unchanged; this class does no
	 * null or empty check.
	 */
	public IExclusiveArea createExclusiveArea(String shortName) {
		return new ExclusiveArea(shortName);
	}

	public IComMgrUserNeeds createComMgrUserNeeds(String shortName) {
		return new ComMgrUserNeeds(shortName);
	}

	public IServiceNeeds createServiceNeeds(String shortName) {
		return new ServiceNeeds(shortName);
	}

	public IDiagnosticCommunicationNeeds createDiagnosticCommunicationNeeds(String shortName) {
		return new DiagnosticCommunicationNeeds(shortName);
	}

	public IDiagnosticEventNeeds createDiagnosticEventNeeds(String shortName) {
		return new DiagnosticEventNeeds(shortName);
	}

	public IEcuStateMgrUserNeeds createEcuStateMgrUserNeeds(String shortName) {
		return new EcuStateMgrUserNeeds(shortName);
	}

	public IFunctionInhibitionNeeds createFunctionInhibitionNeeds(String shortName) {
		return new FunctionInhibitionNeeds(shortName);
	}

	public INvBlockNeeds createNvBlockNeeds(String shortName) {
		return new NvBlockNeeds(shortName);
	}

	public IObdControlServiceNeeds createObdControlServiceNeeds(String shortName) {
		return new ObdControlServiceNeeds(shortName);
	}

	public IObdInfoServiceNeeds createObdInfoServiceNeeds(String shortName) {
		return new ObdInfoServiceNeeds(shortName);
	}

	public IObdMonitorServiceNeeds createObdMonitorServiceNeeds(String shortName) {
		return new ObdMonitorServiceNeeds(shortName);
	}

	public IObdPidServiceNeeds createObdPidServiceNeeds(String shortName) {
		return new ObdPidServiceNeeds(shortName);
	}

	public IObdRatioServiceNeeds createObdRatioServiceNeeds(String shortName) {
		return new ObdRatioServiceNeeds(shortName);
	}

	public ISupervisedEntityNeeds createSupervisedEntityNeeds(String shortName) {
		return new SupervisedEntityNeeds(shortName);
	}

	public ICode createCode(String shortName) {
		return new Code(shortName);
	}

	public IImplementation createImplementation(String shortName) {
		return new Implementation(shortName);
	}

	/**
	 * Property holders such as SwDataDefProps, SwArraysize and SwPointer are created without a
	 * short name, whereas SwAddrMethod and SwRecordLayout below take one.
	 */
	public ISwDataDefProps createSwDataDefProps() {
		return new SwDataDefProps();
	}

	public ISwArraysize createSwArraysize() {
		return new SwArraysize();
	}

	public ISwDataDependency createSwDataDependency() {
		return new SwDataDependency();
	}

	public ISwDataDependencyArgs createSwDataDependencyArgs() {
		return new SwDataDependencyArgs();
	}

	public ISwPointer createSwPointer() {
		return new SwPointer();
	}

	public ISwTextProps createSwTextProps() {
		return new SwTextProps();
	}

	public ISwVariableRef createSwVariableRef() {
		return new SwVariableRef();
	}

	public ISwRecordLayoutGroup createSwRecordLayoutGroup() {
		return new SwRecordLayoutGroup();
	}

	/**
	 * SwAddrMethod and SwRecordLayout take a short name, while the related SwRecordLayoutGroup and
	 * SwRecordLayoutV are created without one.
	 */
	public ISwAddrMethod createSwAddrMethod(String shortName) {
		return new SwAddrMethod(shortName);
	}

	public ISwRecordLayout createSwRecordLayout(String shortName) {
		return new SwRecordLayout(shortName);
	}

	public ISwRecordLayoutV createSwRecordLayoutV() {
		return new SwRecordLayoutV();
	}

	public ISwBaseType createSwBaseType(String shortName) {
		return new SwBaseType(shortName);
	}

	public IByteOrder createByteOrder() {
		return new ByteOrder();
	}

	/**
	 * Of the service process task types, only SwServiceArg and SwService take a short name; the
	 * element set and props holders do not.
	 */
	public ISwServiceAccessedElementSet createSwServiceAccessedElementSet() {
		return new SwServiceAccessedElementSet();
	}

	public ISwServiceArg createSwServiceArg(String shortName) {
		return new SwServiceArg(shortName);
	}

	public ISwServiceProps createSwServiceProps() {
		return new SwServiceProps();
	}

	public ISwService createSwService(String shortName) {
		return new SwService(shortName);
	}

	
	/**
	 * DataConstr is the only global constraint object built with a short name; its rule and
	 * constraint-set parts are created empty.
	 */
	public IDataConstrRule createDataConstrRule() {
		return new DataConstrRule();
	}
	
	public IInternalConstrs createInternalConstrs() {
		return new InternalConstrs();
	}
	
	public IPhysConstrs createPhysConstrs() {
		return new PhysConstrs();
	}
	
	public IDataConstr createDataConstr(String shortName) {
		return new DataConstr(shortName);
	}
	

	
	/**
	 * The end-to-end description and data-element entries are created without names, the
	 * protection and protection set with one.
	 */
	public IEndToEndDescription createEndToEndDescription() {
		return new EndToEndDescription();
	}
	
	public IEndToEndProtection createEndToEndProtection(String shortName) {
		return new EndToEndProtection(shortName);
	}

	public IEndToEndProtectionDataElementPrototype createEndToEndProtectionDataElementPrototype() {
		return new EndToEndProtectionDataElementPrototype();
	}

	public IEndToEndProtectionDataElementPrototype_dataElement createEndToEndProtectionDataElementPrototype_dataElement() {
		return new EndToEndProtectionDataElementPrototype_dataElement();
	}
	
	public IEndToEndProtectionSet createEndToEndProtectionSet(String shortName) {
		return new EndToEndProtectionSet(shortName);
	}
	
	/**
	 * The port interface parts all take a short name and call the classes registered for the
	 * portinterface package.
	 */
	public IApplicationError createApplicationError(String shortName) {
		return new ApplicationError(shortName);
	}
	public IModeDeclarationGroupPrototype createModeDeclarationGroupPrototype(String shortName) {
		return new ModeDeclarationGroupPrototype(shortName);
	}
	public IOperationPrototype createOperationPrototype(String shortName) {
		return new OperationPrototype(shortName);
	}
	public IArgumentPrototype createArgumentPrototype(String shortName) {
		return new ArgumentPrototype(shortName);
	}
	public IClientServerInterface createClientServerInterface(String shortName) {
		return new ClientServerInterface(shortName);
	}
	public ISenderReceiverInterface createSenderReceiverInterface(String shortName) {
		return new SenderReceiverInterface(shortName);
	}
	public IDataElementPrototype createDataElementPrototype(String shortName) {
		return new DataElementPrototype(shortName);
	}
	public INvDataInterface createNvDataInterface(String shortName) {
		return new NvDataInterface(shortName);
	}
	
	/**
	 * ModeDeclaration and ModeDeclarationGroup take a short name; the disabling dependency and its
	 * instance reference do not.
	 */
	public IModeDeclaration createModeDeclaration(String shortName) {
		return new ModeDeclaration(shortName);
	}

	public IModeDisablingDependency createModeDisablingDependency() {
		return new ModeDisablingDependency();
	}

	public IModeDeclarationGroup createModeDeclarationGroup(String shortName) {
		return new ModeDeclarationGroup(shortName);
	}

	public IModeDisablingDependency_dependentOnMode createModeDisablingDependency_dependentOnMode() {
		return new ModeDisablingDependency_dependentOnMode();
	}

	/**
	 * The measurement reference and its instance-reference part are both created without a short
	 * name.
	 */
	public IDataPrototypeRef createDataPrototypeRef() {
		return new DataPrototypeRef();
	}

	public IDataPrototypeRef_DataPrototype createDataPrototypeRef_DataPrototype() {
		return new DataPrototypeRef_DataPrototype();
	}
	
	public ICalprmAccess createCalprmAccess(String shortName) {
		return new CalprmAccess(shortName);
	}

	public ICalprmInterface createCalprmInterface(String shortName) {
		return new CalprmInterface(shortName);
	}

	public ICalprmElementPrototype createCalprmElementPrototype(String shortName) {
		return new CalprmElementPrototype(shortName);
	}

	public ICalprmAccess_CalprmElementPrototype createCalprmAccess_CalprmElementPrototype() {
		return new CalprmAccess_CalprmElementPrototype();
	}

	/**
	 * Every constant specification and literal here takes a short name, unlike the CompuXxx
	 * helpers below, most of which do not.
	 */
	public IArraySpecification createArraySpecification(String shortName) {
		return new ArraySpecification(shortName);
	}

	public IBooleanLiteral createBooleanLiteral(String shortName) {
		return new BooleanLiteral(shortName);
	}

	public ICharLiteral createCharLiteral(String shortName) {
		return new CharLiteral(shortName);
	}

	public IConstantReference createConstantReference(String shortName) {
		return new ConstantReference(shortName);
	}

	public IConstantSpecification createConstantSpecification(String shortName) {
		return new ConstantSpecification(shortName);
	}

	public IIntegerLiteral createIntegerLiteral(String shortName) {
		return new IntegerLiteral(shortName);
	}

	public IOpaqueLiteral createOpaqueLiteral(String shortName) {
		return new OpaqueLiteral(shortName);
	}

	public IRealLiteral createRealLiteral(String shortName) {
		return new RealLiteral(shortName);
	}

	public IRecordSpecification createRecordSpecification(String shortName) {
		return new RecordSpecification(shortName);
	}

	public IStringLiteral createStringLiteral(String shortName) {
		return new StringLiteral(shortName);
	}
	
	public IVf createVf() {
		return new Vf();
	}
			
	/**
	 * Only CompuMethod carries a short name; Compu, CompuConst, CompuNominatorDenominator,
	 * CompuRationalCoeffs and CompuScale are unnamed parts.
	 */
	public ICompu createCompu() {
		return new Compu();
	}

	public ICompuConst createCompuConst() {
		return new CompuConst();
	}

	public ICompuMethod createCompuMethod(String shortName) {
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
	
	/**
	 * Unit and PhysicalDimension both take a short name.
	 */
	public IUnit createUnit(String shortName) {
		return new Unit(shortName);
	}

	public IPhysicalDimension createPhysicalDimension(String shortName) {
		return new PhysicalDimension(shortName);
	}
	
	/**
	 * ARLimit is created without a name, while the datatypes below take one.
	 */
	public IARLimit createARLimit() {
		return new ARLimit();
	}
	
	public IArrayElement createArrayElement(String shortName) {
		return new ArrayElement(shortName);
	}

	public IBooleanType createBooleanType(String shortName) {
		return new BooleanType(shortName);
	}
	
	public IOpaqueType createOpaqueType(String shortName) {
		return new OpaqueType(shortName);
	}

	public IStringType createStringType(String shortName) {
		return new StringType(shortName);
	}



	

	/**
	 * The system template creators start here and, like the others, bypass the mapping table.
	 */
	public ISoftwareComposition createSoftwareComposition(String shortName) {
		return new SoftwareComposition(shortName);
	}

	/**
	 * The BSW behaviour types created here all take a short name; BswBehavior itself, although
	 * registered, has no typed creator.
	 */
	public IBswModuleEntity createBswModuleEntity(String shortName) {
		return new BswModuleEntity(shortName);
	}

	public IBswCyclicEvent createBswCyclicEvent(String shortName) {
		return new BswCyclicEvent(shortName);
	}

	public IBswInterruptEntity createBswInterruptEntity(String shortName) {
		return new BswInterruptEntity(shortName);
	}

	public IBswSporadicEvent createBswSporadicEvent(String shortName) {
		return new BswSporadicEvent(shortName);
	}

	public ISystemMapping createSystemMapping(String shortName) {
		return new SystemMapping(shortName);
	}

	public ISystem createSystem(String shortName) {
		// fully qualified to avoid a clash with java.lang.System
		return new lorlara.tresos.tresosdb.api.model.internal.v32.internal.systemtemplate.System(shortName);
	}

	/**
	 * CommunicationControllerMapping and HWPortMapping are unnamed, while ECUMapping takes a short
	 * name.
	 */
	public ICommunicationControllerMapping createCommunicationControllerMapping() {
		return new CommunicationControllerMapping();
	}

	public IHWPortMapping createHWPortMapping() {
		return new HWPortMapping();
	}

	public IECUMapping createECUMapping(String shortName) {
		return new ECUMapping(shortName);
	}

	/**
	 * The CAN frame triggering, cluster, connector and controller take a short name; the two
	 * controller configuration objects below do not.
	 */
	public ICanFrameTriggering createCanFrameTriggering(String shortName) {
		return new CanFrameTriggering(shortName);
	}

	public ICanCluster createCanCluster(String shortName) {
		return new CanCluster(shortName);
	}

	public ICanCommunicationConnector createCanCommunicationConnector(String shortName) {
		return new CanCommunicationConnector(shortName);
	}

	public ICanCommunicationController createCanCommunicationController(String shortName) {
		return new CanCommunicationController(shortName);
	}

	public ICanControllerConfiguration createCanControllerConfiguration() {
		return new CanControllerConfiguration();
	}

	public ICanControllerConfigurationRequirements createCanControllerConfigurationRequirements() {
		return new CanControllerConfigurationRequirements();
	}

	/**
	 * The cycle counter and repetition objects carry no short name.
	 */
	public ICycleCounter createCycleCounter() {
		return new CycleCounter();
	}

	public ICycleRepetition createCycleRepetition() {
		return new CycleRepetition();
	}

	/**
	 * Among the FlexRay objects, frame triggering, cluster, connector, controller and physical
	 * channel take a short name, while the timing, FIFO configuration and FIFO range objects do
	 * not.
	 */
	public IFlexrayFrameTriggering createFlexrayFrameTriggering(String shortName) {
		return new FlexrayFrameTriggering(shortName);
	}

	public IAbsolutelyScheduledTiming createAbsolutelyScheduledTiming() {
		return new AbsolutelyScheduledTiming();
	}

	public IFlexrayCluster createFlexrayCluster(String shortName) {
		return new FlexrayCluster(shortName);
	}

	public IFlexRayCommunicationConnector createFlexRayCommunicationConnector(String shortName) {
		return new FlexRayCommunicationConnector(shortName);
	}

	public IFlexrayCommunicationController createFlexrayCommunicationController(String shortName) {
		return new FlexrayCommunicationController(shortName);
	}

	public IFlexrayFifoConfiguration createFlexrayFifoConfiguration() {
		return new FlexrayFifoConfiguration();
	}

	public IFlexrayPhysicalChannel createFlexrayPhysicalChannel(String shortName) {
		return new FlexrayPhysicalChannel(shortName);
	}

	public IFlexrayFifoRange createFlexrayFifoRange() {
		return new FlexrayFifoRange();
	}

	/**
	 * The LIN schedule table, frame triggering and substitution frame take a short name; the
	 * timing, error response and free format objects are unnamed.
	 */
	public IAssignFrameIdTiming createAssignFrameIdTiming() {
		return new AssignFrameIdTiming();
	}

	public IRelativelyScheduledTiming createRelativelyScheduledTiming() {
		return new RelativelyScheduledTiming();
	}

	public ILinScheduleTable createLinScheduleTable(String shortName) {
		return new LinScheduleTable(shortName);
	}

	public ILinErrorResponse createLinErrorResponse() {
		return new LinErrorResponse();
	}

	public ILinFrameTriggering createLinFrameTriggering(String shortName) {
		return new LinFrameTriggering(shortName);
	}

	public IAssignNadTiming createAssignNadTiming() {
		return new AssignNadTiming();
	}

	public IDataTiming createDataTiming() {
		return new DataTiming();
	}

	public IFreeFormat createFreeFormat() {
		return new FreeFormat();
	}

	public ISubstitutionFrame createSubstitutionFrame(String shortName) {
		return new SubstitutionFrame(shortName);
	}

	public IUnassignFrameIdTiming createUnassignFrameIdTiming() {
		return new UnassignFrameIdTiming();
	}

	/**
	 * The LIN cluster, master and slave take a short name; LinSlaveConfig does not.
	 */
	public ILinCluster createLinCluster(String shortName) {
		return new LinCluster(shortName);
	}

	public ILinMaster createLinMaster(String shortName) {
		return new LinMaster(shortName);
	}

	public ILinSlave createLinSlave(String shortName) {
		return new LinSlave(shortName);
	}

	public ILinSlaveConfig createLinSlaveConfig() {
		return new LinSlaveConfig();
	}

	/**
	 * Of the multiplatform gateway objects, only Gateway takes a short name; the mappings, default
	 * values and PDU references are unnamed.
	 */
	public IDefaultValueElement createDefaultValueElement() {
		return new DefaultValueElement();
	}

	public IFrameMapping createFrameMapping() {
		return new FrameMapping();
	}

	public IGateway createGateway(String shortName) {
		return new Gateway(shortName);
	}

	public IIPduMapping createIPduMapping() {
		return new IPduMapping();
	}

	public ITargetIPduRef createTargetIPduRef() {
		return new TargetIPduRef();
	}

	public IPduMappingDefaultValue createPduMappingDefaultValue() {
		return new PduMappingDefaultValue();
	}

	public ISourceIPduRef createSourceIPduRef() {
		return new SourceIPduRef();
	}

	/**
	 * The CAN receive identifier range and the signal mapping below are created without a short
	 * name.
	 */
	public IRxIdentifierRange createRxIdentifierRange() {
		return new RxIdentifierRange();
	}

	public ISignalMapping createSignalMapping() {
		return new SignalMapping();
	}

   @Override
   public Class<? extends IEntity> getRootEntityType()
   {
      // IAUTOSAR is registered under the name AUTOSAR, so create(getRootEntityType()) resolves to
      // the AUTOSAR implementation through the mapping table, provided its no-argument constructor
      // is public.
      return IAUTOSAR.class;
   }
   
 
   /**
    * Creates an instance for the interface {@link ILinTpChannel}.
    */
   public ILinTpChannel createLinTpChannel()
   {
      return new LinTpChannel();
   }

   public ILinTpNode createLinTpNode( String shortName )
   {
      // Unlike createLinTpChannel, this creator takes a short name and hands it to the LinTpNode
      // constructor.
      return new LinTpNode( shortName );
   }
   
   /**
    * Creates an instance for the interface {@link IComponentClustering}.
    */
   public IComponentClustering createComponentClustering()
   {
      return new ComponentClustering();
   }
   /**
    * Creates an instance for the interface {@link IComponentSeparation}.
    */
   public IComponentSeparation createComponentSeparation()
   {
      return new ComponentSeparation();
   }
   /**
    * Creates an instance for the interface {@link IEcuResourceEstimation}.
    */
   public IEcuResourceEstimation createEcuResourceEstimation()
   {
      return new EcuResourceEstimation();
   }

   public ISwcToEcuMapping createSwcToEcuMapping( String shortName )
   {
      // SwcToEcuMapping, SwcToImplMapping and PncMapping take a short name, while the mapping
      // constraint and the instance-reference helpers below are created empty.
      return new SwcToEcuMapping( shortName );
   }

   public ISwcToEcuMappingConstraint createSwcToEcuMappingConstraint()
   {
      return new SwcToEcuMappingConstraint();
   }

   public ISwcToImplMapping createSwcToImplMapping( String shortName )
   {
      return new SwcToImplMapping( shortName );
   }

   public IPncMapping createPncMapping( String shortName )
   {
      return new PncMapping( shortName );
   }

   /**
    * The instance-reference helpers here take no arguments and match the _instanceref entries of
    * the swmapping package in the static block.
    */
   public IComponentSeparation_separatedComponent createComponentSeparation_separatedComponent()
   {
      return new ComponentSeparation_separatedComponent();
   }

   public IPncMapping_vfc createPncMapping_vfc()
   {
      return new PncMapping_vfc();
   }

   public ISwCompToEcuMapping_component createSwCompToEcuMapping_component()
   {
      return new SwCompToEcuMapping_component();
   }

   public ISwCompToImplMapping_component createSwCompToImplMapping_component()
   {
      return new SwCompToImplMapping_component();
   }

   public ISwcToEcuMappingConstraint_component createSwcToEcuMappingConstraint_component()
   {
      return new SwcToEcuMappingConstraint_component();
   }

   public IComponentClustering_clusteredComponent createComponentClustering_clusteredComponent()
   {
      return new ComponentClustering_clusteredComponent();
   }

   public ICommonSignalPath createCommonSignalPath()
   {
      // The signal path objects and their instance references are all created without a short
      // name.
      return new CommonSignalPath();
   }

   public ISwcToSwcOperationArguments createSwcToSwcOperationArguments()
   {
      return new SwcToSwcOperationArguments();
   }

   public ISwcToSwcSignal createSwcToSwcSignal()
   {
      return new SwcToSwcSignal();
   }

   public IForbiddenSignalPath createForbiddenSignalPath()
   {
      return new ForbiddenSignalPath();
   }

   public IPermissibleSignalPath createPermissibleSignalPath()
   {
      return new PermissibleSignalPath();
   }
   
   
   public ISeparateSignalPath createSeparateSignalPath()
   {
      return new SeparateSignalPath();
   }

   public ISwcToSwcSignal_dataElement createSwcToSwcSignal_dataElement()
   {
      return new SwcToSwcSignal_dataElement();
   }

   public ISwcToSwcOperationArguments_operation createSwcToSwcOperationArguments_operation()
   {
      return new SwcToSwcOperationArguments_operation();
   }
   
   public IApplicationErrorMapping createApplicationErrorMapping()
   {
      // Every data mapping object from here to the end is created without a short name and calls
      // the class registered for the datamapping package.
      return new ApplicationErrorMapping();
   }

   public IClientIdMapping createClientIdMapping()
   {
      return new ClientIdMapping();
   }

   public IClientServerArrayElementMapping createClientServerArrayElementMapping()
   {
      return new ClientServerArrayElementMapping();
   }

   public IIndexedArrayElement createIndexedArrayElement()
   {
      return new IndexedArrayElement();
   }

   public IClientServerArrayTypeMapping createClientServerArrayTypeMapping()
   {
      return new ClientServerArrayTypeMapping();
   }

   public IClientServerPrimitiveTypeMapping createClientServerPrimitiveTypeMapping()
   {
      return new ClientServerPrimitiveTypeMapping();
   }

   public IClientServerRecordElementMapping createClientServerRecordElementMapping()
   {
      return new ClientServerRecordElementMapping();
   }

   public IClientServerRecordTypeMapping createClientServerRecordTypeMapping()
   {
      return new ClientServerRecordTypeMapping();
   }

   public IClientServerToSignalGroupMapping createClientServerToSignalGroupMapping()
   {
      return new ClientServerToSignalGroupMapping();
   }

   public IEmptySignalMapping createEmptySignalMapping()
   {
      return new EmptySignalMapping();
   }

   public ISequenceCounterMapping createSequenceCounterMapping()
   {
      return new SequenceCounterMapping();
   }

   public ISenderRecArrayElementMapping createSenderRecArrayElementMapping()
   {
      return new SenderRecArrayElementMapping();
   }

   public ISenderRecArrayTypeMapping createSenderRecArrayTypeMapping()
   {
      return new SenderRecArrayTypeMapping();
   }

   public ISenderReceiverToSignalGroupMapping createSenderReceiverToSignalGroupMapping()
   {
      return new SenderReceiverToSignalGroupMapping();
   }

   public ISenderReceiverToSignalMapping createSenderReceiverToSignalMapping()
   {
      return new SenderReceiverToSignalMapping();
   }

   public ISenderRecRecordElementMapping createSenderRecRecordElementMapping()
   {
      return new SenderRecRecordElementMapping();
   }

   public ISenderRecRecordTypeMapping createSenderRecRecordTypeMapping()
   {
      return new SenderRecRecordTypeMapping();
   }
   
   public IEndToEndProtectionISignalIPdu createEndToEndProtectionISignalIPdu() {
      // EndToEndProtectionISignalIPdu is unnamed, as is the end-to-end description on the software
      // component side.
      return new EndToEndProtectionISignalIPdu();
   }
   

   /**
    * Holds one registry entry: the two package-relative names and the model name are fixed at
    * construction, while the Class objects are resolved on first request and cached in the two
    * mutable fields. One instance is shared by all three static maps, so a class resolved through
    * one lookup path is already cached for the others.
    */
   private static class ClassMapping
   {
      /**
       * A suffix beginning with a dot, appended to lorlara.tresos.tresosdb.api.model.internal.v32
       * to form the full interface name, e.g. .commonstructure.basetypes.ISwBaseType.
       */
      private final String m_apiInterfaceInPackage;
      /**
       * Same form for the implementation class, which carries the extra .internal segment, e.g.
       * .internal.commonstructure.basetypes.SwBaseType.
       */
      private final String m_internalClassInPackage;
      private final String m_name;
      
      /**
       * Remains null until getAPIInterface loads the class. A failed load leaves it null, so the
       * next call tries Class.forName again.
       */
      private Class<? extends IEntity> m_apiInterface;
      /**
       * Same lazy caching for the implementation class, filled by getInternalClazz.
       */
      private Class<? extends IEntity> m_internalClass;
      
      private ClassMapping( String apiInterfaceInPackage, String internalClassInPackage, String name )
      {
         m_apiInterfaceInPackage = apiInterfaceInPackage;
         m_internalClassInPackage = internalClassInPackage;
         m_name = name;
      }

      Class<? extends IEntity> getAPIInterface()
      {
         if( m_apiInterface == null )
         {
            try
            {
               // Class.forName(String) uses the class loader of ClassMapping and initializes the
               // class on first load. The cast to Class<? extends IEntity> is not verified at
               // runtime, so only the registered name ties the result to IEntity.
               m_apiInterface = (Class<? extends IEntity>) Class.forName( "lorlara.tresos.tresosdb.api.model.internal.v32"+m_apiInterfaceInPackage );
            }
            catch( ClassNotFoundException ex )
            {
               // The ClassNotFoundException becomes a TresosDBException with CODE_INVALID_TYPE,
               // the same code the lookup methods use for unknown names; the wrapped cause is what
               // distinguishes a missing class.
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, ex );
            }
         }
         return m_apiInterface;
      }

      Class<? extends IEntity> getInternalClazz()
      {
         if( m_internalClass == null )
         {
            try
            {
               // The prefix plus .internal.commonstructure.basetypes.SwBaseType gives
               // lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.basetypes.SwBaseType,
               // the same string addMapping uses as the CLASS_TO_MAPPING key.
               m_internalClass = (Class<? extends IEntity>) Class.forName( "lorlara.tresos.tresosdb.api.model.internal.v32"+m_internalClassInPackage );
            }
            catch( ClassNotFoundException ex )
            {
               throw new TresosDBException( TresosDBException.CODE_INVALID_TYPE, ex );
            }
         }
         return m_internalClass;
      }

      public String getName()
      {
         return m_name;
      }
   }

   // Registers the mapping under its name, its full API interface name and its full internal class name.
   static void addMapping( String apiInterfaceInPackage, String internalClassInPackage, String name )
   {
      final ClassMapping mapping = new ClassMapping( apiInterfaceInPackage, internalClassInPackage, name );
      // put replaces any earlier entry with an equal key in this map only; the other two maps keep
      // whatever they already hold.
      NAME_TO_MAPPING.put( mapping.getName(), mapping );
      // The keys use the same prefix that ClassMapping passes to Class.forName, so Class.getName
      // of a loaded class equals its key, which is what getType and the other reverse lookups rely
      // on.
      INTERFACE_TO_MAPPING.put( "lorlara.tresos.tresosdb.api.model.internal.v32"+apiInterfaceInPackage, mapping );
      CLASS_TO_MAPPING.put( "lorlara.tresos.tresosdb.api.model.internal.v32"+internalClassInPackage, mapping );
   }

   /**
    * Per-instance cache of merge configurations, keyed by class name, with values either a config
    * name or a config name followed by a bar and more text. Within this class it is only ever set
    * to null, so every access that needs it goes through initProperties.
    */
   private Properties m_properties;

   /**
    * Returns the merge configuration of the given class.
    * @param classType the type to look up.
    * @return the merge configuration, or null if the type is not merged.
    */
   @Override
   public IEntity.MergeConfig isMerged( Class<? extends IEntity> classType )
   {
      // A null classType returns null before the properties are touched, so this case never
      // reaches initProperties.
      if( classType == null )
         return null;
      if( m_properties == null )
         initProperties();
      Object ret = m_properties.get( classType.getName() );
      if( ret == null )
         return null;
      String retStr = ret.toString();
      // only the part before the first '|' names the merge configuration
      int index = retStr.indexOf( '|' );  
      // index > 0 cuts at the first bar: "FORCE_MERGE|x" has its bar at index 11 and becomes
      // "FORCE_MERGE". A value starting with a bar (index 0) or without one (-1) is compared
      // whole.
      if( index > 0 )
         retStr = retStr.substring( 0, index );
      // Compares with each MergeConfig's toString, the same form addMergeEntities stores, so a
      // stored config reads back as itself; any other text yields null.
      if( IEntity.MergeConfig.MERGE.toString().equals( retStr ) )
         return IEntity.MergeConfig.MERGE;
      else if( IEntity.MergeConfig.FORCE_MERGE.toString().equals( retStr ) )
         return IEntity.MergeConfig.FORCE_MERGE;
      else
         return null;
   }

   /**
    * Drops the cached properties, so the next isMerged or addMergeEntities call with a non-null
    * class runs initProperties again.
    */
   public void clearProperties()
   {
      m_properties = null;
   }

   public void addMergeEntities( Class<? extends IEntity> classType, IEntity.MergeConfig config )
   {
      // A null class is ignored silently, before initProperties could throw.
      if( classType == null )
         return;
      if( m_properties == null )
         initProperties();
      // The value stored is the plain toString of config, without the bar-separated suffix that
      // isMerged tolerates; a null config would throw NullPointerException here.
      m_properties.put( classType.getName(), config.toString() );
   }

   private void initProperties()
   {
      // Never returns normally: every call throws RuntimeException, so both merge entry points
      // fail for any non-null class, and this message is what their callers see.
      throw new RuntimeException( "Merging to a SystemModel 3.2 is not supported. You always have to convert to a newer SystemModel version" );
   }
}
