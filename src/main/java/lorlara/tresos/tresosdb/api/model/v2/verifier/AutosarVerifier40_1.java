package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IApplicationSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAtomicSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IServiceProxySwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.ISwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet;

/**
 * Verification overrides that check the validity of AUTOSAR model elements
 * and report failures to a status.
 */
public class AutosarVerifier40_1 extends AbstractVerifier {
  /**
   * Shared instance for callers. The protected constructor below still lets subclasses and code in
   * the same package create others.
   */
  public static final AutosarVerifier40_1 INSTANCE = new AutosarVerifier40_1();
  
  /**
   * Protected rather than private so subclasses can extend these checks.
   */
  protected AutosarVerifier40_1() {
  }

  /**
   * Overrides with an empty body, like this one, accept any element and add nothing to the status.
   * A caller cannot tell from the status alone whether a type had any checks.
   */
  @Override
  public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {

  }

  /**
   * Each attribute is checked on its own, in source order, so an element with several invalid
   * attributes adds one status per failure rather than stopping at the first. The element is
   * dereferenced before status is tested, so a null element throws NullPointerException even when
   * status is null. A null status still runs every validity getter but records nothing.
   */
  @Override
  public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
    // The location string is built only after a failure, because && stops as soon as the attribute
    // is valid. Keep costly work inside the branch.
    if ((referenceBase.isShortLabelValid() == false) && (status != null)) {
      // The attribute and class names are plain string literals, so renaming a getter or interface
      // does not change the message. Keep them in step by hand.
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if ((referenceBase.isIsDefaultValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if ((referenceBase.isBaseIsThisPackageValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
    if ((referenceBase.isIsGlobalValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
    }
  }

  @Override
  public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {
    // This is the same shortName test as in verifyIdentifiable, but it reports
    // "SingleLanguageReferrable" as the class name, so the two messages differ for the same
    // attribute.
    if ((singleLanguageReferrable.isShortNameValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "SingleLanguageReferrable", getNearestIdentifiableClassNameAndAsPath(singleLanguageReferrable)));
    }
  }

  @Override
  public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
    // The class name in the message is always "Identifiable", whatever the runtime type of the
    // element.
    if ((identifiable.isShortNameValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Identifiable", getNearestIdentifiableClassNameAndAsPath(identifiable)));
    }
  }

  @Override
  public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {

  }

  @Override
  public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
    // Category and shortLabel are independent, so one engineering object can report both.
    if ((engineeringObject.isCategoryValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
    if ((engineeringObject.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
    }
  }

  @Override
  public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
    if ((generalAnnotation.isAnnotationOriginValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
    }
  }

  @Override
  public void verifyCollection(ICollection collection, APIOperationStatus status) {

  }

  @Override
  public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
    // cseCode and cseCodeFactor are checked separately, so a time value can report both failures.
    if ((timeValue.isCseCodeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
    if ((timeValue.isCseCodeFactorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
    }
  }

  @Override
  public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
    if ((interpolationRoutine.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    if ((interpolationRoutine.isIsDefaultValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
    // Unlike the AA3 checks above, this one builds its status with RA1_VERIFICATION_FAILED.
    // Swapping the factory changes the status produced, not just its text.
    if ((interpolationRoutine.isInterpolationRoutineValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
    }
  }

  @Override
  public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
    // Lower-bound multiplicity check: an empty list fails, and one or more entries pass. No upper
    // bound is applied. The message gets the required minimum "1" and the actual count as a
    // decimal string, so an empty list yields "1" and "0". size() is read again when the message
    // is built.
    if ((interpolationRoutineMapping.getInterpolationRoutines().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
    }
    // This runs whether or not the routine list was empty, so an empty mapping with an invalid
    // layout reports two failures.
    if ((interpolationRoutineMapping.isSwRecordLayoutValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
    }
  }

  @Override
  public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet, APIOperationStatus status) {

  }

  @Override
  public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {

  }

  @Override
  public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet, APIOperationStatus status) {

  }

  @Override
  public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {

  }

  @Override
  public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus status) {

  }

  @Override
  public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus status) {

  }

  @Override
  public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
    // Both ends of the map are checked separately. A map with neither reference valid adds two
    // statuses, implementation first.
    if ((dataTypeMap.isImplementationDataTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
    }
    if ((dataTypeMap.isApplicationDataTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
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
    // This uses the RA7 factory, as the compuNumerator, compuDenominator and swRecordLayoutGroup
    // checks do. The type reference checks use RA1.
    if ((applicationArrayDataType.isElementValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
    }
  }

  @Override
  public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {
    // Same minimum-of-one rule as the interpolation routine mapping, but reported through RA11A. A
    // record with no elements reports "1" expected and "0" found. The attribute name is the
    // singular "element", although the list comes from getElements().
    if ((applicationRecordDataType.getElements().size() < 1) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
    }
  }

  @Override
  public void verifyUnit(IUnit unit, APIOperationStatus status) {

  }

  @Override
  public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus status) {

  }

  @Override
  public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus status) {

  }

  @Override
  public void verifyCompu(ICompu compu, APIOperationStatus status) {

  }

  @Override
  public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus status) {

  }

  @Override
  public void verifyCompuMethod(ICompuMethod compuMethod, APIOperationStatus status) {

  }

  @Override
  public void verifyCompuNominatorDenominator(ICompuNominatorDenominator compuNominatorDenominator, APIOperationStatus status) {

  }

  @Override
  public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
    // Numerator and denominator are checked independently, numerator first. Only the validity
    // flags are consulted, and no coefficient values are read here.
    if ((compuRationalCoeffs.isCompuNumeratorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
    
    if ((compuRationalCoeffs.isCompuDenominatorValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
    }
  }

  @Override
  public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {

  }

  @Override
  public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
    if ((swRecordLayoutGroup.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
    }
  }

  @Override
  public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {
    if ((swRecordLayoutV.isShortLabelValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
    }
  }

  @Override
  public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {
    // Only the validity of the group is checked here. The group's own shortLabel is checked in
    // verifySwRecordLayoutGroup.
    if ((swRecordLayout.isSwRecordLayoutGroupValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
    }
  }

  @Override
  public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {

  }

  @Override
  public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {
    // verifyApplicationCompositeElementDataPrototype repeats this type check under its own class
    // name. If a caller runs both for one element, one invalid type is reported twice with
    // different class names.
    if ((autosarDataPrototype.isTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
    }
  }

  @Override
  public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {
    if ((applicationCompositeElementDataPrototype.isTypeValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
    }
  }

  @Override
  public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {
    // Only the validity flag is consulted, and no numeric bound on the element count is applied in
    // this method.
    if ((applicationArrayElement.isMaxNumberOfElementsValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
    }
  }

  @Override
  public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {

  }

  @Override
  public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {

  }

  @Override
  public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {
    // A P-port checks only its provided interface and an R-port only its required one.
    // verifyPortPrototype itself adds nothing for either.
    if ((pPortPrototype.isProvidedInterfaceValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
    }
  }

  @Override
  public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {
    if ((rPortPrototype.isRequiredInterfaceValid() == false) && (status != null)) {
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
    }
  }

  @Override
  public void verifyPortPrototype(IPortPrototype portPrototype, APIOperationStatus status) {

  }

  @Override
  public void verifyServiceProxySwComponentType(IServiceProxySwComponentType serviceProxySwComponentType, APIOperationStatus status) {

  }

  @Override
  public void verifyAtomicSwComponentType(IAtomicSwComponentType atomicSwComponentType, APIOperationStatus status) {

  }

  @Override
  public void verifySwComponentType(ISwComponentType swComponentType, APIOperationStatus status) {

  }

  @Override
  public void verifyPortGroup(IPortGroup portGroup, APIOperationStatus status) {

  }

  @Override
  public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType, APIOperationStatus status) {

  }

}
