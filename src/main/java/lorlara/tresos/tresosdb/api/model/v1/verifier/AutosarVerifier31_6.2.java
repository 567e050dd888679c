package lorlara.tresos.tresosdb.api.model.v1.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IModeSwitchComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IPPortComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IParameterProvideComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IQueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IServerComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.communication.IUnqueuedSenderComSpec;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IApplicationSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IAtomicSoftwareComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.ICalprmComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComplexDeviceDriverComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IEcuAbstractionComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IPortPrototype;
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
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRecordSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IValueSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.ICharType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRealType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.valuemodel.IVf;

/**
 * Checks loaded model elements for required attributes, children and references, and adds every
 * finding to the given APIOperationStatus instead of throwing, so one pass collects all problems.
 * Each method first runs the checks of its more general element kind, then its own, then recurses
 * into the children that are present.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

  @Override
  public void verifyRealType(IRealType realType, APIOperationStatus status) {
    // Real types go through verifyRange in the base class, while char types go through
    // verifyPrimitiveType. The encoding check is added on top in both cases.
    verifyRange(realType, status);
    if (!realType.isEncodingValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING",
          getOrigin(realType)));
  }

  @Override
  public void verifyCharType(ICharType charType, APIOperationStatus status) {
    verifyPrimitiveType(charType, status);
    if (!charType.isEncodingValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ENCODING", getOrigin(charType)));
  }

  @Override
  public void verifyArrayType(IArrayType arrayType, APIOperationStatus status) {
    verifyCompositeType(arrayType, status);
    if (!arrayType.isElementValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("ELEMENT", getOrigin(arrayType)));
    // This test is the inverse of the one above. An array element is either reported as missing or
    // verified, never both, and getElement() is only called once isElementValid() holds.
    if (arrayType.isElementValid())
      verifyArrayElement(arrayType.getElement(), status);
  }

  @Override
  public void verifyRecordType(IRecordType recordType, APIOperationStatus status) {
    verifyCompositeType(recordType, status);
    // An empty record is reported once as a missing child list. The loop below then does nothing
    // for it.
    if (recordType.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("RECORD-ELEMENT", getOrigin(recordType)));
    for (IRecordElement child : recordType.getElements().values())
      verifyRecordElement(child, status);
  }

  @Override
  public void verifyUnit(IUnit unit, APIOperationStatus status) {
    verifyIdentifiable(unit, status);
  }

  @Override
  public void verifyCompu(ICompu compu, APIOperationStatus status) {
    // The default value is optional. Its absence adds no status, and it is only verified when
    // present.
    if (compu.isCompuDefaultValueValid())
      verifyCompuConst(compu.getCompuDefaultValue(), status);
    for (ICompuScale child : compu.getCompuScales())
      verifyCompuScale(child, status);
  }

  @Override
  public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {
    if (compuConst.isVfValid())
      verifyVf(compuConst.getVf(), status);
  }

  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {
    verifyIdentifiable(compuMethod, status);
    // Both conversion directions are optional. Each is verified only when present, and a missing
    // one is not reported.
    if (compuMethod.isCompuPhysToInternalValid())
      verifyCompu(compuMethod.getCompuPhysToInternal(), status);
    if (compuMethod.isCompuInternalToPhysValid())
      verifyCompu(compuMethod.getCompuInternalToPhys(), status);
  }

  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator,
      APIOperationStatus status) {
    for (IVf child : compuNominatorDenominator.getVfs())
      verifyVf(child, status);
  }

  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
    // Numerator and denominator are each optional here. An absent one is neither reported nor
    // verified.
    if (compuRationalCoeffs.isCompuNumeratorValid())
      verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuNumerator(), status);
    if (compuRationalCoeffs.isCompuDenominatorValid())
      verifyCompuNominatorDenominator(compuRationalCoeffs.getCompuDenominator(), status);
  }

  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {
    // A scale may carry a constant, rational coefficients, both or neither. Only the parts present
    // are verified.
    if (compuScale.isCompuConstValid())
      verifyCompuConst(compuScale.getCompuConst(), status);
    if (compuScale.isCompuRationalCoeffsValid())
      verifyCompuRationalCoeffs(compuScale.getCompuRationalCoeffs(), status);
  }

  /**
   * End of the computation-method recursion. Any vf is accepted and adds no status.
   */
  @Override
  public void verifyVf(IVf vf, APIOperationStatus status) {
  }

  @Override
  public void verifyArraySpecification(IArraySpecification arraySpecification, APIOperationStatus status) {
    verifyValueSpecification(arraySpecification, status);
    // An empty array specification is reported once, and the loop below has nothing to visit.
    if (arraySpecification.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION",
          getOrigin(arraySpecification)));
    // Dispatch on the concrete kind of each element. The first matching test wins, so an element
    // implementing more than one of these interfaces is checked only as the earliest one. An
    // element matching none of them is skipped without a status. Nested array and record
    // specifications recurse through this same method, once per nesting level.
    for (IValueSpecification child : arraySpecification.getElements().values()) {
      if (child instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) child, status);
      else if (child instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) child, status);
      else if (child instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) child, status);
      else if (child instanceof IConstantReference)
        verifyConstantReference((IConstantReference) child, status);
      else if (child instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) child, status);
      else if (child instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) child, status);
      else if (child instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) child, status);
      else if (child instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) child, status);
      else if (child instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) child, status);
    }
  }

  /**
   * Common checks for every constant value kind. The identifiable checks run first, then a missing
   * type reference is reported, and data-definition properties are verified only when present.
   */
  @Override
  public void verifyValueSpecification(IValueSpecification valueSpecification, APIOperationStatus status) {
    verifyIdentifiable(valueSpecification, status);
    if (!valueSpecification.isTypeValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TYPE-TREF",
          getOrigin(valueSpecification)));
    if (valueSpecification.isSwDataDefPropsValid())
      verifySwDataDefProps(valueSpecification.getSwDataDefProps(), status);
  }

  @Override
  public void verifyBooleanLiteral(IBooleanLiteral booleanLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(booleanLiteral, status);
    if (!booleanLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(booleanLiteral)));
  }

  @Override
  public void verifyCharLiteral(ICharLiteral charLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(charLiteral, status);
    if (!charLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(charLiteral)));
  }

  @Override
  public void verifyConstantReference(IConstantReference constantReference, APIOperationStatus status) {
    verifyValueSpecification(constantReference, status);
    // The base value checks run before this, so a reference with neither type nor constant yields
    // two separate statuses.
    if (!constantReference.isConstantValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("CONSTANT-REF",
          getOrigin(constantReference)));
  }

  @Override
  public void verifyConstantSpecification(IConstantSpecification constantSpecification, APIOperationStatus status) {
    verifyIdentifiable(constantSpecification, status);
    // A constant without a value is reported as a missing child, not as a missing attribute as
    // with literals.
    if (!constantSpecification.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD("VALUE",
          getOrigin(constantSpecification)));
    // Same guard as above, so getValue() is only reached for a present value. The first matching
    // instanceof wins. A value that implements none of the listed literal or specification
    // interfaces is not checked further and adds no status.
    if (constantSpecification.isValueValid()) {
      if (constantSpecification.getValue() instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IConstantReference)
        verifyConstantReference((IConstantReference) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) constantSpecification.getValue(), status);
      else if (constantSpecification.getValue() instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) constantSpecification.getValue(), status);
    }
  }

  @Override
  public void verifyIntegerLiteral(IIntegerLiteral integerLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(integerLiteral, status);
    if (!integerLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(integerLiteral)));
  }

  @Override
  public void verifyOpaqueLiteral(IOpaqueLiteral opaqueLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(opaqueLiteral, status);
    if (!opaqueLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(opaqueLiteral)));
  }

  @Override
  public void verifyRealLiteral(IRealLiteral realLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(realLiteral, status);
    if (!realLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(realLiteral)));
  }

  @Override
  public void verifyRecordSpecification(IRecordSpecification recordSpecification, APIOperationStatus status) {
    verifyValueSpecification(recordSpecification, status);
    // An empty record specification is reported once, and the loop below has nothing to visit.
    if (recordSpecification.getElements().size() == 0)
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_CHILD_N("VALUE-SPECIFICATION",
          getOrigin(recordSpecification)));
    // Same dispatch as in verifyArraySpecification, with the same rules. Keep the two chains in
    // step when a new value kind is added.
    for (IValueSpecification child : recordSpecification.getElements().values()) {
      if (child instanceof IArraySpecification)
        verifyArraySpecification((IArraySpecification) child, status);
      else if (child instanceof IBooleanLiteral)
        verifyBooleanLiteral((IBooleanLiteral) child, status);
      else if (child instanceof ICharLiteral)
        verifyCharLiteral((ICharLiteral) child, status);
      else if (child instanceof IConstantReference)
        verifyConstantReference((IConstantReference) child, status);
      else if (child instanceof IIntegerLiteral)
        verifyIntegerLiteral((IIntegerLiteral) child, status);
      else if (child instanceof IOpaqueLiteral)
        verifyOpaqueLiteral((IOpaqueLiteral) child, status);
      else if (child instanceof IRealLiteral)
        verifyRealLiteral((IRealLiteral) child, status);
      else if (child instanceof IRecordSpecification)
        verifyRecordSpecification((IRecordSpecification) child, status);
      else if (child instanceof IStringLiteral)
        verifyStringLiteral((IStringLiteral) child, status);
    }
  }

  @Override
  public void verifyStringLiteral(IStringLiteral stringLiteral, APIOperationStatus status) {
    verifyPrimitiveSpecification(stringLiteral, status);
    if (!stringLiteral.isValueValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("VALUE", getOrigin(stringLiteral)));
  }

  /**
   * Primitive specifications add nothing of their own. The per-literal methods add the VALUE check
   * after this call.
   */
  @Override
  public void verifyPrimitiveSpecification(IPrimitiveSpecification primitiveSpecification,
      APIOperationStatus status) {
    verifyValueSpecification(primitiveSpecification, status);
  }

  @Override
  public void verifyApplicationSoftwareComponentType(
      IApplicationSoftwareComponentType applicationSoftwareComponentType, APIOperationStatus status) {
    // Application, complex device driver, ECU abstraction, sensor/actuator and service component
    // types all run the atomic component checks. Those in turn run the general component checks,
    // including the port walk.
    verifyAtomicSoftwareComponentType(applicationSoftwareComponentType, status);
  }

  @Override
  public void verifyAtomicSoftwareComponentType(IAtomicSoftwareComponentType atomicSoftwareComponentType,
      APIOperationStatus status) {
    verifyComponentType(atomicSoftwareComponentType, status);
  }

  @Override
  public void verifyComponentType(IComponentType componentType, APIOperationStatus status) {
    verifyIdentifiable(componentType, status);
    // Only provided and required ports are checked. A port that is neither is skipped. A component
    // with no ports adds no status here.
    for (IPortPrototype child : componentType.getPorts().values())
      if (child instanceof IPPortPrototype)
        verifyPPortPrototype((IPPortPrototype) child, status);
      else if (child instanceof IRPortPrototype)
        verifyRPortPrototype((IRPortPrototype) child, status);
  }

  @Override
  public void verifyCalprmComponentType(ICalprmComponentType calprmComponentType, APIOperationStatus status) {
    // Calibration parameter components skip the atomic level and go straight to the general
    // component checks.
    verifyComponentType(calprmComponentType, status);
  }

  @Override
  public void verifyComplexDeviceDriverComponentType(
      IComplexDeviceDriverComponentType complexDeviceDriverComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(complexDeviceDriverComponentType, status);
  }

  @Override
  public void verifyEcuAbstractionComponentType(IEcuAbstractionComponentType ecuAbstractionComponentType,
      APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(ecuAbstractionComponentType, status);
  }

  @Override
  public void verifySensorActuatorSoftwareComponentType(
      ISensorActuatorSoftwareComponentType sensorActuatorSoftwareComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(sensorActuatorSoftwareComponentType, status);
  }

  @Override
  public void verifyServiceComponentType(IServiceComponentType serviceComponentType, APIOperationStatus status) {
    verifyAtomicSoftwareComponentType(serviceComponentType, status);
  }

  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    verifyPortPrototype(pPortPrototype, status);
    // The port checks from the base class run first. The provided interface reference is then
    // reported if it is missing, but com specs are still walked either way.
    if (!pPortPrototype.isProvidedInterfaceValid())
      status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PROVIDED-INTERFACE-TREF",
          getOrigin(pPortPrototype)));
    // The first matching com spec type wins, so the order of these tests decides which check runs
    // for a spec that implements several of the interfaces. Specs of any other type are skipped
    // without a status.
    for (IPPortComSpec child : pPortPrototype.getProvidedComSpecs())
      if (child instanceof IModeSwitchComSpec)
        verifyModeSwitchComSpec((IModeSwitchComSpec) child, status);
      else if (child instanceof IUnqueuedSenderComSpec)
        verifyUnqueuedSenderComSpec((IUnqueuedSenderComSpec) child, status);
      else if (child instanceof IQueuedSenderComSpec)
        verifyQueuedSenderComSpec((IQueuedSenderComSpec) child, status);
      else if (child instanceof IServerComSpec)
        verifyServerComSpec((IServerComSpec) child, status);
      else if (child instanceof IParameterProvideComSpec)
        verifyParameterProvideComSpec((IParameterProvideComSpec) child, status);
  }

}
