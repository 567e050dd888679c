package lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties;

import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.internal.model.AbstractARObject;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwPointer;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwTextProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwVariableRef;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwCalibrationAccessEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Exposes the containment children, references and attributes of this element to generic model
 * code by name. Each name-based method accepts a fixed set of names and throws TresosDBException
 * with code 2 for any other, and a null name fails on the equals call. The name sets used across
 * these methods must stay in step with each other and with the name lists.
 */
public class SwDataDefProps extends AbstractARObject implements IPersistentEntity, ISwDataDefProps, IConstants, IModelElementNames {

	/**
	 * All six children are single-valued. A name outside this set throws rather than returning
	 * false.
	 */
	@Override
	public boolean modelIsSingleValueChild(final String name) {

		if (name.equals("invalidValue")) {
			return true;
		} else if (name.equals("swValueBlockSize")) {
			return true;
		} else if (name.equals("swPointer")) {
			return true;
		} else if (name.equals("swHostVariable")) {
			return true;
		} else if (name.equals("swDataDependency")) {
			return true;
		} else if (name.equals("swTextProps")) {
			return true;
		} else {
			throw new TresosDBException(2, "Unknown child type "+name);
		}

	}

	@Override
	public boolean modelIsChildAtpSplitable(final String name) {

		if (name.equals("invalidValue")) {
			return false;
		} else if (name.equals("swValueBlockSize")) {
			return false;
		} else if (name.equals("swPointer")) {
			return false;
		} else if (name.equals("swHostVariable")) {
			return false;
		} else if (name.equals("swDataDependency")) {
			return false;
		} else if (name.equals("swTextProps")) {
			return false;
		} else {
			throw new TresosDBException(2, "Unknown child type "+name);
		}

	}

	@Override
	public boolean modelIsChildOrdered(final String name) {

		if (name.equals("invalidValue")) {
			return false;
		} else if (name.equals("swValueBlockSize")) {
			return false;
		} else if (name.equals("swPointer")) {
			return false;
		} else if (name.equals("swHostVariable")) {
			return false;
		} else if (name.equals("swDataDependency")) {
			return false;
		} else if (name.equals("swTextProps")) {
			return false;
		} else {
			throw new TresosDBException(2, "Unknown child type "+name);
		}

	}
	/**
	 * Every known child throws as well, matching modelIsChildOrdered returning false for all of
	 * them. The comparator is never consulted.
	 */
	public void modelSortOrderedChilds(final String name, final Comparator<IClassEntity> comp) {

		if (name.equals("invalidValue")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swValueBlockSize")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swPointer")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swHostVariable")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swDataDependency")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swTextProps")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else {
			throw new TresosDBException(2, "Unknown child type "+name);
		}

	}

	/**
	 * List of names of references.
	 */
	private static List<String> s_modelReferenceNames = null;
	/**
	 * The returned type is what a child of that name must implement.
	 */
	public Class<?> modelGetChildType(final String name) {

		if (name.equals("invalidValue")) {
			return IPrimitiveSpecification.class;
		} else if (name.equals("swValueBlockSize")) {
			return ISwArraysize.class;
		} else if (name.equals("swPointer")) {
			return ISwPointer.class;
		} else if (name.equals("swHostVariable")) {
			return ISwVariableRef.class;
		} else if (name.equals("swDataDependency")) {
			return ISwDataDependency.class;
		} else if (name.equals("swTextProps")) {
			return ISwTextProps.class;
		} else {
			throw new TresosDBException(2, "Unknown child type "+name);
		}

	}

	@Override
	public List<String> modelGetReferenceNames() {
		// Built on the first call and shared by all instances. It is wrapped as unmodifiable so
		// callers cannot change the shared list.
		if (s_modelReferenceNames == null) {
			List<String> modelReferenceNames = Arrays.asList(new String[] {
				"unit", 
				"swAddrMethod", 
				"baseType", 
				"compuMethod", 
				"dataConstr", 
				"swRecordLayout"
			});

			s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
		}
		return s_modelReferenceNames;
	}

	/**
	 * Order matches modelGetReferenceNames, and unset references are skipped, so the list holds 0
	 * to 6 entries and positions shift when any reference is null. Each value is cast to
	 * IClassEntity, so an implementation that is not one fails with ClassCastException.
	 */
	public List<IClassEntity> modelGetReferences() {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		if (getUnit() != null) {results.add((IClassEntity) getUnit());}
		if (getSwAddrMethod() != null) {results.add((IClassEntity) getSwAddrMethod());}
		if (getBaseType() != null) {results.add((IClassEntity) getBaseType());}
		if (getCompuMethod() != null) {results.add((IClassEntity) getCompuMethod());}
		if (getDataConstr() != null) {results.add((IClassEntity) getDataConstr());}
		if (getSwRecordLayout() != null) {results.add((IClassEntity) getSwRecordLayout());}
		return results;
	}

	/**
	 * Holds at most one element, since every reference is single-valued, and is empty when the
	 * reference is unset.
	 */
	@Override
	public List<IClassEntity> modelGetReferences(final String name) {
		List<IClassEntity> results = new LinkedList<IClassEntity>();
		
		if (name.equals("unit")) {
		if (getUnit() != null) {results.add((IClassEntity) getUnit());}
		} else if (name.equals("swAddrMethod")) {
		if (getSwAddrMethod() != null) {results.add((IClassEntity) getSwAddrMethod());}
		} else if (name.equals("baseType")) {
		if (getBaseType() != null) {results.add((IClassEntity) getBaseType());}
		} else if (name.equals("compuMethod")) {
		if (getCompuMethod() != null) {results.add((IClassEntity) getCompuMethod());}
		} else if (name.equals("dataConstr")) {
		if (getDataConstr() != null) {results.add((IClassEntity) getDataConstr());}
		} else if (name.equals("swRecordLayout")) {
		if (getSwRecordLayout() != null) {results.add((IClassEntity) getSwRecordLayout());}
		} else {
			throw new TresosDBException(2, "Unknown reference type "+name);
		}
		return results;
	}

	@Override
	public boolean modelIsReferenceAtpSplitable(final String name) {

		if (name.equals("unit")) {
			return false;
		} else if (name.equals("swAddrMethod")) {
			return false;
		} else if (name.equals("baseType")) {
			return false;
		} else if (name.equals("compuMethod")) {
			return false;
		} else if (name.equals("dataConstr")) {
			return false;
		} else if (name.equals("swRecordLayout")) {
			return false;
		} else {
			throw new TresosDBException(2, "Unknown reference type "+name);
		}

	}

	/**
	 * Every reference reports true here.
	 */
	@Override
	public boolean modelIsReferenceAutosarOrig(final String name) {

		if (name.equals("unit")) {
			return true;
		} else if (name.equals("swAddrMethod")) {
			return true;
		} else if (name.equals("baseType")) {
			return true;
		} else if (name.equals("compuMethod")) {
			return true;
		} else if (name.equals("dataConstr")) {
			return true;
		} else if (name.equals("swRecordLayout")) {
			return true;
		} else {
			throw new TresosDBException(2, "Unknown reference type "+name);
		}

	}

	@Override
	public boolean modelIsReferenceOrdered(final String name) {

		if (name.equals("unit")) {
			return false;
		} else if (name.equals("swAddrMethod")) {
			return false;
		} else if (name.equals("baseType")) {
			return false;
		} else if (name.equals("compuMethod")) {
			return false;
		} else if (name.equals("dataConstr")) {
			return false;
		} else if (name.equals("swRecordLayout")) {
			return false;
		} else {
			throw new TresosDBException(2, "Unknown reference type "+name);
		}

	}
	/**
	 * As for children, none of the references is ordered, so every name throws.
	 */
	public void modelSortOrderedReferences(final String name, final Comparator<IClassEntity> comp) {

		if (name.equals("unit")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swAddrMethod")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("baseType")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("compuMethod")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("dataConstr")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else if (name.equals("swRecordLayout")) {
			throw new TresosDBException(2, "Containment reference "+name+" is not ordered");
		} else {
			throw new TresosDBException(2, "Unknown reference type "+name);
		}

	}

	/**
	 * Each reference holds one value, so adding replaces whatever was set before. The type check
	 * runs before the setter, so a ref of the wrong type, or null, throws and leaves the old value
	 * in place.
	 */
	@Override
	public void modelAddReference(final String name, final IClassEntity ref) {

		if (name.equals("unit")) {
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(2, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit((IUnit) ref);
		} else if (name.equals("swAddrMethod")) {
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod((ISwAddrMethod) ref);
		} else if (name.equals("baseType")) {
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwBaseType.class.getSimpleName());
			}
			setBaseType((ISwBaseType) ref);
		} else if (name.equals("compuMethod")) {
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(2, "ref is not derived from "+ICompuMethod.class.getSimpleName());
			}
			setCompuMethod((ICompuMethod) ref);
		} else if (name.equals("dataConstr")) {
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(2, "ref is not derived from "+IDataConstr.class.getSimpleName());
			}
			setDataConstr((IDataConstr) ref);
		} else if (name.equals("swRecordLayout")) {
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout((ISwRecordLayout) ref);
		} else {
			throw new TresosDBException(2, "Unknown association "+name);
		}

	}

	/**
	 * Clears the slot for any ref of the right type, even one that is not the current value, since
	 * only the type is checked. A null ref fails the instanceof test and throws, so null cannot be
	 * used to clear a reference.
	 */
	@Override
	public void modelRemoveReference(final String name, final IClassEntity ref) {

		if (name.equals("unit")) {
			if (!(ref instanceof IUnit)) {
				throw new TresosDBException(2, "ref is not derived from "+IUnit.class.getSimpleName());
			}
			setUnit(null);
		} else if (name.equals("swAddrMethod")) {
			if (!(ref instanceof ISwAddrMethod)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwAddrMethod.class.getSimpleName());
			}
			setSwAddrMethod(null);
		} else if (name.equals("baseType")) {
			if (!(ref instanceof ISwBaseType)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwBaseType.class.getSimpleName());
			}
			setBaseType(null);
		} else if (name.equals("compuMethod")) {
			if (!(ref instanceof ICompuMethod)) {
				throw new TresosDBException(2, "ref is not derived from "+ICompuMethod.class.getSimpleName());
			}
			setCompuMethod(null);
		} else if (name.equals("dataConstr")) {
			if (!(ref instanceof IDataConstr)) {
				throw new TresosDBException(2, "ref is not derived from "+IDataConstr.class.getSimpleName());
			}
			setDataConstr(null);
		} else if (name.equals("swRecordLayout")) {
			if (!(ref instanceof ISwRecordLayout)) {
				throw new TresosDBException(2, "ref is not derived from "+ISwRecordLayout.class.getSimpleName());
			}
			setSwRecordLayout(null);
		} else {
			throw new TresosDBException(2, "Unknown association "+name);
		}

	}

	@Override
	public boolean modelIsSingleValueReference(final String name) {

		if (name.equals("unit")) {
			return true;
		} else if (name.equals("swAddrMethod")) {
			return true;
		} else if (name.equals("baseType")) {
			return true;
		} else if (name.equals("compuMethod")) {
			return true;
		} else if (name.equals("dataConstr")) {
			return true;
		} else if (name.equals("swRecordLayout")) {
			return true;
		} else {
			throw new TresosDBException(2, "Unknown association "+name);
		}

	}

	private static List<String> s_modelAttributeNames = null;
	public Class<?> modelGetReferenceType(final String name) {

		if (name.equals("unit")) {
			return IUnit.class;
		} else if (name.equals("swAddrMethod")) {
			return ISwAddrMethod.class;
		} else if (name.equals("baseType")) {
			return ISwBaseType.class;
		} else if (name.equals("compuMethod")) {
			return ICompuMethod.class;
		} else if (name.equals("dataConstr")) {
			return IDataConstr.class;
		} else if (name.equals("swRecordLayout")) {
			return ISwRecordLayout.class;
		} else {
			throw new TresosDBException(2, "Unknown association "+name);
		}

	}

	@Override
	public List<String> modelGetAttributeNames() {
		// Same lazily built, shared, unmodifiable list as for the reference names.
		if (s_modelAttributeNames == null) {
			List<String> modelAttributeNames = Arrays.asList(new String[] {
				"swCalibrationAccess", 
				"swImplPolicy", 
				"displayFormat"
			});

			s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
		}
		return s_modelAttributeNames;
	}

	/**
	 * Returns an empty list when the attribute is not valid, otherwise exactly one element.
	 * Unknown names throw.
	 */
	@Override
	public List<Object> modelGetAttribute(final String name) {
		List<Object> results = new LinkedList<Object>();
		
		if (name.equals("swCalibrationAccess")) {
		if (isSwCalibrationAccessValid()) {results.add(getSwCalibrationAccess());}
		} else if (name.equals("swImplPolicy")) {
		if (isSwImplPolicyValid()) {results.add(getSwImplPolicy());}
		} else if (name.equals("displayFormat")) {
		if (isDisplayFormatValid()) {results.add(getDisplayFormat());}
		} else {
			throw new TresosDBException(2, "Unknown attribute "+name);
		}
		return results;
	}

	/**
	 * Results follow the order of modelGetAttributeNames, but unset attributes are skipped, so a
	 * position does not identify an attribute. With only displayFormat set, the list is just that
	 * one string.
	 */
	public List<Object> modelGetAttributes() {
		List<Object> results = new LinkedList<Object>();
		if (isSwCalibrationAccessValid()) {results.add(getSwCalibrationAccess());}
		if (isSwImplPolicyValid()) {results.add(getSwImplPolicy());}
		if (isDisplayFormatValid()) {results.add(getDisplayFormat());}
		return results;
	}

	/**
	 * The value is cast to the type that modelGetAttributeType gives for the name. A value of
	 * another type fails with ClassCastException rather than TresosDBException.
	 */
	@Override
	public void modelAddAttribute(final String name, final Object value) {

		if (name.equals("swCalibrationAccess")) {
			setSwCalibrationAccess((SwCalibrationAccessEnum) value);
		} else if (name.equals("swImplPolicy")) {
			setSwImplPolicy((SwImplPolicyEnum) value);
		} else if (name.equals("displayFormat")) {
			setDisplayFormat((String) value);
		} else {
			throw new TresosDBException(2, "Unknown attribute "+name);
		}

	}

	/**
	 * The value argument is ignored; the attribute is marked invalid whatever was passed.
	 */
	@Override
	public void modelRemoveAttribute(final String name, final Object value) {

		if (name.equals("swCalibrationAccess")) {
			setSwCalibrationAccessInvalid();
		} else if (name.equals("swImplPolicy")) {
			setSwImplPolicyInvalid();
		} else if (name.equals("displayFormat")) {
			setDisplayFormatInvalid();
		} else {
			throw new TresosDBException(2, "Unknown attribute "+name);
		}

	}

	@Override
	public boolean modelIsSingleValueAttribute(final String name) {

		if (name.equals("swCalibrationAccess")) {
			return true;
		} else if (name.equals("swImplPolicy")) {
			return true;
		} else if (name.equals("displayFormat")) {
			return true;
		} else {
			throw new TresosDBException(2, "Unknown attribute "+name);
		}

	}

	public Class<?> modelGetAttributeType(final String name) {

		if (name.equals("swCalibrationAccess")) {
			return SwCalibrationAccessEnum.class;
		} else if (name.equals("swImplPolicy")) {
			return SwImplPolicyEnum.class;
		} else if (name.equals("displayFormat")) {
			return String.class;
		} else {
			throw new TresosDBException(2, "Unknown attribute "+name);
		}

	}

	/**
	 * No checks are made, and verifier and recursive are ignored. With a status object the call
	 * records that verification is not supported for this class; with null it does nothing.
	 */
	@Override
	public void verify(final IVerifier verifier, final boolean recursive, final APIOperationStatus operationStatus) {

		if (operationStatus != null) {
			operationStatus.addStatus(TresosDBAPIOperationStatus.VERIFICATION_NOT_SUPPORTED("lorlara.tresos.tresosdb.api.model.internal.v32.internal.commonstructure.datadefproperties.SwDataDefProps"));
		}

	}

	@Override
	public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
		// Definitions are looked up by the model type of this entity's factory together with the
		// fixed entity name. All SwDataDefProps of one model type therefore see the same
		// definitions.
		return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), "SwDataDefProps");
	}

	@Override
	public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
		return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), "SwDataDefProps", attributeName);
	}

}
