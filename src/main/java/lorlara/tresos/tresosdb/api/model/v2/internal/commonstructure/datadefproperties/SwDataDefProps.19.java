package lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.DisplayPresentationEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.measurementcalibrationsupport.IMcDataInstance;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IApplicationPrimitiveDataType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.recordlayout.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants,
		IModelElementNames {

	/**
	 * Maps a persisted association name to its typed setter. Each association is single-valued, so
	 * adding replaces any earlier target rather than appending.
	 */
	@Override
	public void modelAddReference(String name, IClassEntity ref) {
		switch (name) {
		case "swAddrMethod":
			// A null ref also fails instanceof and throws here, so a reference cannot be cleared
			// through this method. Use modelRemoveReference for that.
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod((ISwAddrMethod) ref);
			break;
		case "swRecordLayout":
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout((ISwRecordLayout) ref);
			break;
		case "valueAxisDataType":
			if (!(ref instanceof IApplicationPrimitiveDataType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			}
			setValueAxisDataType((IApplicationPrimitiveDataType) ref);
			break;
		case "dataConstr":
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IDataConstr.class.getSimpleName());
			}
			setDataConstr((IDataConstr) ref);
			break;
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit((IUnit) ref);
			break;
		case "baseType":
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType) ref);
			break;
		case "compuMethod":
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod((ICompuMethod) ref);
			break;
		case "implementationDataType":
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			setImplementationDataType((IImplementationDataType) ref);
			break;
		case "mcDataInstanceVar":
			if (!(ref instanceof IMcDataInstance)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			setMcDataInstanceVar((IMcDataInstance) ref);
			break;
		// Unknown names throw with code 2, the same code used for a wrong ref type. The other
		// name-based methods in this class follow this rule too.
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Each case type-checks ref and then sets the single-valued reference to null. A null ref
	 * fails the instanceof test and throws, like any ref of the wrong type.
	 */
	@Override
	public void modelRemoveReference(String name, IClassEntity ref) {
		switch (name) {
		case "swAddrMethod":
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwAddrMethod.class.getSimpleName());
			}
			// Only the type of ref is checked, not whether it is the object currently held, so any
			// ISwAddrMethod clears the reference. The other cases below behave the same way.
			setSwAddrMethod(null);
			break;
		case "swRecordLayout":
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout(null);
			break;
		case "valueAxisDataType":
			if (!(ref instanceof IApplicationPrimitiveDataType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IApplicationPrimitiveDataType.class.getSimpleName());
			}
			setValueAxisDataType(null);
			break;
		case "dataConstr":
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IDataConstr.class.getSimpleName());
			}
			setDataConstr(null);
			break;
		case "unit":
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IUnit.class.getSimpleName());
			}
			setUnit(null);
			break;
		case "baseType":
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ISwBaseType.class.getSimpleName());
			}
			setBaseType(null);
			break;
		case "compuMethod":
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(2,
						"ref is not derived from " + ICompuMethod.class.getSimpleName());
			}
			setCompuMethod(null);
			break;
		case "implementationDataType":
			if (!(ref instanceof IImplementationDataType)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IImplementationDataType.class.getSimpleName());
			}
			setImplementationDataType(null);
			break;
		case "mcDataInstanceVar":
			if (!(ref instanceof IMcDataInstance)) {
				throw new TresosDBException(2,
						"ref is not derived from " + IMcDataInstance.class.getSimpleName());
			}
			setMcDataInstanceVar(null);
			break;
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Every association of this class is single-valued. The same names are accepted by
	 * modelAddReference, modelRemoveReference and modelGetReferenceType.
	 */
	@Override
	public boolean modelIsSingleValueReference(String name) {
		switch (name) {
		case "swAddrMethod":
			return true;
		case "swRecordLayout":
			return true;
		case "valueAxisDataType":
			return true;
		case "dataConstr":
			return true;
		case "unit":
			return true;
		case "baseType":
			return true;
		case "compuMethod":
			return true;
		case "implementationDataType":
			return true;
		case "mcDataInstanceVar":
			return true;
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Gives the interface type that modelAddReference checks with instanceof for the same name.
	 */
	public Class<?> modelGetReferenceType(String name) {
		switch (name) {
		case "swAddrMethod":
			return ISwAddrMethod.class;
		case "swRecordLayout":
			return ISwRecordLayout.class;
		case "valueAxisDataType":
			return IApplicationPrimitiveDataType.class;
		case "dataConstr":
			return IDataConstr.class;
		case "unit":
			return IUnit.class;
		case "baseType":
			return ISwBaseType.class;
		case "compuMethod":
			return ICompuMethod.class;
		case "implementationDataType":
			return IImplementationDataType.class;
		case "mcDataInstanceVar":
			return IMcDataInstance.class;
		default:
			throw new TresosDBException(2, "Unknown association " + name);
		}
	}

	/**
	 * Built lazily on first call and shared by all instances, since the set of names does not
	 * depend on the object.
	 */
	private static List<String> s_modelAttributeNames = null;

	@Override
	public List<String> modelGetAttributeNames() {
		// Concurrent first callers may each build the list. Every build has the same contents, and
		// one of them is kept.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] { "additionalNativeTypeQualifier",
					"displayFormat", "stepSize", "swAlignment", "swCalibrationAccess", "swImplPolicy",
					"swIntendedResolution", "swIsVirtual", "swValueBlockSize", "displayPresentation",
					"swValueBlockSizeMult", "mcFunction", "swInterpolationMethod" });
			// Wrapped as unmodifiable because the same instance is handed to every caller.
			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	@Override
	public List<Object> modelGetAttribute(String name) {
		// An attribute that is not valid yields an empty list instead of null. A multi-valued
		// attribute yields all of its entries.
		List<Object> results = new LinkedList<>();
		switch (name) {
		case "additionalNativeTypeQualifier":
			if (isAdditionalNativeTypeQualifierValid()) {
				results.add(getAdditionalNativeTypeQualifier());
			}
			break;
		case "displayFormat":
			if (isDisplayFormatValid()) {
				results.add(getDisplayFormat());
			}
			break;
		case "stepSize":
			if (isStepSizeValid()) {
				results.add(getStepSize());
			}
			break;
		case "swAlignment":
			if (isSwAlignmentValid()) {
				results.add(getSwAlignment());
			}
			break;
		case "swCalibrationAccess":
			if (isSwCalibrationAccessValid()) {
				results.add(getSwCalibrationAccess());
			}
			break;
		case "swImplPolicy":
			if (isSwImplPolicyValid()) {
				results.add(getSwImplPolicy());
			}
			break;
		case "swIntendedResolution":
			if (isSwIntendedResolutionValid()) {
				results.add(getSwIntendedResolution());
			}
			break;
		case "swIsVirtual":
			if (isSwIsVirtualValid()) {
				results.add(getSwIsVirtual());
			}
			break;
		case "swValueBlockSize":
			if (isSwValueBlockSizeValid()) {
				results.add(getSwValueBlockSize());
			}
			break;
		case "displayPresentation":
			if (isDisplayPresentationValid()) {
				results.add(getDisplayPresentation());
			}
			break;
		case "swValueBlockSizeMult":
			// No validity check: the list of multiples is added as is, so an empty list adds
			// nothing.
			results.addAll(getSwValueBlockSizeMults_());
			break;
		case "mcFunction":
			if (isMcFunctionValid()) {
				results.add(getMcFunction());
			}
			break;
		case "swInterpolationMethod":
			if (isSwInterpolationMethodValid()) {
				results.add(getSwInterpolationMethod());
			}
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + name);
		}
		return results;
	}

	/**
	 * Collects the values of all attributes of this object
	 * 
	 * @return all attributes of this object which are currently set, empty list if
	 *         no attributes are set
	 */
	public List<Object> modelGetAttributes() {
		// Values are appended in the same order as the names in modelGetAttributeNames. Unset
		// single values are skipped, so positions in this list do not line up with those names.
		List<Object> results = new LinkedList<>();
		if (isAdditionalNativeTypeQualifierValid()) {
			results.add(getAdditionalNativeTypeQualifier());
		}
		if (isDisplayFormatValid()) {
			results.add(getDisplayFormat());
		}
		if (isStepSizeValid()) {
			results.add(getStepSize());
		}
		if (isSwAlignmentValid()) {
			results.add(getSwAlignment());
		}
		if (isSwCalibrationAccessValid()) {
			results.add(getSwCalibrationAccess());
		}
		if (isSwImplPolicyValid()) {
			results.add(getSwImplPolicy());
		}
		if (isSwIntendedResolutionValid()) {
			results.add(getSwIntendedResolution());
		}
		if (isSwIsVirtualValid()) {
			results.add(getSwIsVirtual());
		}
		if (isSwValueBlockSizeValid()) {
			results.add(getSwValueBlockSize());
		}
		if (isDisplayPresentationValid()) {
			results.add(getDisplayPresentation());
		}
		// Appends every multiple, so the result can be longer than the number of attribute names.
		results.addAll(getSwValueBlockSizeMults_());
		if (isMcFunctionValid()) {
			results.add(getMcFunction());
		}
		if (isSwInterpolationMethodValid()) {
			results.add(getSwInterpolationMethod());
		}
		return results;
	}

	/**
	 * Values are cast to the class reported by modelGetAttributeType for the same name. For double
	 * and boolean the caller passes the boxed form.
	 */
	@Override
	public void modelAddAttribute(String name, Object value) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			setAdditionalNativeTypeQualifier((String) value);
			break;
		case "displayFormat":
			setDisplayFormat((String) value);
			break;
		case "stepSize":
			// The (double) cast unboxes the value. A null value throws NullPointerException and a
			// boxed type other than Double throws ClassCastException.
			setStepSize((double) value);
			break;
		case "swAlignment":
			setSwAlignment((String) value);
			break;
		case "swCalibrationAccess":
			setSwCalibrationAccess((SwCalibrationAccessEnum) value);
			break;
		case "swImplPolicy":
			setSwImplPolicy((SwImplPolicyEnum) value);
			break;
		case "swIntendedResolution":
			setSwIntendedResolution((Numerical) value);
			break;
		case "swIsVirtual":
			// As with stepSize, a null value or one that is not a Boolean fails during unboxing
			// before the setter runs.
			setSwIsVirtual((boolean) value);
			break;
		case "swValueBlockSize":
			setSwValueBlockSize((Numerical) value);
			break;
		case "displayPresentation":
			setDisplayPresentation((DisplayPresentationEnum) value);
			break;
		case "swValueBlockSizeMult":
			// swValueBlockSizeMult is the only multi-valued attribute, so this appends instead of
			// overwriting.
			addSwValueBlockSizeMult((Numerical) value);
			break;
		case "mcFunction":
			setMcFunction((String) value);
			break;
		case "swInterpolationMethod":
			setSwInterpolationMethod((String) value);
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	/**
	 * Removing a single-valued attribute marks it invalid rather than storing null, so it drops
	 * out of modelGetAttribute and modelGetAttributes.
	 */
	@Override
	public void modelRemoveAttribute(String name, Object value) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			setAdditionalNativeTypeQualifierInvalid();
			break;
		case "displayFormat":
			setDisplayFormatInvalid();
			break;
		case "stepSize":
			setStepSizeInvalid();
			break;
		case "swAlignment":
			setSwAlignmentInvalid();
			break;
		case "swCalibrationAccess":
			setSwCalibrationAccessInvalid();
			break;
		case "swImplPolicy":
			setSwImplPolicyInvalid();
			break;
		case "swIntendedResolution":
			setSwIntendedResolutionInvalid();
			break;
		case "swIsVirtual":
			setSwIsVirtualInvalid();
			break;
		case "swValueBlockSize":
			setSwValueBlockSizeInvalid();
			break;
		case "displayPresentation":
			setDisplayPresentationInvalid();
			break;
		case "swValueBlockSizeMult":
			// Only this case uses the value, to pick which entry to remove. Every other case
			// ignores value and marks its attribute invalid.
			removeSwValueBlockSizeMult((Numerical) value);
			break;
		case "mcFunction":
			setMcFunctionInvalid();
			break;
		case "swInterpolationMethod":
			setSwInterpolationMethodInvalid();
			break;
		default:
			throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	@Override
	public boolean modelIsSingleValueAttribute(String name) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			return true;
		case "displayFormat":
			return true;
		case "stepSize":
			return true;
		case "swAlignment":
			return true;
		case "swCalibrationAccess":
			return true;
		case "swImplPolicy":
			return true;
		case "swIntendedResolution":
			return true;
		case "swIsVirtual":
			return true;
		case "swValueBlockSize":
			return true;
		case "displayPresentation":
			return true;
		case "swValueBlockSizeMult":
			// Matches the list-valued handling in modelGetAttribute and the add/remove-by-value
			// cases above.
			return false;
		case "mcFunction":
			return true;
		case "swInterpolationMethod":
			return true;
		default:
			throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	public Class<?> modelGetAttributeType(String name) {
		switch (name) {
		case "additionalNativeTypeQualifier":
			return String.class;
		case "displayFormat":
			return String.class;
		case "stepSize":
			// Primitive class objects are returned here, while stored and returned values are
			// boxed Double and Boolean.
			return double.class;
		case "swAlignment":
			return String.class;
		case "swCalibrationAccess":
			return SwCalibrationAccessEnum.class;
		case "swImplPolicy":
			return SwImplPolicyEnum.class;
		case "swIntendedResolution":
			return Numerical.class;
		case "swIsVirtual":
			return boolean.class;
		case "swValueBlockSize":
			return Numerical.class;
		case "displayPresentation":
			return DisplayPresentationEnum.class;
		case "swValueBlockSizeMult":
			return Numerical.class;
		case "mcFunction":
			return String.class;
		case "swInterpolationMethod":
			return String.class;
		default:
			throw new TresosDBException(2, "Unknown attribute " + name);
		}
	}

	/**
	 * Checks this object with the verifier and, if recursive, also checks each nested child that
	 * is present. Problems are reported only through status.
	 */
	@Override
	public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
		// Only AbstractVerifier provides verifySwDataDefProps. Any other verifier is reported as
		// incompatible and nothing is checked.
		if (verifier instanceof AbstractVerifier) {
			((AbstractVerifier) verifier).verifySwDataDefProps(this, status);
			// Children are always verified with recursive true, so the whole subtree below each
			// present child is checked.
			if (recursive) {
				if (getSwDataDependency() != null) {
					getSwDataDependency().verify(verifier, true, status);
				}
				if (getSwPointerTargetProps() != null) {
					getSwPointerTargetProps().verify(verifier, true, status);
				}
				if (getSwCalprmAxisSet() != null) {
					getSwCalprmAxisSet().verify(verifier, true, status);
				}
				if (getSwRefreshTiming() != null) {
					getSwRefreshTiming().verify(verifier, true, status);
				}
				if (getSwTextProps() != null) {
					getSwTextProps().verify(verifier, true, status);
				}
				if (getInvalidValue() != null) {
					getInvalidValue().verify(verifier, true, status);
				}
				if (getSwBitRepresentation() != null) {
					getSwBitRepresentation().verify(verifier, true, status);
				}
				if (getAutosarVariable() != null) {
					getAutosarVariable().verify(verifier, true, status);
				}
			}
		} else if (verifier == null) {
			// With a null status the missing-verifier case is silently ignored.
			if (status != null) {
				status.addStatus(
						TresosDBAPIOperationStatus.MISSING_VERIFIER("lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps"));
			}
		} else {
			// With a null status an incompatible verifier likewise produces no report.
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(),
						"lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.datadefproperties.SwDataDefProps"));
			}
		}
	}

	/**
	 * Definitions are looked up by the factory's model type plus the fixed entity name, so the
	 * same class can carry different custom attributes in different model types.
	 */
	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(),
				"SwDataDefProps");
	}

	/**
	 * Uses the same model type and entity key as getCustomAttributeDefinitions.
	 */
	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDefProps",
				attributeName);
	}
}
