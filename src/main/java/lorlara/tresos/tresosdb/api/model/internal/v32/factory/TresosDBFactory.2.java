package lorlara.tresos.tresosdb.api.model.internal.v32.factory;
import lorlara.tresos.tresosdb.api.model.ITresosDBFactory;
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
public class TresosDBFactory implements ITresosDBFactory {
	
	/**
	 * Every method here builds a new object on each call and keeps no reference to it. This class
	 * has no fields, so no call depends on an earlier one. Two calls with the same short name give
	 * two distinct objects, and they are not equal by identity. Code that expects a second call to
	 * return the first object will silently work on a copy that nothing else holds.
	 */
	@Override
	public IDataConstrRule createDataConstrRule() {
		// Each creator returns the interface type, so callers are bound only to the interface. The
		// concrete class picked here is the one every caller of the factory gets, so changing it
		// changes behaviour everywhere at once.
		return new DataConstrRule();
	}
	
	@Override
	public IInternalConstrs createInternalConstrs() {
		return new InternalConstrs();
	}
	
	@Override
	public IPhysConstrs createPhysConstrs() {
		return new PhysConstrs();
	}
	
	/**
	 * Creators that take a short name pass it to the constructor unchanged. This method does not
	 * check, trim or reject it, so a null or empty name reaches the constructor as given.
	 */
	@Override
	public IDataConstr createDataConstr(String shortName) {
		// The constraint object is returned on its own. Nothing here adds it to a constraint
		// collection, so the caller must attach it wherever it belongs.
		return new DataConstr(shortName);
	}
	

	
	@Override
	public IEndToEndDescription createEndToEndDescription() {
		return new EndToEndDescription();
	}
	
	/**
	 * The element is named but has no parent. The caller must add it to a set or container, or it
	 * stays unreachable from the model.
	 */
	@Override
	public IEndToEndProtection createEndToEndProtection(String shortName) {
		return new EndToEndProtection(shortName);
	}

	@Override
	public IEndToEndProtectionDataElementPrototype createEndToEndProtectionDataElementPrototype() {
		return new EndToEndProtectionDataElementPrototype();
	}

	/**
	 * The data-element part is a separate object from the protection data element prototype made
	 * by the method above. Creating one does not create or link the other.
	 */
	@Override
	public IEndToEndProtectionDataElementPrototype_dataElement createEndToEndProtectionDataElementPrototype_dataElement() {
		// With no arguments, this constructor has no owner or target to link to. The caller must
		// set the reference and attach the object itself.
		return new EndToEndProtectionDataElementPrototype_dataElement();
	}
	
	@Override
	public IEndToEndProtectionSet createEndToEndProtectionSet(String shortName) {
		return new EndToEndProtectionSet(shortName);
	}
	
	/**
	 * Interface members such as errors, operations, arguments and data elements are created by
	 * name only. Each must be added to its owning interface or operation by the caller, because
	 * the factory does no linking.
	 */
	@Override
	public IApplicationError createApplicationError(String shortName) {
		return new ApplicationError(shortName);
	}
	@Override
	public IModeDeclarationGroupPrototype createModeDeclarationGroupPrototype(String shortName) {
		return new ModeDeclarationGroupPrototype(shortName);
	}
	@Override
	public IOperationPrototype createOperationPrototype(String shortName) {
		return new OperationPrototype(shortName);
	}
	@Override
	public IArgumentPrototype createArgumentPrototype(String shortName) {
		return new ArgumentPrototype(shortName);
	}
	@Override
	public IClientServerInterface createClientServerInterface(String shortName) {
		return new ClientServerInterface(shortName);
	}
	@Override
	public ISenderReceiverInterface createSenderReceiverInterface(String shortName) {
		return new SenderReceiverInterface(shortName);
	}
	@Override
	public IDataElementPrototype createDataElementPrototype(String shortName) {
		return new DataElementPrototype(shortName);
	}
	@Override
	public INvDataInterface createNvDataInterface(String shortName) {
		return new NvDataInterface(shortName);
	}
	
	@Override
	public IModeDeclaration createModeDeclaration(String shortName) {
		return new ModeDeclaration(shortName);
	}

	@Override
	public IModeDisablingDependency createModeDisablingDependency() {
		return new ModeDisablingDependency();
	}

	@Override
	public IModeDeclarationGroup createModeDeclarationGroup(String shortName) {
		return new ModeDeclarationGroup(shortName);
	}

	/**
	 * This reference object is built empty. Nothing here names the mode it points to or the
	 * dependency that owns it, so both must be set by the caller before the reference means
	 * anything.
	 */
	@Override
	public IModeDisablingDependency_dependentOnMode createModeDisablingDependency_dependentOnMode() {
		return new ModeDisablingDependency_dependentOnMode();
	}

	@Override
	public IDataPrototypeRef createDataPrototypeRef() {
		return new DataPrototypeRef();
	}

	/**
	 * Like the other instance-reference creators, this returns an empty, unattached object. The
	 * caller fills in the target prototype and hangs it under a data prototype reference.
	 */
	@Override
	public IDataPrototypeRef_DataPrototype createDataPrototypeRef_DataPrototype() {
		return new DataPrototypeRef_DataPrototype();
	}
	
	@Override
	public ICalprmAccess createCalprmAccess(String shortName) {
		return new CalprmAccess(shortName);
	}

	@Override
	public ICalprmInterface createCalprmInterface(String shortName) {
		return new CalprmInterface(shortName);
	}

	@Override
	public ICalprmElementPrototype createCalprmElementPrototype(String shortName) {
		return new CalprmElementPrototype(shortName);
	}

	/**
	 * The access and its element-prototype reference are created separately. An access from the
	 * method above does not come with this reference already inside it.
	 */
	@Override
	public ICalprmAccess_CalprmElementPrototype createCalprmAccess_CalprmElementPrototype() {
		return new CalprmAccess_CalprmElementPrototype();
	}

	/**
	 * Constant specifications and literals are all created by short name only. Any value, type or
	 * nesting, such as a literal inside an array or record specification, is set by the caller
	 * after creation.
	 */
	@Override
	public IArraySpecification createArraySpecification(String shortName) {
		return new ArraySpecification(shortName);
	}

	@Override
	public IBooleanLiteral createBooleanLiteral(String shortName) {
		return new BooleanLiteral(shortName);
	}

	@Override
	public ICharLiteral createCharLiteral(String shortName) {
		return new CharLiteral(shortName);
	}

	@Override
	public IConstantReference createConstantReference(String shortName) {
		return new ConstantReference(shortName);
	}

	@Override
	public IConstantSpecification createConstantSpecification(String shortName) {
		return new ConstantSpecification(shortName);
	}

	@Override
	public IIntegerLiteral createIntegerLiteral(String shortName) {
		return new IntegerLiteral(shortName);
	}

	@Override
	public IOpaqueLiteral createOpaqueLiteral(String shortName) {
		return new OpaqueLiteral(shortName);
	}

	@Override
	public IRealLiteral createRealLiteral(String shortName) {
		return new RealLiteral(shortName);
	}

	@Override
	public IRecordSpecification createRecordSpecification(String shortName) {
		return new RecordSpecification(shortName);
	}

	@Override
	public IStringLiteral createStringLiteral(String shortName) {
		return new StringLiteral(shortName);
	}
	
	/**
	 * This object takes no short name. It is built with no arguments, and any content is set by
	 * the caller afterwards.
	 */
	@Override
	public IVf createVf() {
		return new Vf();
	}
			
	/**
	 * The computation parts below, up to the scale, take no short name; only the computation
	 * method itself is named. A full method is built by the caller creating each part and putting
	 * them together, since no creator here nests one part in another.
	 */
	@Override
	public ICompu createCompu() {
		return new Compu();
	}

	@Override
	public ICompuConst createCompuConst() {
		return new CompuConst();
	}

	/**
	 * This is the only named element in the computation group. Its scales, coefficients and
	 * constants come from the unnamed creators around it.
	 */
	@Override
	public ICompuMethod createCompuMethod(String shortName) {
		return new CompuMethod(shortName);
	}

	/**
	 * The numerator and denominator holder is created empty. The caller must place it inside
	 * rational coefficients, which are themselves created empty by the next method.
	 */
	@Override
	public ICompuNominatorDenominator createCompuNominatorDenominator() {
		return new CompuNominatorDenominator();
	}

	@Override
	public ICompuRationalCoeffs createCompuRationalCoeffs() {
		return new CompuRationalCoeffs();
	}

	@Override
	public ICompuScale createCompuScale() {
		return new CompuScale();
	}	
	
	/**
	 * Units and physical dimensions are created separately and by name only. Creating a unit does
	 * not create or link a dimension.
	 */
	@Override
	public IUnit createUnit(String shortName) {
		return new Unit(shortName);
	}

	@Override
	public IPhysicalDimension createPhysicalDimension(String shortName) {
		return new PhysicalDimension(shortName);
	}
	
	/**
	 * A limit carries no short name. It is built empty, and its value and kind are set by the
	 * caller.
	 */
	@Override
	public IARLimit createARLimit() {
		return new ARLimit();
	}
	
	/**
	 * Data types and array elements are created by name only. Element types, lengths and other
	 * content are not given here and must be set after creation.
	 */
	@Override
	public IArrayElement createArrayElement(String shortName) {
		return new ArrayElement(shortName);
	}

	@Override
	public IBooleanType createBooleanType(String shortName) {
		return new BooleanType(shortName);
	}
	
	@Override
	public IOpaqueType createOpaqueType(String shortName) {
		return new OpaqueType(shortName);
	}

	@Override
	public IStringType createStringType(String shortName) {
		return new StringType(shortName);
	}



	
}
