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
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet;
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
 * Verification callbacks that check AUTOSAR model elements and report failed checks
 * to an operation status.
 */
public class AutosarVerifier40_4 extends AbstractVerifier
{ 
	
	
	
	/**
	 * Protected constructor; use {@link #INSTANCE}.
	 */
	protected AutosarVerifier40_4() {
	}
	
	/**
	 * Provides a global instance of the verifier.
	 */
	public static final AutosarVerifier40_4 INSTANCE = new AutosarVerifier40_4();
	
	
	
	
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAnyInstanceRef(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.anyinstanceref.IAnyInstanceRef, lorlara.tresos.lib2.api.log.APIOperationStatus) 
	 */
	@Override
	public void verifyAnyInstanceRef(IAnyInstanceRef    anyInstanceRef, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyARPackage(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage, lorlara.tresos.lib2.api.log.APIOperationStatus)     
	 */
	@Override
	public void verifyARPackage(IARPackage    aRPackage, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyReferenceBase(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IReferenceBase, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyReferenceBase(IReferenceBase    referenceBase, APIOperationStatus    status)
	{
		// Each check calls the validity getter before testing the status for null, so the getter
		// runs even when no status is collected. A null element throws here in every case. The
		// four checks do not depend on each other, so one element can add up to four entries, in
		// the order shortLabel, isDefault, baseIsThisPackage, isGlobal.
		if(!referenceBase .isShortLabelValid() && status != null) {
 			// Every report passes three values: the failing attribute name, the element kind as a
 			// fixed literal, and the class name and AUTOSAR path of the nearest identifiable. The
 			// literal stays "ReferenceBase" even when the checked object is of a more specific
 			// type.
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		if(!referenceBase .isIsDefaultValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		if(!referenceBase .isBaseIsThisPackageValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("baseIsThisPackage", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
		if(!referenceBase .isIsGlobalValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isGlobal", "ReferenceBase" , getNearestIdentifiableClassNameAndAsPath(referenceBase)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySingleLanguageReferrable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.ISingleLanguageReferrable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySingleLanguageReferrable(ISingleLanguageReferrable    singleLanguageReferrable, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyIdentifiable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyIdentifiable(IIdentifiable    identifiable, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyReferrable(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyReferrable(IReferrable    referrable, APIOperationStatus    status)
	{
		// This is the only check for a referrable. A null status discards its result silently.
		if(!referrable .isShortNameValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortName", "Referrable" , getNearestIdentifiableClassNameAndAsPath(referrable)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarEngineeringObject(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IAutosarEngineeringObject, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarEngineeringObject(IAutosarEngineeringObject    autosarEngineeringObject, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyEngineeringObject(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.engineeringobject.IEngineeringObject, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyEngineeringObject(IEngineeringObject    engineeringObject, APIOperationStatus    status)
	{
		// Category and shortLabel are checked independently, so both failures are added, category
		// first.
		if(!engineeringObject .isCategoryValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EngineeringObject" , getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
  		}
		if(!engineeringObject .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "EngineeringObject" , getNearestIdentifiableClassNameAndAsPath(engineeringObject)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyGeneralAnnotation(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.generalannotation.IGeneralAnnotation, lorlara.tresos.lib2.api.log.APIOperationStatus)  
	 */
	@Override
	public void verifyGeneralAnnotation(IGeneralAnnotation    generalAnnotation, APIOperationStatus    status)
	{
		// Only annotationOrigin is checked for a general annotation.
		if(!generalAnnotation .isAnnotationOriginValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("annotationOrigin", "GeneralAnnotation" , getNearestIdentifiableClassNameAndAsPath(generalAnnotation)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCollection(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.elementcollection.ICollection, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCollection(ICollection    collection, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyTimeValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.timevalue.ITimeValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyTimeValue(ITimeValue    timeValue, APIOperationStatus    status)
	{
		// cseCode and cseCodeFactor are validated independently. One does not imply the other, and
		// both may be reported for the same time value.
		if(!timeValue .isCseCodeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCode", "TimeValue" , getNearestIdentifiableClassNameAndAsPath(timeValue)));
  		}
		// Reported after cseCode when both fail.
		if(!timeValue .isCseCodeFactorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("cseCodeFactor", "TimeValue" , getNearestIdentifiableClassNameAndAsPath(timeValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyTagWithOptionalValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.tagwithoptionalvalue.ITagWithOptionalValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyTagWithOptionalValue(ITagWithOptionalValue    tagWithOptionalValue, APIOperationStatus    status)
	{
		// Only the key is validated. The optional value is never checked here.
		if(!tagWithOptionalValue .isKeyValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("key", "TagWithOptionalValue" , getNearestIdentifiableClassNameAndAsPath(tagWithOptionalValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwSystemconstantValueSet(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstantValueSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwSystemconstantValueSet(ISwSystemconstantValueSet    swSystemconstantValueSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwSystemconstValue(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.ISwSystemconstValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwSystemconstValue(ISwSystemconstValue    swSystemconstValue, APIOperationStatus    status)
	{
		// A failed value is reported with AA3, the attribute form used in this class.
		if(!swSystemconstValue .isValueValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "SwSystemconstValue" , getNearestIdentifiableClassNameAndAsPath(swSystemconstValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyPredefinedVariant(lorlara.tresos.tresosdb.api.model.v2.genericstructure.varianthandling.IPredefinedVariant, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyPredefinedVariant(IPredefinedVariant    predefinedVariant, APIOperationStatus    status)
	{
	}
	//--------------------------------------------------AutosarVerifier-----------------------------------------------

	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutine(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutine, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutine(IInterpolationRoutine    interpolationRoutine, APIOperationStatus    status)	
	{
		// The three checks are independent, and a single routine may add up to three entries.
		if(!interpolationRoutine .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
		// The isDefault flag is checked with the same attribute name and factory as in
		// verifyReferenceBase.
		if(!interpolationRoutine .isIsDefaultValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("isDefault", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
		// This method uses two status factories. The two attribute checks above report AA3, and
		// this reference check reports RA1. Changing the factory changes the code a reader sees
		// for this failure.
		if(!interpolationRoutine .isInterpolationRoutineValid() && status != null) {
 			// Only the reference to the routine is judged here. Whether its target exists is left
 			// to the validity getter.
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutine" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutine)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutineMapping(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMapping, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutineMapping(IInterpolationRoutineMapping    interpolationRoutineMapping, APIOperationStatus    status)
	{
		// An empty interpolation routine list is the only case reported here, since the minimum is
		// one. Nothing flags a list longer than one. A null list would throw before the status
		// check is reached. The routine list is read once for this test and again for the message,
		// so both reads must see the same contents.
		if( interpolationRoutineMapping .getInterpolationRoutines().size()  < 1 && status != null) {
 			// The two trailing arguments are the expected minimum and the actual count, both as
 			// strings. For an empty list they are "1" and "0". The literal 1 must stay equal to
 			// the bound tested above, or the message will state a different minimum than the one
 			// checked.
 			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("interpolationRoutine", "InterpolationRoutineMapping" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping), ""+1 , Integer.toString( interpolationRoutineMapping .getInterpolationRoutines().size()) ));
  		}
		// This check runs even after the count check above has failed. A mapping with no routines
		// and an invalid record layout therefore adds two entries.
		if(!interpolationRoutineMapping .isSwRecordLayoutValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("swRecordLayout", "InterpolationRoutineMapping" , getNearestIdentifiableClassNameAndAsPath(interpolationRoutineMapping)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyInterpolationRoutineMappingSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.interpolationroutinemappingset.IInterpolationRoutineMappingSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyInterpolationRoutineMappingSet(IInterpolationRoutineMappingSet    interpolationRoutineMappingSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCalibrationParameterValue(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValue, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCalibrationParameterValue(ICalibrationParameterValue    calibrationParameterValue, APIOperationStatus    status)
	{
		// A failed initialized-parameter reference is reported with RA1, and the value itself is
		// not inspected.
		if(!calibrationParameterValue .isInitializedParameterValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("initializedParameter", "CalibrationParameterValue" , getNearestIdentifiableClassNameAndAsPath(calibrationParameterValue)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCalibrationParameterValueSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.measurementandcalibration.calibrationparametervalues.ICalibrationParameterValueSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCalibrationParameterValueSet(ICalibrationParameterValueSet    calibrationParameterValueSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationCompositeDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationCompositeDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationCompositeDataType(IApplicationCompositeDataType    applicationCompositeDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationDataType(IApplicationDataType    applicationDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IAutosarDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarDataType(IAutosarDataType    autosarDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyDataTypeMap(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMap, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyDataTypeMap(IDataTypeMap    dataTypeMap, APIOperationStatus    status)
	{
		// Both ends of the map are checked independently. A map with neither side valid reports
		// implementationDataType first, then applicationDataType.
		if(!dataTypeMap .isImplementationDataTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("implementationDataType", "DataTypeMap" , getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
  		}
		// With a null status, both validity getters are still called but nothing is recorded.
		if(!dataTypeMap .isApplicationDataTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("applicationDataType", "DataTypeMap" , getNearestIdentifiableClassNameAndAsPath(dataTypeMap)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyDataTypeMappingSet(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyDataTypeMappingSet(IDataTypeMappingSet    dataTypeMappingSet, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationPrimitiveDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationPrimitiveDataType(IApplicationPrimitiveDataType    applicationPrimitiveDataType, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationArrayDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationArrayDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationArrayDataType(IApplicationArrayDataType    applicationArrayDataType, APIOperationStatus    status)
	{
		// A failed element check is reported with RA7, not RA1.
		if(!applicationArrayDataType .isElementValid() && status != null) {
 			// The attribute name "element" here matches the one used for record elements in
 			// verifyApplicationRecordDataType. The element-kind literal is what separates the two
 			// reports.
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("element", "ApplicationArrayDataType" , getNearestIdentifiableClassNameAndAsPath(applicationArrayDataType)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationRecordDataType(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationRecordDataType, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationRecordDataType(IApplicationRecordDataType    applicationRecordDataType, APIOperationStatus    status)
	{
		// An application record data type with no elements is reported, because at least one
		// element is required. The size is read here and again for the message. A null element
		// list throws no matter whether a status was passed.
		if( applicationRecordDataType .getElements().size()  < 1 && status != null) {	
			// RA11A takes the expected minimum and the actual count as extra string arguments. For
			// a record with no elements these are "1" and "0". Keep the "1" in step with the bound
			// in the condition above.
			status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("element", "ApplicationRecordDataType" , getNearestIdentifiableClassNameAndAsPath(applicationRecordDataType), ""+1 , Integer.toString( applicationRecordDataType .getElements().size()) ));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyUnit(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyUnit(IUnit    unit, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyUnitGroup(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnitGroup, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyUnitGroup(IUnitGroup    unitGroup, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyPhysicalDimension(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IPhysicalDimension, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyPhysicalDimension(IPhysicalDimension    physicalDimension, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompu(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompu, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompu(ICompu    compu, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuConst(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuConst, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuConst(ICompuConst    compuConst, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuMethod(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuMethod(ICompuMethod    compuMethod, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuNominatorDenominator(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuNominatorDenominator, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuNominatorDenominator(ICompuNominatorDenominator    compuNominatorDenominator, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuRationalCoeffs(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuRationalCoeffs, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuRationalCoeffs(ICompuRationalCoeffs    compuRationalCoeffs, APIOperationStatus    status)
	{
		// The numerator and denominator are checked separately. A set of coefficients missing both
		// adds two RA7 entries, numerator first.
		if(!compuRationalCoeffs .isCompuNumeratorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuNumerator", "CompuRationalCoeffs" , getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
  		}
		// This is only a validity check on the denominator. No value such as zero is inspected
		// here.
		if(!compuRationalCoeffs .isCompuDenominatorValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("compuDenominator", "CompuRationalCoeffs" , getNearestIdentifiableClassNameAndAsPath(compuRationalCoeffs)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyCompuScale(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuScale, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyCompuScale(ICompuScale    compuScale, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayoutGroup(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutGroup, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayoutGroup(ISwRecordLayoutGroup    swRecordLayoutGroup, APIOperationStatus    status)
	{
		// The layout group and V layout share the same shortLabel check. Only the element-kind
		// literal differs between them.
		if(!swRecordLayoutGroup .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutGroup" , getNearestIdentifiableClassNameAndAsPath(swRecordLayoutGroup)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayoutV(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayoutV, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayoutV(ISwRecordLayoutV    swRecordLayoutV, APIOperationStatus    status)
	{
		// Reported as "SwRecordLayoutV". It is checked independently of any group that contains
		// it.
		if(!swRecordLayoutV .isShortLabelValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "SwRecordLayoutV" , getNearestIdentifiableClassNameAndAsPath(swRecordLayoutV)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifySwRecordLayout(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifySwRecordLayout(ISwRecordLayout    swRecordLayout, APIOperationStatus    status)
	{
		// A failed record layout group is reported with RA7, the same factory used for contained
		// parts elsewhere in this class.
		if(!swRecordLayout .isSwRecordLayoutGroupValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swRecordLayoutGroup", "SwRecordLayout" , getNearestIdentifiableClassNameAndAsPath(swRecordLayout)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyVariableDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyVariableDataPrototype(IVariableDataPrototype    variableDataPrototype, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyAutosarDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IAutosarDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyAutosarDataPrototype(IAutosarDataPrototype    autosarDataPrototype, APIOperationStatus    status)
	{
		// The literal "AutosarDataPrototype" is what gets reported, even when the element is a
		// more specific prototype.
		if(!autosarDataPrototype .isTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "AutosarDataPrototype" , getNearestIdentifiableClassNameAndAsPath(autosarDataPrototype)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationCompositeElementDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationCompositeElementDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationCompositeElementDataPrototype(IApplicationCompositeElementDataPrototype    applicationCompositeElementDataPrototype, APIOperationStatus    status)
	{
		// The same attribute name "type" is reported here as in verifyAutosarDataPrototype. Only
		// the element-kind literal tells the two reports apart.
		if(!applicationCompositeElementDataPrototype .isTypeValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "ApplicationCompositeElementDataPrototype" , getNearestIdentifiableClassNameAndAsPath(applicationCompositeElementDataPrototype)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationArrayElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationArrayElement(IApplicationArrayElement    applicationArrayElement, APIOperationStatus    status)
	{
		// maxNumberOfElements is checked through the AA3 attribute factory, not through a count
		// factory such as RA9A. Only the validity flag is consulted here, and the number itself is
		// never compared.
		if(!applicationArrayElement .isMaxNumberOfElementsValid() && status != null) {
 			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxNumberOfElements", "ApplicationArrayElement" , getNearestIdentifiableClassNameAndAsPath(applicationArrayElement)));
  		}
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyApplicationRecordElement(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationRecordElement, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyApplicationRecordElement(IApplicationRecordElement    applicationRecordElement, APIOperationStatus    status)
	{
	}
	/**
	 *	@see lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier#verifyParameterDataPrototype(lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype, lorlara.tresos.lib2.api.log.APIOperationStatus)
	 */
	@Override
	public void verifyParameterDataPrototype(IParameterDataPrototype    parameterDataPrototype, APIOperationStatus    status)
	{
	}

	


}
