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

/*
 * Verifier that checks AUTOSAR model elements and reports failed checks to an
 * operation status.
 */
public class AutosarVerifier40_2 extends AbstractVerifier {

	/**
	 * Shared instance. The class has no fields, so one instance can serve every caller and thread,
	 * as long as subclasses keep it that way.
	 */
	public static final AutosarVerifier40_2 INSTANCE = new AutosarVerifier40_2();

	/**
	 * Protected rather than private so that subclasses can reuse these checks and override
	 * individual ones, while other callers go through INSTANCE.
	 */
	protected AutosarVerifier40_2() {
		// EMPTY
	}

	// *************** General Template Classes Elaboration ***************//

	@Override
	public void verifyARPackage(IARPackage aRPackage, APIOperationStatus status) {


	}

	/**
	 * Runs four independent checks and never returns early, so one element can add up to four
	 * failure entries to the status. The element must be non-null because it is dereferenced
	 * before status is tested; a null status only suppresses reporting.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {

		// The second argument of every failure entry names the owning class as written here
		// ("ReferenceBase"), not the runtime class of the element. A subclass that reuses this
		// check is therefore reported under this name.
		if (!referenceBase.isShortLabelValid()) {
			if (status != null) {
				// The location argument is computed only when a failure is actually added, so
				// valid elements cost only the validity calls.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isIsDefaultValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isBaseIsThisPackageValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
		if (!referenceBase.isIsGlobalValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
			}
		}
	}

	/**
	 * Checks the same shortName rule as verifyIdentifiable, but reports it under
	 * "SingleLanguageReferrable". An element verified through both methods can therefore produce
	 * two entries for one invalid shortName.
	 */
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable, APIOperationStatus status) {

		if (!singleLanguageReferrable.isShortNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "SingleLanguageReferrable", getNearestIdentifiableClassNameAndAsPath(singleLanguageReferrable)));
			}
		}
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {

		if (!identifiable.isShortNameValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Identifiable", getNearestIdentifiableClassNameAndAsPath(identifiable)));
			}
		}
	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject, APIOperationStatus status) {


	}

	/**
	 * The category and shortLabel checks are reported separately, so an element with both
	 * attributes invalid yields two AA3 entries rather than one combined entry.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {

		if (!engineeringObject.isCategoryValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
			}
		}
		if (!engineeringObject.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
			}
		}
	}

	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {

		if (!generalAnnotation.isAnnotationOriginValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
			}
		}
	}

	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus status) {


	}

	/**
	 * Both cseCode attributes are checked on their own. A bad cseCode does not hide a bad
	 * cseCodeFactor, and the reverse is also true.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {

		if (!timeValue.isCseCodeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
			}
		}
		if (!timeValue.isCseCodeFactorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
			}
		}
	}

	// *************** Measurement And Calibration Elaboration ***************//

	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {

		// This method mixes two kinds of failure: attribute checks are reported with AA3, and the
		// interpolationRoutine reference check is reported with RA1.
		if (!interpolationRoutine.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
		if (!interpolationRoutine.isIsDefaultValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
		if (!interpolationRoutine.isInterpolationRoutineValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
			}
		}
	}

	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {

		// Lower-bound check: at least one interpolation routine is required. An empty list fails,
		// and there is no upper bound here.
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1) {
			if (status != null) {
				// The last two arguments are the required minimum and the actual count, both as
				// decimal strings; an empty list reports "1" and "0". The size is read again here
				// rather than stored, so the reported count is whatever the list holds at this
				// moment.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
			}
		}
		// Evaluated even when the routine list is empty, so a mapping can report both the
		// multiplicity failure and the swRecordLayout reference failure.
		if (!interpolationRoutineMapping.isSwRecordLayoutValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
			}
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

	// *************** Data Type Elaboration ***************//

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

		// Both ends of the map are checked independently with RA1, so a map missing both types
		// produces two entries, first implementationDataType and then applicationDataType.
		if (!dataTypeMap.isImplementationDataTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
			}
		}
		if (!dataTypeMap.isApplicationDataTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
			}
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

		// The element check of an array type is reported with RA7, unlike the RA1 reference checks
		// elsewhere in this class.
		if (!applicationArrayDataType.isElementValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
			}
		}
	}

	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType, APIOperationStatus status) {

		// Same lower-bound rule as the routine mapping: a record type with no elements fails, and
		// any count of one or more passes.
		if (applicationRecordDataType.getElements().size() < 1) {
			if (status != null) {
				// Uses RA11A instead of RA9A, but with the same extra arguments. For example, a
				// record type with zero elements reports minimum "1" and actual "0".
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
			}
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

		// Numerator and denominator are checked separately with RA7. Only their validity flags are
		// consulted here, so coefficient values are not inspected.
		if (!compuRationalCoeffs.isCompuNumeratorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
			}
		}
		if (!compuRationalCoeffs.isCompuDenominatorValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
			}
		}
	}

	@Override
	public void verifyCompuScale(ICompuScale compuScale, APIOperationStatus status) {


	}

	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {

		// The shortLabel check on the layout group and on SwRecordLayoutV is reported with AA3,
		// each under its own class name.
		if (!swRecordLayoutGroup.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
			}
		}
	}

	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV swRecordLayoutV, APIOperationStatus status) {

		if (!swRecordLayoutV.isShortLabelValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
			}
		}
	}

	@Override
	public void verifySwRecordLayout(ISwRecordLayout swRecordLayout, APIOperationStatus status) {

		// The contained group is checked with RA7, while the group's own shortLabel is checked
		// only when verifySwRecordLayoutGroup is called for it.
		if (!swRecordLayout.isSwRecordLayoutGroupValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout", getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
			}
		}
	}

	// *************** Data Prototype Elaboration ***************//

	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype variableDataPrototype, APIOperationStatus status) {


	}

	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype autosarDataPrototype, APIOperationStatus status) {

		// The type reference of a data prototype is reported under "AutosarDataPrototype". The
		// composite element check below tests the same kind of flag but reports under its own
		// class name.
		if (!autosarDataPrototype.isTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype", getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
			}
		}
	}

	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype applicationCompositeElementDataPrototype, APIOperationStatus status) {

		if (!applicationCompositeElementDataPrototype.isTypeValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype", getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
			}
		}
	}

	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement applicationArrayElement, APIOperationStatus status) {

		// maxNumberOfElements is treated as an attribute check (AA3), not a multiplicity check, so
		// the entry carries no expected or actual count.
		if (!applicationArrayElement.isMaxNumberOfElementsValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement", getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
			}
		}
	}

	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement applicationRecordElement, APIOperationStatus status) {


	}

	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype parameterDataPrototype, APIOperationStatus status) {


	}

	// *************** Components Elaboration ***************//

	@Override
	public void verifyPPortPrototype(IPPortPrototype pPortPrototype, APIOperationStatus status) {

		// Each port kind checks only its own interface reference: provided for P-ports and
		// required for R-ports, both reported with RA1.
		if (!pPortPrototype.isProvidedInterfaceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedInterface", "PPortPrototype", getNearestIdentifiableClassNameAndAsPath(pPortPrototype)));
			}
		}
	}

	@Override
	public void verifyRPortPrototype(IRPortPrototype rPortPrototype, APIOperationStatus status) {

		// Mirrors the P-port check. The attribute name in the entry ("requiredInterface") is what
		// separates the two when both kinds fail.
		if (!rPortPrototype.isRequiredInterfaceValid()) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredInterface", "RPortPrototype", getNearestIdentifiableClassNameAndAsPath(rPortPrototype)));
			}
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
	public void verifyApplicationSwComponentType(IApplicationSwComponentType applicationSwComponentType,
			APIOperationStatus status) {


	}

}
