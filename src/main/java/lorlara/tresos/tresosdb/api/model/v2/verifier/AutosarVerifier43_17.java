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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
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
 * Verifies AUTOSAR model elements and reports failed checks to the given operation status.
 * A shared instance is available through {@link #INSTANCE}.
 */
public class AutosarVerifier43_17 extends AbstractVerifier {
	
	/**
	 * Shared instance for callers. The constructor is protected, so only this package and
	 * subclasses can create further instances.
	 */
	public static final AutosarVerifier43_17 INSTANCE = new AutosarVerifier43_17();
	
	protected AutosarVerifier43_17() {
		
	}
	

	/**
	 * This method adds nothing to operationStatus for any input, including a null status.
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef anyInstanceRef, APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyARPackage(IARPackage arPackage, APIOperationStatus operationStatus) {
		
	}

	/**
	 * The four checks are independent. Each failing property adds its own AA3 status, so one
	 * element can produce up to four entries. They appear in the order shortLabel, isDefault,
	 * baseIsThisPackage, isGlobal.
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase referenceBase, APIOperationStatus operationStatus) {
		// Every check in this class calls the element's validity getter before testing
		// operationStatus for null. The element is therefore always queried, and a null element
		// throws NullPointerException. A null operationStatus only suppresses the report; the
		// check still runs.
		if (!referenceBase.isShortLabelValid() && (operationStatus != null)) {
			// The three arguments are the property name, the element kind as a fixed string, and
			// the location from getNearestIdentifiableClassNameAndAsPath. The kind string is
			// spelled out in each check, so renaming a property or kind means editing that literal
			// as well.
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsDefaultValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isBaseIsThisPackageValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
		if (!referenceBase.isIsGlobalValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase",
					getNearestIdentifiableClassNameAndAsPath(referenceBase)));
		}
	}

	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable singleLanguageReferrable,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIdentifiable(IIdentifiable identifiable, APIOperationStatus operationStatus) {
		
	}

	/**
	 * Only shortName is checked here, reported as AA3 under "Referrable".
	 */
	@Override
	public void verifyReferrable(IReferrable referrable, APIOperationStatus operationStatus) {
		if (!referrable.isShortNameValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable",
					getNearestIdentifiableClassNameAndAsPath(referrable)));
		}
	}

	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject autosarEngineeringObject,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * category and shortLabel are checked separately, each reporting AA3. An element can
	 * contribute two entries, category first.
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject engineeringObject, APIOperationStatus operationStatus) {
		if (!engineeringObject.isCategoryValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject",
					getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
		if (!engineeringObject.isShortLabelValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject",
					getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
		}
	}

	/**
	 * Only annotationOrigin is checked, reported as AA3.
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation generalAnnotation, APIOperationStatus operationStatus) {
		if (!generalAnnotation.isAnnotationOriginValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation",
					getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
		}
	}

	/**
	 * This method adds nothing to operationStatus, whatever the collection holds.
	 */
	@Override
	public void verifyCollection(ICollection collection, APIOperationStatus operationStatus) {
		
	}

	/**
	 * cseCode and cseCodeFactor are checked separately, each reporting AA3 under the name
	 * "TimeValue".
	 */
	@Override
	public void verifyTimeValue(ITimeValue timeValue, APIOperationStatus operationStatus) {
		if (!timeValue.isCseCodeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue",
					getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
		if (!timeValue.isCseCodeFactorValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue",
					getNearestIdentifiableClassNameAndAsPath(timeValue)));
		}
	}

	/**
	 * Only key is checked, reported as AA3.
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue tagWithOptionalValue, APIOperationStatus operationStatus) {
		if (!tagWithOptionalValue.isKeyValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue",
					getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
		}
	}

	@Override
	public void verifyAbstractValueRestriction(IAbstractValueRestriction abstractValueRestriction,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAbstractVariationRestriction(IAbstractVariationRestriction abstractVariationRestriction,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAbstractMultiplicityRestriction(IAbstractMultiplicityRestriction abstractMultiplicityRestriction,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet swSystemconstantValueSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * A failing value and a failing swSystemconst are reported separately, in that order.
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue swSystemconstValue, APIOperationStatus operationStatus) {
		if (!swSystemconstValue.isValueValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
		if (!swSystemconstValue.isSwSystemconstValid() && (operationStatus != null)) {
			// The value check reports AA3 and the swSystemconst check reports RA1. Both can fail
			// for the same element, giving two entries with the AA3 one first.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swSystemconst", "SwSystemconstValue",
					getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
		}
	}

	@Override
	public void verifyPredefinedVariant(IPredefinedVariant predefinedVariant, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifySwSystemconstDependentFormula(ISwSystemconstDependentFormula swSystemconstDependentFormula,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing for the set itself. Its values are reported only when
	 * verifyPostBuildVariantCriterionValue is called on them.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValueSet(
			IPostBuildVariantCriterionValueSet postBuildVariantCriterionValueSet, APIOperationStatus operationStatus) {
		
	}

	/**
	 * A failing value reports AA3 and a failing variantCriterion reports RA1. Each check adds its
	 * own entry, value first.
	 */
	@Override
	public void verifyPostBuildVariantCriterionValue(
			IPostBuildVariantCriterionValue postBuildVariantCriterionValue, APIOperationStatus operationStatus) {
		if (!postBuildVariantCriterionValue.isValueValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
		if (!postBuildVariantCriterionValue.isVariantCriterionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("variantCriterion", "PostBuildVariantCriterionValue",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterionValue)));
		}
	}

	/**
	 * Only compuMethod is checked, and a failure is reported as RA1.
	 */
	@Override
	public void verifyPostBuildVariantCriterion(IPostBuildVariantCriterion postBuildVariantCriterion,
			APIOperationStatus operationStatus) {
		if (!postBuildVariantCriterion.isCompuMethodValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("compuMethod", "PostBuildVariantCriterion",
					getNearestIdentifiableClassNameAndAsPath(postBuildVariantCriterion)));
		}
	}

	@Override
	public void verifyAttributeValueVariationPoint(IAttributeValueVariationPoint attributeValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyBooleanValueVariationPoint(IBooleanValueVariationPoint booleanValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFloatValueVariationPoint(IFloatValueVariationPoint floatValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyIntegerValueVariationPoint(IIntegerValueVariationPoint integerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyNumericalValueVariationPoint(INumericalValueVariationPoint numericalValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyPositiveIntegerValueVariationPoint(IPositiveIntegerValueVariationPoint positiveIntegerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUnlimitedIntegerValueVariationPoint(IUnlimitedIntegerValueVariationPoint unlimitedIntegerValueVariationPoint,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyFormulaExpression(IFormulaExpression formulaExpression, APIOperationStatus operationStatus) {
		
	}

	/**
	 * Three independent checks: shortLabel and isDefault report AA3, and interpolationRoutine
	 * reports RA1. Up to three entries can result, in that order.
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine interpolationRoutine, APIOperationStatus operationStatus) {
		if (!interpolationRoutine.isShortLabelValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isIsDefaultValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
		if (!interpolationRoutine.isInterpolationRoutineValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
		}
	}

	/**
	 * The routine count and swRecordLayout checks are independent. An empty mapping with an
	 * invalid layout yields two entries, the RA9A one first.
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping interpolationRoutineMapping,
			APIOperationStatus operationStatus) {
		// The rule is a minimum of one routine, so only an empty list fails. The status carries
		// "1" as the required count and the actual size as a decimal string, so an empty mapping
		// reports "1" and "0". The size is read a second time to build the message.
		if (interpolationRoutineMapping.getInterpolationRoutines().size() < 1 && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), "1", Integer.toString(interpolationRoutineMapping.getInterpolationRoutines().size())));
		}
		if (!interpolationRoutineMapping.isSwRecordLayoutValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping",
					getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its mappings are reported only when
	 * verifyInterpolationRoutineMapping is called on them.
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet interpolationRoutineMappingSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * Only initializedParameter is checked, reported as RA1.
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue calibrationParameterValue,
			APIOperationStatus operationStatus) {
		if (!calibrationParameterValue.isInitializedParameterValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue",
					getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its values are reported only when
	 * verifyCalibrationParameterValue is called on them.
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet calibrationParameterValueSet,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType applicationCompositeDataType,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationDataType(IApplicationDataType applicationDataType, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyAutosarDataType(IAutosarDataType autosarDataType, APIOperationStatus operationStatus) {
		
	}

	/**
	 * implementationDataType is checked before applicationDataType, both reporting RA1. When both
	 * fail, the entries keep that order.
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap dataTypeMap, APIOperationStatus operationStatus) {
		if (!dataTypeMap.isImplementationDataTypeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap",
					getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
		if (!dataTypeMap.isApplicationDataTypeValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap",
					getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its maps are reported only when
	 * verifyDataTypeMap is called on them.
	 */
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet dataTypeMappingSet, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType applicationPrimitiveDataType,
			APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType applicationArrayDataType,
			APIOperationStatus operationStatus) {
		if (!applicationArrayDataType.isElementValid() && (operationStatus != null)) {
			// An invalid element is reported as RA7, unlike the single-reference checks elsewhere,
			// which report RA1.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType",
					getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
		}
	}

	/**
	 * This is the only check for record types, so a record with elements is not examined further
	 * here.
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType applicationRecordDataType,
			APIOperationStatus operationStatus) {
		// At least one element is required. An empty record reports RA11A with "1" as the required
		// count and "0" as the actual count. The size is read again for the message.
		if (applicationRecordDataType.getElements().size() < 1 && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType",
					getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), "1", Integer.toString(applicationRecordDataType.getElements().size())));
		}
	}

	@Override
	public void verifyUnit(IUnit unit, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyUnitGroup(IUnitGroup unitGroup, APIOperationStatus operationStatus) {
		
	}

	@Override
	public void verifyPhysicalDimension(IPhysicalDimension physicalDimension, APIOperationStatus operationStatus) {
		
	}

	/**
	 * secondPhysicalDimension is checked before firstPhysicalDimension. When both fail, the second
	 * dimension's entry comes first in the status.
	 */
	@Override
	public void verifyPhysicalDimensionMapping(IPhysicalDimensionMapping physicalDimensionMapping,
			APIOperationStatus operationStatus) {
		if (!physicalDimensionMapping.isSecondPhysicalDimensionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondPhysicalDimension", "PhysicalDimensionMapping",
					getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
		if (!physicalDimensionMapping.isFirstPhysicalDimensionValid() && (operationStatus != null)) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstPhysicalDimension", "PhysicalDimensionMapping",
					getNearestIdentifiableClassNameAndAsPath(physicalDimensionMapping)));
		}
	}

	/**
	 * This method adds nothing for the set itself. Its mappings are reported only when
	 * verifyPhysicalDimensionMapping is called on them.
	 */
	@Override
	public void verifyPhysicalDimensionMappingSet(IPhysicalDimensionMappingSet physicalDimensionMappingSet,
			APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyCompu(ICompu compu, APIOperationStatus operationStatus) {
		
	}

	/**
	 * This method adds nothing to operationStatus for any input.
	 */
	@Override
	public void verifyCompuConst(ICompuConst compuConst, APIOperationStatus operationStatus) {
		
	}

}
