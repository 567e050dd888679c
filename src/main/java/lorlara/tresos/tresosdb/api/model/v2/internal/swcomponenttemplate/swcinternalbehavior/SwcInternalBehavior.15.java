package lorlara.tresos.tresosdb.api.model.v2.internal.swcomponenttemplate.swcinternalbehavior;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IVerifier;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.AbstractAttributeDefinition;
import lorlara.tresos.tresosdb.api.model.attributeDefinitions.internal.AttributeDefinitionRegistry;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;
import lorlara.tresos.tresosdb.api.model.v2.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v2.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v2.internal.commonstructure.internalbehavior.AbstractInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IParameterDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IVariableDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.datatypes.IDataTypeMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.HandleTerminationAndRestartEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;
import lorlara.tresos.tresosdb.api.model.v2.verifier.AbstractVerifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Model metadata for an internal behavior, answered by name through switch tables over its child,
 * reference and attribute names. Any name outside these tables raises TresosDBException with code
 * 2. Adding a member means extending every table that lists it.
 */
public class SwcInternalBehavior extends AbstractInternalBehavior implements IPersistentEntity, IIdentifiableClassEntity, ISwcInternalBehavior, IConstants, IModelElementNames {
    /**
     * Every child kind of this entity is multi-valued, so this returns false for each known name.
     */
    @Override
    public boolean modelIsSingleValueChild(String name) {
        switch (name) {
            case "staticMemory": return false;
            case "exclusiveArea": return false;
            case "constantMemory": return false;
            case "exclusiveAreaNestingOrder": return false;
            case "explicitInterRunnableVariable": return false;
            case "portAPIOption": return false;
            case "instantiationDataDefProps": return false;
            case "runnable": return false;
            case "implicitInterRunnableVariable": return false;
            case "perInstanceMemory": return false;
            case "sharedParameter": return false;
            case "includedDataTypeSet": return false;
            case "serviceDependency": return false;
            case "arTypedPerInstanceMemory": return false;
            case "event": return false;
            case "perInstanceParameter": return false;
            case "includedModeDeclarationGroupSet": return false;
            case "variationPointProxy": return false;
            case "exclusiveAreaPolicy": return false;
        }
        // An unknown child name is an error, not a false answer.
        throw new TresosDBException(2, "Unknown child type " + name);
    }

    /**
     * Every child kind here may be split, so this returns true for each known name.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String name) {
        switch (name) {
            case "staticMemory": return true;
            case "exclusiveArea": return true;
            case "constantMemory": return true;
            case "exclusiveAreaNestingOrder": return true;
            case "explicitInterRunnableVariable": return true;
            case "portAPIOption": return true;
            case "instantiationDataDefProps": return true;
            case "runnable": return true;
            case "implicitInterRunnableVariable": return true;
            case "perInstanceMemory": return true;
            case "sharedParameter": return true;
            case "includedDataTypeSet": return true;
            case "serviceDependency": return true;
            case "arTypedPerInstanceMemory": return true;
            case "event": return true;
            case "perInstanceParameter": return true;
            case "includedModeDeclarationGroupSet": return true;
            case "variationPointProxy": return true;
            case "exclusiveAreaPolicy": return true;
        }
        throw new TresosDBException(2, "Unknown child type " + name);
    }

    /**
     * No child kind keeps an order, so this returns false for each known name.
     */
    @Override
    public boolean modelIsChildOrdered(String name) {
        switch (name) {
            case "staticMemory": return false;
            case "exclusiveArea": return false;
            case "constantMemory": return false;
            case "exclusiveAreaNestingOrder": return false;
            case "explicitInterRunnableVariable": return false;
            case "portAPIOption": return false;
            case "instantiationDataDefProps": return false;
            case "runnable": return false;
            case "implicitInterRunnableVariable": return false;
            case "perInstanceMemory": return false;
            case "sharedParameter": return false;
            case "includedDataTypeSet": return false;
            case "serviceDependency": return false;
            case "arTypedPerInstanceMemory": return false;
            case "event": return false;
            case "perInstanceParameter": return false;
            case "includedModeDeclarationGroupSet": return false;
            case "variationPointProxy": return false;
            case "exclusiveAreaPolicy": return false;
        }
        throw new TresosDBException(2, "Unknown child type " + name);
    }

    private static List<String> s_modelReferenceNames = null;

    /**
     * Several child names share one interface. staticMemory, explicitInterRunnableVariable,
     * implicitInterRunnableVariable and arTypedPerInstanceMemory all map to
     * IVariableDataPrototype. The type alone therefore does not tell which role a child has.
     */
    public Class<?> modelGetChildType(String name) {
        switch (name) {
            case "staticMemory": return IVariableDataPrototype.class;
            case "exclusiveArea": return IExclusiveArea.class;
            case "constantMemory": return IParameterDataPrototype.class;
            case "exclusiveAreaNestingOrder": return IExclusiveAreaNestingOrder.class;
            case "explicitInterRunnableVariable": return IVariableDataPrototype.class;
            case "portAPIOption": return IPortAPIOption.class;
            case "instantiationDataDefProps": return IInstantiationDataDefProps.class;
            case "runnable": return IRunnableEntity.class;
            case "implicitInterRunnableVariable": return IVariableDataPrototype.class;
            case "perInstanceMemory": return IPerInstanceMemory.class;
            case "sharedParameter": return IParameterDataPrototype.class;
            case "includedDataTypeSet": return IIncludedDataTypeSet.class;
            case "serviceDependency": return ISwcServiceDependency.class;
            case "arTypedPerInstanceMemory": return IVariableDataPrototype.class;
            case "event": return IRTEEvent.class;
            case "perInstanceParameter": return IParameterDataPrototype.class;
            case "includedModeDeclarationGroupSet": return IIncludedModeDeclarationGroupSet.class;
            case "variationPointProxy": return IVariationPointProxy.class;
            case "exclusiveAreaPolicy": return ISwcExclusiveAreaPolicy.class;
        }
        throw new TresosDBException(2, "Unknown child type " + name);
    }

    @Override
    public List<String> modelGetReferenceNames() {
        // The list is built on the first call and cached in a static field. Every instance shares
        // it.
        if (s_modelReferenceNames == null) {
            final List<String> modelReferenceNames = Arrays.asList(
            "constantValueMapping",
            "dataTypeMapping",
            "implementation"
            );
            // The list is wrapped as unmodifiable because it is shared across instances. Callers
            // that try to change it get UnsupportedOperationException.
            s_modelReferenceNames = Collections.unmodifiableList(modelReferenceNames);
        }
        return s_modelReferenceNames;
    }

    /**
     * Returns a new list holding every referenced entity, so callers may change it freely.
     */
    public List<IClassEntity> modelGetReferences() {
        List<IClassEntity> results = new LinkedList<>();
        // Each getter's collection is cast through the raw Collection type so it can be added as
        // IClassEntity. The cast is unchecked and relies on every element also being an
        // IClassEntity. The three groups are appended in the same order as modelGetReferenceNames.
        results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
        results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
        return results;
    }

    /**
     * Returns a new list holding only the references with the given name. An unknown name throws
     * instead of returning an empty list.
     */
    @Override
    public List<IClassEntity> modelGetReferences(String name) {
        List<IClassEntity> results = new LinkedList<>();
        switch (name) {
            case "constantValueMapping":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getConstantValueMappings());
                break;
            case "dataTypeMapping":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getDataTypeMappings());
                break;
            case "implementation":
                results.addAll((Collection<? extends IClassEntity>) (Collection) getImplementations());
                break;
            default:
                throw new TresosDBException(2, "Unknown reference type " + name);
        }
        return results;
    }

    /**
     * Only implementation is not splittable. The two mapping-set references are.
     */
    @Override
    public boolean modelIsReferenceAtpSplitable(String name) {
        switch (name) {
            case "constantValueMapping": return true;
            case "dataTypeMapping": return true;
            case "implementation": return false;
        }
        throw new TresosDBException(2, "Unknown reference type " + name);
    }

    /**
     * Follows the same split as modelIsReferenceAtpSplitable: the mapping sets return true and
     * implementation returns false.
     */
    @Override
    public boolean modelIsReferenceAutosarOrig(String name) {
        switch (name) {
            case "constantValueMapping": return true;
            case "dataTypeMapping": return true;
            case "implementation": return false;
        }
        throw new TresosDBException(2, "Unknown reference type " + name);
    }

    /**
     * None of the reference kinds keeps an order.
     */
    @Override
    public boolean modelIsReferenceOrdered(String name) {
        switch (name) {
            case "constantValueMapping": return false;
            case "dataTypeMapping": return false;
            case "implementation": return false;
        }
        throw new TresosDBException(2, "Unknown reference type " + name);
    }

    /**
     * The target type is checked before adding. The "Unknown association" message differs from the
     * "Unknown reference type" text used by the getters.
     */
    @Override
    public void modelAddReference(String name, IClassEntity ref) {
        switch (name) {
            case "constantValueMapping":
                // A null ref also fails this instanceof test. A null or mistyped reference
                // therefore raises TresosDBException before the add method runs.
                if (! (ref instanceof IConstantSpecificationMappingSet)) {
                    throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
                }
                addConstantValueMapping((IConstantSpecificationMappingSet)ref);
                break;
            case "dataTypeMapping":
                if (! (ref instanceof IDataTypeMappingSet)) {
                    throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
                }
                addDataTypeMapping((IDataTypeMappingSet)ref);
                break;
            case "implementation":
                if (! (ref instanceof ISwcImplementation)) {
                    throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                }
                addImplementation((ISwcImplementation)ref);
                break;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Mirrors modelAddReference, with the same type checks before removing.
     */
    @Override
    public void modelRemoveReference(String name, IClassEntity ref) {
        switch (name) {
            case "constantValueMapping":
                if (! (ref instanceof IConstantSpecificationMappingSet)) {
                    throw new TresosDBException(2, "ref is not derived from " + IConstantSpecificationMappingSet.class.getSimpleName());
                }
                removeConstantValueMapping((IConstantSpecificationMappingSet)ref);
                break;
            case "dataTypeMapping":
                if (! (ref instanceof IDataTypeMappingSet)) {
                    throw new TresosDBException(2, "ref is not derived from " + IDataTypeMappingSet.class.getSimpleName());
                }
                removeDataTypeMapping((IDataTypeMappingSet)ref);
                break;
            case "implementation":
                if (! (ref instanceof ISwcImplementation)) {
                    throw new TresosDBException(2, "ref is not derived from " + ISwcImplementation.class.getSimpleName());
                }
                removeImplementation((ISwcImplementation)ref);
                break;
            default:
                throw new TresosDBException(2, "Unknown association " + name);
        }
    }

    /**
     * Every reference kind here may hold several targets.
     */
    @Override
    public boolean modelIsSingleValueReference(String name) {
        switch (name) {
            case "constantValueMapping": return false;
            case "dataTypeMapping": return false;
            case "implementation": return false;
        }
        throw new TresosDBException(2, "Unknown association " + name);
    }

    private static List<String> s_modelAttributeNames = null;

    /**
     * The types returned here match the instanceof checks in modelAddReference and
     * modelRemoveReference.
     */
    public Class<?> modelGetReferenceType(String name) {
        switch (name) {
            case "constantValueMapping": return IConstantSpecificationMappingSet.class;
            case "dataTypeMapping": return IDataTypeMappingSet.class;
            case "implementation": return ISwcImplementation.class;
        }
        throw new TresosDBException(2, "Unknown association " + name);
    }

    /**
     * Built on first call and cached unmodifiable, like the reference name list. Its order matches
     * modelGetAttributes.
     */
    @Override
    public List<String> modelGetAttributeNames() {
        if (s_modelAttributeNames == null) {
            final List<String> modelAttributeNames = Arrays.asList(
            "category",
            "uuid",
            "shortName",
            "supportsMultipleInstantiation",
            "handleTerminationAndRestart"
            );
            s_modelAttributeNames = Collections.unmodifiableList(modelAttributeNames);
        }
        return s_modelAttributeNames;
    }

    @Override
    public List<Object> modelGetAttribute(final String name) {
        List<Object> results = new LinkedList<>();
        switch (name) {
            // An attribute that is not valid gives an empty list rather than a null element. A
            // valid one gives exactly one element, because every attribute here is single-valued.
            case "category": if (isCategoryValid()) results.add(getCategory()); break;
            case "uuid": if (isUuidValid()) results.add(getUuid()); break;
            case "shortName": if (isShortNameValid()) results.add(getShortName()); break;
            case "supportsMultipleInstantiation": if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation()); break;
            case "handleTerminationAndRestart": if (isHandleTerminationAndRestartValid()) results.add(getHandleTerminationAndRestart()); break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
        return results;
    }

    public List<Object> modelGetAttributes() {
        List<Object> results = new LinkedList<>();
        if (isCategoryValid()) results.add(getCategory());
        if (isUuidValid()) results.add(getUuid());
        if (isShortNameValid()) results.add(getShortName());
        // Attributes that are not valid are skipped, so positions in this list do not line up with
        // modelGetAttributeNames. For example, with only shortName and handleTerminationAndRestart
        // set, the list has two entries and index 1 holds the enum, not the uuid.
        if (isSupportsMultipleInstantiationValid()) results.add(getSupportsMultipleInstantiation());
        if (isHandleTerminationAndRestartValid()) results.add(getHandleTerminationAndRestart());
        return results;
    }

    @Override
    public void modelAddAttribute(String name, Object value) {
        switch (name) {
            case "category":
                // The value is cast without a type check. A wrong value type surfaces as
                // ClassCastException, not as TresosDBException.
                setCategory((String)value);
                break;
            case "uuid":
                setUuid((String)value);
                break;
            case "shortName":
                setShortName((String)value);
                break;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiation((Boolean)value);
                break;
            case "handleTerminationAndRestart":
                setHandleTerminationAndRestart((HandleTerminationAndRestartEnum)value);
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    /**
     * The value argument is ignored. Removing any single-valued attribute just marks it invalid,
     * so it drops out of modelGetAttribute and modelGetAttributes.
     */
    @Override
    public void modelRemoveAttribute(String name, Object value) {
        switch (name) {
            case "category":
                setCategoryInvalid();
                break;
            case "uuid":
                setUuidInvalid();
                break;
            case "shortName":
                setShortNameInvalid();
                break;
            case "supportsMultipleInstantiation":
                setSupportsMultipleInstantiationInvalid();
                break;
            case "handleTerminationAndRestart":
                setHandleTerminationAndRestartInvalid();
                break;
            default:
                throw new TresosDBException(2, "Unknown attribute " + name);
        }
    }

    @Override
    public boolean modelIsSingleValueAttribute(String name) {
        switch (name) {
            case "category": return true;
            case "uuid": return true;
            case "shortName": return true;
            case "supportsMultipleInstantiation": return true;
            case "handleTerminationAndRestart": return true;
        }
        throw new TresosDBException(2, "Unknown attribute " + name);
    }

    public Class<?> modelGetAttributeType(String name) {
        switch (name) {
            case "category": return String.class;
            case "uuid": return String.class;
            case "shortName": return String.class;
            // This reports the primitive boolean.class, while modelAddAttribute casts the value to
            // the boxed Boolean. Callers matching on the type must expect the primitive.
            case "supportsMultipleInstantiation": return boolean.class;
            case "handleTerminationAndRestart": return HandleTerminationAndRestartEnum.class;
        }
        throw new TresosDBException(2, "Unknown attribute " + name);
    }

    @Override
    public void verify(IVerifier verifier, boolean recursive, APIOperationStatus status) {
        // Only an AbstractVerifier carries the type-specific check, so every other verifier is
        // turned away below.
        if (verifier instanceof AbstractVerifier) {
            // The inherited checks run first, then this class's own verifier method, then the
            // children. Statuses are added to the same status object in that order.
            super.verify(verifier, recursive, status);

            ((AbstractVerifier)verifier).verifySwcInternalBehavior(this, status);

            if (recursive) {
            // Children are always verified recursively, whatever depth the caller passed. Keyed
            // children are reached through the values of their maps.
            for (IVariableDataPrototype child : getExplicitInterRunnableVariables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IPortAPIOption child : getPortAPIOptions_()) {
                child.verify(verifier, true, status);
            }
            for (IInstantiationDataDefProps child : getInstantiationDataDefPropss_()) {
                child.verify(verifier, true, status);
            }
            for (IRunnableEntity child : getRunnables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IVariableDataPrototype child : getImplicitInterRunnableVariables_().values()) {
                child.verify(verifier, true, status);
            }
            for (IPerInstanceMemory child : getPerInstanceMemorys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IParameterDataPrototype child : getSharedParameters_().values()) {
                child.verify(verifier, true, status);
            }
            for (IIncludedDataTypeSet child : getIncludedDataTypeSets_()) {
                child.verify(verifier, true, status);
            }
            for (ISwcServiceDependency child : getServiceDependencys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IVariableDataPrototype child : getArTypedPerInstanceMemorys_().values()) {
                child.verify(verifier, true, status);
            }
            for (IRTEEvent child : getEvents_().values()) {
                child.verify(verifier, true, status);
            }
            for (IParameterDataPrototype child : getPerInstanceParameters_().values()) {
                child.verify(verifier, true, status);
            }
            for (IIncludedModeDeclarationGroupSet child : getIncludedModeDeclarationGroupSets_()) {
                child.verify(verifier, true, status);
            }
            for (IVariationPointProxy child : getVariationPointProxys_().values()) {
                child.verify(verifier, true, status);
            }
            for (ISwcExclusiveAreaPolicy child : getExclusiveAreaPolicys_()) {
                child.verify(verifier, true, status);
            }
            }
        } else if (verifier == null) {
            // A missing verifier is reported through status, not thrown. With both verifier and
            // status null, the call does nothing.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.MISSING_VERIFIER(SwcInternalBehavior.class.getName()));
        } else {
            // Any verifier that is not an AbstractVerifier only records INCOMPATIBLE_VERIFIER. No
            // checks run, not even the inherited ones.
            if (status != null) status.addStatus(TresosDBAPIOperationStatus.INCOMPATIBLE_VERIFIER(verifier.getClass().getName(), SwcInternalBehavior.class.getName()));
        }
    }

    @Override
    public Map<String, AbstractAttributeDefinition> getCustomAttributeDefinitions() {
        // The lookup key is the factory's model type plus this class's simple name. Renaming the
        // class changes which custom definitions are found.
        return AttributeDefinitionRegistry.getAttributeDefinitionsOfEntity(dbGetFactory().getModelType(), SwcInternalBehavior.class.getSimpleName());
    }

    @Override
    public AbstractAttributeDefinition getCustomAttributeDefinition(String attributeName) {
        return AttributeDefinitionRegistry.getAttributeDefinition(dbGetFactory().getModelType(), SwcInternalBehavior.class.getSimpleName(), attributeName);
    }

}
