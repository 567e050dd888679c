package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IUnlimitedIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale;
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
 * Verifier overrides that check model elements and report failed checks to an operation status.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {
	
	/**
	 * Protected Constructor
	 */
	protected AutosarVerifier40_5() {
		
	}
	
	/**
	 * Instance holder for singleton
	 */
	public static final AutosarVerifier40_5 INSTANCE = new AutosarVerifier40_5();

	/**
	 * Every override reports through status and never throws for a failed check. A null status
	 * turns reporting off. Each condition still calls the isXValid() method before the null test,
	 * so validation still runs with a null status. The element itself has no null guard, so a null
	 * element throws NullPointerException even when status is null. Methods whose body is a bare
	 * return add nothing to status for that element type.
	 */
	@Override
	public void verifyAnyInstanceRef(final IAnyInstanceRef anyInstanceRef, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyARPackage(final IARPackage aRPackage, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyReferenceBase(final IReferenceBase referenceBase, final APIOperationStatus status) {
		// The four checks are independent rather than else-chained, so one ReferenceBase can add
		// up to four entries, always in this order: shortLabel, isDefault, baseIsThisPackage,
		// isGlobal. Each entry passes the property name, the type name "ReferenceBase" and the
		// location text from getNearestIdentifiableClassNameAndAsPath.
		if(!referenceBase.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsDefaultValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isBaseIsThisPackageValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if(!referenceBase.isIsGlobalValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal","ReferenceBase",this.getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	@Override
	public void verifySingleLanguageReferrable(final ISingleLanguageReferrable singleLanguageReferrable, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyIdentifiable(final IIdentifiable identifiable, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyReferrable(final IReferrable referrable, final APIOperationStatus status) {
		// Only shortName is checked here. This method calls no other verify method, so checks for
		// related types such as Identifiable apply only if the caller invokes them separately.
		if(!referrable.isShortNameValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName","Referrable",this.getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	@Override
	public void verifyAutosarEngineeringObject(final IAutosarEngineeringObject autosarEngineeringObject, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyEngineeringObject(final IEngineeringObject engineeringObject, final APIOperationStatus status) {
		// category is checked before shortLabel, both through AA3, so an element with both invalid
		// adds two entries in that order.
		if(!engineeringObject.isCategoryValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category","EngineeringObject",this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if(!engineeringObject.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","EngineeringObject",this.getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	@Override
	public void verifyGeneralAnnotation(final IGeneralAnnotation generalAnnotation, final APIOperationStatus status) {
		// annotationOrigin is the only property checked for a GeneralAnnotation.
		if(!generalAnnotation.isAnnotationOriginValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin","GeneralAnnotation",this.getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	@Override
	public void verifyCollection(final ICollection collection, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyTimeValue(final ITimeValue timeValue, final APIOperationStatus status) {
		// cseCode and cseCodeFactor are checked separately, so a time value with both invalid adds
		// two entries.
		if(!timeValue.isCseCodeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode","TimeValue",this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if(!timeValue.isCseCodeFactorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor","TimeValue",this.getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	@Override
	public void verifyTagWithOptionalValue(final ITagWithOptionalValue tagWithOptionalValue, final APIOperationStatus status) {
		// Only the key is checked here.
		if(!tagWithOptionalValue.isKeyValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key","TagWithOptionalValue",this.getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	@Override
	public void verifySwSystemconstantValueSet(final ISwSystemconstantValueSet swSystemconstantValueSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifySwSystemconstValue(final ISwSystemconstValue swSystemconstValue, final APIOperationStatus status) {
		// value is reported through AA3_VERIFICATION_FAILED and swSystemconst through
		// RA1_VERIFICATION_FAILED, and both can fire for the same element.
		if(!swSystemconstValue.isValueValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value","SwSystemconstValue",this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		if(!swSystemconstValue.isSwSystemconstValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst","SwSystemconstValue",this.getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	@Override
	public void verifyPredefinedVariant(final IPredefinedVariant predefinedVariant, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyAttributeValueVariationPoint(final IAttributeValueVariationPoint attributeValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyBooleanValueVariationPoint(final IBooleanValueVariationPoint booleanValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyFloatValueVariationPoint(final IFloatValueVariationPoint floatValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyIntegerValueVariationPoint(final IIntegerValueVariationPoint integerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyNumericalValueVariationPoint(final INumericalValueVariationPoint numericalValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyPositiveIntegerValueVariationPoint(final IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(final IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyInterpolationRoutine(final IInterpolationRoutine interpolationRoutine, final APIOperationStatus status) {
		// There are three independent checks. The first two use the same property names and the
		// AA3 factory as verifyReferenceBase, while the interpolationRoutine property is reported
		// through RA1.
		if(!interpolationRoutine.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if(!interpolationRoutine.isIsDefaultValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if(!interpolationRoutine.isInterpolationRoutineValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine","InterpolationRoutine",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	@Override
	public void verifyInterpolationRoutineMapping(final IInterpolationRoutineMapping interpolationRoutineMapping, final APIOperationStatus status) {
		// A mapping with no interpolation routines fails here. The message carries the minimum "1"
		// and the actual count as text, so an empty list reports "1" against "0". The count is
		// read through a second getInterpolationRoutines() call, so the message matches the test
		// only if the list is unchanged between the two calls.
		if(interpolationRoutineMapping.getInterpolationRoutines().size()<1&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine","InterpolationRoutineMapping",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping),"1",Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		// This check runs even when the routine count check above has already failed, so an empty
		// mapping with an invalid swRecordLayout adds two entries.
		if(!interpolationRoutineMapping.isSwRecordLayoutValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout","InterpolationRoutineMapping",this.getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	@Override
	public void verifyInterpolationRoutineMappingSet(final IInterpolationRoutineMappingSet interpolationRoutineMappingSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCalibrationParameterValue(final ICalibrationParameterValue calibrationParameterValue, final APIOperationStatus status) {
		// Only initializedParameter is checked, and it is reported through RA1.
		if(!calibrationParameterValue.isInitializedParameterValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter","CalibrationParameterValue",this.getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	@Override
	public void verifyCalibrationParameterValueSet(final ICalibrationParameterValueSet calibrationParameterValueSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationCompositeDataType(final IApplicationCompositeDataType applicationCompositeDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationDataType(final IApplicationDataType applicationDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyAutosarDataType(final IAutosarDataType autosarDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyDataTypeMap(final IDataTypeMap dataTypeMap, final APIOperationStatus status) {
		// implementationDataType is checked before applicationDataType, which fixes the order of
		// the entries when both fail.
		if(!dataTypeMap.isImplementationDataTypeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType","DataTypeMap",this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if(!dataTypeMap.isApplicationDataTypeValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType","DataTypeMap",this.getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	@Override
	public void verifyDataTypeMappingSet(final IDataTypeMappingSet dataTypeMappingSet, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationPrimitiveDataType(final IApplicationPrimitiveDataType applicationPrimitiveDataType, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyApplicationArrayDataType(final IApplicationArrayDataType applicationArrayDataType, final APIOperationStatus status) {
		// Unlike the record type, the array type checks a single element through isElementValid()
		// and reports RA7, not a count.
		if(!applicationArrayDataType.isElementValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element","ApplicationArrayDataType",this.getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	@Override
	public void verifyApplicationRecordDataType(final IApplicationRecordDataType applicationRecordDataType, final APIOperationStatus status) {
		// This applies the same lower bound as the routine mapping: at least one element is
		// required. A record with none reports expected "1" against actual "0" through RA11A, not
		// the RA7 used for the array element.
		if(applicationRecordDataType.getElements().size()<1&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element","ApplicationRecordDataType",this.getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType),"1",Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}
	@Override
	public void verifyUnit(final IUnit unit, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyUnitGroup(final IUnitGroup unitGroup, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyPhysicalDimension(final IPhysicalDimension physicalDimension, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompu(final ICompu compu, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuConst(final ICompuConst compuConst, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuMethod(final ICompuMethod compuMethod, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuNominatorDenominator(final ICompuNominatorDenominator compuNominatorDenominator, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifyCompuRationalCoeffs(final ICompuRationalCoeffs compuRationalCoeffs, final APIOperationStatus status) {
		// Numerator and denominator are reported as separate entries, numerator first, both
		// through RA7 with the property name as the first argument.
		if(!compuRationalCoeffs.isCompuNumeratorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator","CompuRationalCoeffs",this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
		if(!compuRationalCoeffs.isCompuDenominatorValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator","CompuRationalCoeffs",this.getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
	}
	@Override
	public void verifyCompuScale(final ICompuScale compuScale, final APIOperationStatus status) {
		return;
	}
	@Override
	public void verifySwRecordLayoutGroup(final ISwRecordLayoutGroup swRecordLayoutGroup, final APIOperationStatus status) {
		// Only shortLabel is checked for a layout group, reported through AA3 like the other
		// shortLabel checks.
		if(!swRecordLayoutGroup.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","SwRecordLayoutGroup",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}
	@Override
	public void verifySwRecordLayoutV(final ISwRecordLayoutV swRecordLayoutV, final APIOperationStatus status) {
		if(!swRecordLayoutV.isShortLabelValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel","SwRecordLayoutV",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
		}
	}
	@Override
	public void verifySwRecordLayout(final ISwRecordLayout swRecordLayout, final APIOperationStatus status) {
		// Only the group property of the layout is checked here. The group's own shortLabel is
		// checked only when verifySwRecordLayoutGroup is called for that group.
		if(!swRecordLayout.isSwRecordLayoutGroupValid()&&(status!=null)) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup","SwRecordLayout",this.getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
		}
	}
	@Override
	public void verifyVariableDataPrototype(final IVariableDataPrototype variableDataPrototype, final APIOperationStatus status) {
		return;
	}
}
