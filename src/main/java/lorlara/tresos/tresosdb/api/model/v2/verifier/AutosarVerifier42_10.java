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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IAttributeValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IBooleanValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IFloatValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IIntegerValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.INumericalValueVariationPoint;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPositiveIntegerValueVariationPoint;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup;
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
 * Verifier for this model generation. Each verifyX method checks only the attributes declared on
 * that type and reports one status entry per failed check. Checks are not chained, so one object
 * can add several entries.
 */
public class AutosarVerifier42_10 extends AbstractVerifier {

	/**
	 * Shared stateless instance. The class holds no fields, so the one instance can serve every
	 * caller and thread.
	 */
	public static final AutosarVerifier42_10 INSTANCE = new AutosarVerifier42_10();

	/**
	 * Protected rather than private, so subclasses can still extend this check set while outside
	 * code uses INSTANCE.
	 */
	protected AutosarVerifier42_10() {
		// Non-Public
	}

	/**
	 * Types with nothing of their own to check override with an empty body. Calling them never
	 * adds a status entry, whatever the object holds.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef AnyInstanceRef, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyARPackage(IARPackage ARPackage, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * The status argument may be null. The validity getters are still called, but nothing is
	 * recorded, so a null status only tells whether the call throws. The model object itself must
	 * not be null, because it is dereferenced at once.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus status) {
		// The four checks are independent and run in this order. A reference base with every
		// attribute invalid adds four entries: shortLabel, isDefault, baseIsThisPackage, isGlobal.
		if( !referenceBase.isShortLabelValid()) {
			// The location string is computed only when a check fails, so valid objects skip that
			// lookup.
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isIsDefaultValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isBaseIsThisPackageValid()) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if( !referenceBase.isIsGlobalValid()) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase", getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}
	
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable SingleLanguageReferrable, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Only the short name is checked here. Identifiable and the other referrable variants add
	 * nothing of their own.
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus status) {
		if( !referrable.isShortNameValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable", getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}
	
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject AutosarEngineeringObject, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Category is checked before shortLabel, so when both fail the category entry comes first in
	 * the status.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus status) {
		if( !engineeringObject.isCategoryValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if( !engineeringObject.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject", getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}
	
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus status) {
		if( !generalAnnotation.isAnnotationOriginValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation", getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}
	
	@Override
	public void verifyCollection(ICollection Collection, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Both the code and its factor are checked separately. An invalid factor is reported even when
	 * the code itself is valid.
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus status) {
		if( !timeValue.isCseCodeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if( !timeValue.isCseCodeFactorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue", getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}
	
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus status) {
		if( !tagWithOptionalValue.isKeyValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue", getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}
	
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Plain attributes are reported with the AA3 code and references with the RA1 code. Keep that
	 * split when adding checks, since the two codes are distinct status kinds.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus status) {
		if( !swSystemconstValue.isValueValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		// The value check above does not gate this one, so a broken value and a broken reference
		// give two entries.
		if( !swSystemconstValue.isSwSystemconstValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue", getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}
	
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula SwSystemconstDependentFormula, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint AttributeValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint BooleanValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint FloatValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint IntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint NumericalValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint PositiveIntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint UnlimitedIntegerValueVariationPoint, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyFormulaExpression(IFormulaExpression FormulaExpression, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Mixes attribute checks (AA3) and a reference check (RA1) on one object, reported in the
	 * order shortLabel, isDefault, interpolationRoutine.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus status) {
		if( !interpolationRoutine.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if( !interpolationRoutine.isIsDefaultValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if( !interpolationRoutine.isInterpolationRoutineValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine", getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}
	
	/**
	 * The list check and the swRecordLayout reference check are independent, so an empty mapping
	 * with a bad layout reference reports both.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping, APIOperationStatus status) {
		// A size below 1 means the list is empty, so at least one interpolation routine is
		// required. Larger counts are never flagged.
		if( interpolationRoutineMapping.getInterpolationRoutines().size() < 1 ) {
			// The entry carries the required minimum and the actual count as strings. For an empty
			// list these are "1" and "0". The list getter is called a second time to build the
			// count, so it must give the same size on both calls.
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		if( !interpolationRoutineMapping.isSwRecordLayoutValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping", getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}
	
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet InterpolationRoutineMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue, APIOperationStatus status) {
		if( !calibrationParameterValue.isInitializedParameterValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue", getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}
	
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet CalibrationParameterValueSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationDataType(IApplicationDataType ApplicationDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyAutosarDataType(IAutosarDataType AutosarDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus status) {
		if( !dataTypeMap.isImplementationDataTypeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if( !dataTypeMap.isApplicationDataTypeValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap", getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}
	
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet DataTypeMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType ApplicationPrimitiveDataType, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType, APIOperationStatus status) {
		// Uses the RA7 code rather than RA1 for the element check. It is the same code used for
		// the numerator and denominator of rational coefficients.
		if( !applicationArrayDataType.isElementValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType", getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}
	
	/**
	 * Same minimum-count rule as the interpolation routine mapping, but reported with the RA11A
	 * code. An empty element list gives expected "1" and actual "0".
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType ApplicationRecordDataType, APIOperationStatus status) {
		// Only an empty list fails. There is no upper bound on the number of elements.
		if( ApplicationRecordDataType.getElements().size() < 1 ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType", getNearestIdentifiableClassNameAndAsPath(ApplicationRecordDataType), "1", Integer.toString(ApplicationRecordDataType.getElements().size())));
		}
	}
	
	@Override
	public void verifyUnit(IUnit Unit, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyUnitGroup(IUnitGroup UnitGroup, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension PhysicalDimension, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * The second dimension is checked before the first, so when both references fail their entries
	 * appear in that order.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping, APIOperationStatus status) {
		// Each dimension reference is reported on its own with RA1. One invalid side does not hide
		// the other.
		if( !physicalDimensionMapping.isSecondPhysicalDimensionValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if( !physicalDimensionMapping.isFirstPhysicalDimensionValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping", getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}
	
	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet PhysicalDimensionMappingSet, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompu(ICompu Compu, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuConst(ICompuConst CompuConst, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuMethod(ICompuMethod CompuMethod, APIOperationStatus status) {
		// No Checks necessary
	}
	
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator CompuNominatorDenominator, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Numerator and denominator are checked separately with RA7, numerator first. Having both
	 * invalid gives two entries.
	 */
	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs compuRationalCoeffs, APIOperationStatus status) {
		if( !compuRationalCoeffs.isCompuNumeratorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
		if( !compuRationalCoeffs.isCompuDenominatorValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs", getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
		}
	}
	
	@Override
	public void verifyCompuScale(ICompuScale CompuScale, APIOperationStatus status) {
		// No Checks necessary
	}
	
	/**
	 * Only the short label is checked for a record layout group, reported as an AA3 attribute
	 * failure like the other shortLabel checks.
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup swRecordLayoutGroup, APIOperationStatus status) {
		if( !swRecordLayoutGroup.isShortLabelValid() ) {
			if( status != null ) status.addStatus( TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup", getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
		}
	}

}
