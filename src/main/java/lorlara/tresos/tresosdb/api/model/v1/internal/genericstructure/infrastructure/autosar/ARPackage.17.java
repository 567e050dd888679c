package lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.v1.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.v1.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * An AUTOSAR package element that holds 23 kinds of child elements, including nested sub-packages.
 * The generic model methods translate between a child-kind name such as "datatype" and the typed
 * getter, add and remove methods for that kind.
 */
public class ARPackage
extends AbstractIdentifiable
implements IPersistentEntity, IIdentifiableClassEntity, IARPackage, IConstants, IModelElementNames {

    /**
     * Gives the child-kind name under which the given entity is held by this package. It is the
     * reverse of the name-to-kind mapping in modelGetChilds(String).
     */
    @Override
    public String modelGetName(IClassEntity entity) {
        // The checks run top to bottom and the first match wins, so an entity that implements more
        // than one of these interfaces gets the name of the earliest one. Reordering the checks
        // can change the name reported for such an entity. Every check also requires that this
        // package be the entity's direct parent, so an entity nested deeper, for example inside a
        // sub-package, is not named here.
        if (entity instanceof IARPackage && entity.modelGetParent() == this) {
            return "subPackage";
        }

        if (entity instanceof IDatatype && entity.modelGetParent() == this) {
            return "datatype";
        }

        if (entity instanceof IUnit && entity.modelGetParent() == this) {
            return "unit";
        }

        if (entity instanceof ICompuMethod && entity.modelGetParent() == this) {
            return "compuMethod";
        }

        if (entity instanceof IConstantSpecification && entity.modelGetParent() == this) {
            return "constantSpecification";
        }

        if (entity instanceof IComponentType && entity.modelGetParent() == this) {
            return "componentType";
        }

        if (entity instanceof IPortInterface && entity.modelGetParent() == this) {
            return "portInterface";
        }

        if (entity instanceof IModeDeclarationGroup && entity.modelGetParent() == this) {
            return "modeDeclarationGroup";
        }

        if (entity instanceof IInternalBehavior && entity.modelGetParent() == this) {
            return "internalBehavior";
        }

        if (entity instanceof IEcuSwComposition && entity.modelGetParent() == this) {
            return "ecuSwComposition";
        }

        if (entity instanceof IImplementation && entity.modelGetParent() == this) {
            return "implementation";
        }

        if (entity instanceof ISwAddrMethod && entity.modelGetParent() == this) {
            return "swAddrMethod";
        }

        if (entity instanceof ISystem && entity.modelGetParent() == this) {
            return "system";
        }

        if (entity instanceof IAbstractSignal && entity.modelGetParent() == this) {
            return "abstractSignal";
        }

        if (entity instanceof ISwBaseType && entity.modelGetParent() == this) {
            return "swBaseType";
        }

        if (entity instanceof IGateway && entity.modelGetParent() == this) {
            return "gateway";
        }

        if (entity instanceof IPdu && entity.modelGetParent() == this) {
            return "pdu";
        }

        if (entity instanceof IISignal && entity.modelGetParent() == this) {
            return "iSignal";
        }

        if (entity instanceof IFrame && entity.modelGetParent() == this) {
            return "frame";
        }

        if (entity instanceof IIPduGroup && entity.modelGetParent() == this) {
            return "iPduGroup";
        }

        if (entity instanceof ICommunicationCluster && entity.modelGetParent() == this) {
            return "communicationCluster";
        }

        if (entity instanceof IEcuInstance && entity.modelGetParent() == this) {
            return "ecuInstance";
        }

        if (entity instanceof IEndToEndProtectionSet && entity.modelGetParent() == this) {
            return "endToEndProtectionSet";
        }

        // Returned when the entity's direct parent is not this package or its type matches none of
        // the listed interfaces. Callers must handle null rather than expect an exception.
        return null;
    }

    /**
     * Always true, since a package can hold children of every kind listed in modelGetChildNames().
     */
    public boolean modelAcceptsChilds() {
        return true;
    }

    /**
     * Static, so all instances share one list. It stays null until the first call to
     * modelGetChildNames().
     */
    private static List<String> s_modelChildNames = null;

    @Override
    public List<String> modelGetChildNames() {
        // built lazily on first use and shared by all instances
        if (ARPackage.s_modelChildNames == null) {
            // These names must match, character for character, the strings in modelGetName and the
            // case labels of modelGetChilds(String), modelAddChild and modelRemoveChild. A kind
            // added in one place but not the others can be listed here yet be rejected as an
            // unknown child type. The order here also matches the grouping order of
            // modelGetChilds().
            List<String> modelChildNames = Arrays.asList(
                    "subPackage",
                    "datatype",
                    "unit",
                    "compuMethod",
                    "constantSpecification",
                    "componentType",
                    "portInterface",
                    "modeDeclarationGroup",
                    "internalBehavior",
                    "ecuSwComposition",
                    "implementation",
                    "swAddrMethod",
                    "system",
                    "abstractSignal",
                    "swBaseType",
                    "gateway",
                    "pdu",
                    "iSignal",
                    "frame",
                    "iPduGroup",
                    "communicationCluster",
                    "ecuInstance",
                    "endToEndProtectionSet");

            // Wrapped as unmodifiable because the one list is handed to every caller and every
            // instance. A caller that changed it would change the reported child names for all
            // packages.
            ARPackage.s_modelChildNames = Collections.unmodifiableList(modelChildNames);
        }
        return ARPackage.s_modelChildNames;
    }

    /**
     * Collects the children of every kind into one list.
     */
    @Override
    public List<IClassEntity> modelGetChilds() {
        // The result is a new list on every call, so callers may add to or remove from it without
        // touching the package's own maps. Children are grouped by kind in the order of
        // modelGetChildNames(). Within a kind, the order is whatever the underlying map's values()
        // yields. An empty package yields an empty list, not null.
        List<IClassEntity> results = new LinkedList<>();
        results.addAll(getSubPackages_().values());
        results.addAll(getDatatypes_().values());
        results.addAll(getUnits_().values());
        results.addAll(getCompuMethods_().values());
        results.addAll(getConstantSpecifications_().values());
        results.addAll(getComponentTypes_().values());
        results.addAll(getPortInterfaces_().values());
        results.addAll(getModeDeclarationGroups_().values());
        results.addAll(getInternalBehaviors_().values());
        results.addAll(getEcuSwCompositions_().values());
        results.addAll(getImplementations_().values());
        results.addAll(getSwAddrMethods_().values());
        results.addAll(getSystems_().values());
        results.addAll(getAbstractSignals_().values());
        results.addAll(getSwBaseTypes_().values());
        results.addAll(getGateways_().values());
        results.addAll(getPdus_().values());
        results.addAll(getISignals_().values());
        results.addAll(getFrames_().values());
        results.addAll(getIPduGroups_().values());
        results.addAll(getCommunicationClusters_().values());
        results.addAll(getEcuInstances_().values());
        results.addAll(getEndToEndProtectionSets_().values());
        return results;
    }

    /**
     * Returns the children of a single kind, looked up by the names from modelGetChildNames(). A
     * known kind with no children yields an empty list. An unknown name throws instead of
     * returning an empty list, so a misspelled name is reported rather than read as "no children".
     */
    @Override
    public List<IClassEntity> modelGetChilds(String name) {
        List<IClassEntity> results = new LinkedList<>();
        // Switching on a String calls hashCode on it, so a null name throws NullPointerException
        // before the default branch can report an unknown child type.
        switch (name) {
        case "subPackage":
            results.addAll(getSubPackages_().values());
            break;

        case "datatype":
            results.addAll(getDatatypes_().values());
            break;

        case "unit":
            results.addAll(getUnits_().values());
            break;

        case "compuMethod":
            results.addAll(getCompuMethods_().values());
            break;

        case "constantSpecification":
            results.addAll(getConstantSpecifications_().values());
            break;

        case "componentType":
            results.addAll(getComponentTypes_().values());
            break;

        case "portInterface":
            results.addAll(getPortInterfaces_().values());
            break;

        case "modeDeclarationGroup":
            results.addAll(getModeDeclarationGroups_().values());
            break;

        case "internalBehavior":
            results.addAll(getInternalBehaviors_().values());
            break;

        case "ecuSwComposition":
            results.addAll(getEcuSwCompositions_().values());
            break;

        case "implementation":
            results.addAll(getImplementations_().values());
            break;

        case "swAddrMethod":
            results.addAll(getSwAddrMethods_().values());
            break;

        case "system":
            results.addAll(getSystems_().values());
            break;

        case "abstractSignal":
            results.addAll(getAbstractSignals_().values());
            break;

        case "swBaseType":
            results.addAll(getSwBaseTypes_().values());
            break;

        case "gateway":
            results.addAll(getGateways_().values());
            break;

        case "pdu":
            results.addAll(getPdus_().values());
            break;

        case "iSignal":
            results.addAll(getISignals_().values());
            break;

        case "frame":
            results.addAll(getFrames_().values());
            break;

        case "iPduGroup":
            results.addAll(getIPduGroups_().values());
            break;

        case "communicationCluster":
            results.addAll(getCommunicationClusters_().values());
            break;

        case "ecuInstance":
            results.addAll(getEcuInstances_().values());
            break;

        case "endToEndProtectionSet":
            results.addAll(getEndToEndProtectionSets_().values());
            break;

        // Error code 2 and this message are shared with modelAddChild and modelRemoveChild for
        // unknown kinds.
        default:
            throw new TresosDBException(2, "Unknown child type " + name);
        }
        return results;
    }

    /**
     * Adds a child under the named kind through that kind's typed add method. Both the name and
     * the child's type are checked first, and either failure throws before the package is changed.
     */
    @Override
    public void modelAddChild(String name, IClassEntity child) {
        switch (name) {
        case "subPackage":
            // The type is checked before the cast so that a mismatched child raises
            // TresosDBException with the expected interface name instead of ClassCastException. A
            // null child also fails instanceof and is reported the same way. The same pattern
            // repeats in every case below.
            if (!(child instanceof IARPackage)) {
                throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
            }
            addSubPackage((IARPackage)child);
            break;

        case "datatype":
            if (!(child instanceof IDatatype)) {
                throw new TresosDBException(2, "child is not derived from " + IDatatype.class.getSimpleName());
            }
            addDatatype((IDatatype)child);
            break;

        case "unit":
            if (!(child instanceof IUnit)) {
                throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
            }
            addUnit((IUnit)child);
            break;

        case "compuMethod":
            if (!(child instanceof ICompuMethod)) {
                throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
            }
            addCompuMethod((ICompuMethod)child);
            break;

        case "constantSpecification":
            if (!(child instanceof IConstantSpecification)) {
                throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
            }
            addConstantSpecification((IConstantSpecification)child);
            break;

        case "componentType":
            if (!(child instanceof IComponentType)) {
                throw new TresosDBException(2, "child is not derived from " + IComponentType.class.getSimpleName());
            }
            addComponentType((IComponentType)child);
            break;

        case "portInterface":
            if (!(child instanceof IPortInterface)) {
                throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
            }
            addPortInterface((IPortInterface)child);
            break;

        case "modeDeclarationGroup":
            if (!(child instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            addModeDeclarationGroup((IModeDeclarationGroup)child);
            break;

        case "internalBehavior":
            if (!(child instanceof IInternalBehavior)) {
                throw new TresosDBException(2, "child is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            addInternalBehavior((IInternalBehavior)child);
            break;

        case "ecuSwComposition":
            if (!(child instanceof IEcuSwComposition)) {
                throw new TresosDBException(2, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
            }
            addEcuSwComposition((IEcuSwComposition)child);
            break;

        case "implementation":
            if (!(child instanceof IImplementation)) {
                throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
            }
            addImplementation((IImplementation)child);
            break;

        case "swAddrMethod":
            if (!(child instanceof ISwAddrMethod)) {
                throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            addSwAddrMethod((ISwAddrMethod)child);
            break;

        case "system":
            if (!(child instanceof ISystem)) {
                throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
            }
            addSystem((ISystem)child);
            break;

        case "abstractSignal":
            if (!(child instanceof IAbstractSignal)) {
                throw new TresosDBException(2, "child is not derived from " + IAbstractSignal.class.getSimpleName());
            }
            addAbstractSignal((IAbstractSignal)child);
            break;

        case "swBaseType":
            if (!(child instanceof ISwBaseType)) {
                throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
            }
            addSwBaseType((ISwBaseType)child);
            break;

        case "gateway":
            if (!(child instanceof IGateway)) {
                throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
            }
            addGateway((IGateway)child);
            break;

        case "pdu":
            if (!(child instanceof IPdu)) {
                throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
            }
            addPdu((IPdu)child);
            break;

        case "iSignal":
            if (!(child instanceof IISignal)) {
                throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
            }
            addISignal((IISignal)child);
            break;

        case "frame":
            if (!(child instanceof IFrame)) {
                throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
            }
            addFrame((IFrame)child);
            break;

        case "iPduGroup":
            if (!(child instanceof IIPduGroup)) {
                throw new TresosDBException(2, "child is not derived from " + IIPduGroup.class.getSimpleName());
            }
            addIPduGroup((IIPduGroup)child);
            break;

        case "communicationCluster":
            if (!(child instanceof ICommunicationCluster)) {
                throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
            }
            addCommunicationCluster((ICommunicationCluster)child);
            break;

        case "ecuInstance":
            if (!(child instanceof IEcuInstance)) {
                throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
            }
            addEcuInstance((IEcuInstance)child);
            break;

        case "endToEndProtectionSet":
            if (!(child instanceof IEndToEndProtectionSet)) {
                throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
            }
            addEndToEndProtectionSet((IEndToEndProtectionSet)child);
            break;

        // An unknown name throws without adding anything, whatever the child's type.
        default:
            throw new TresosDBException(2, "Unknown child type " + name);
        }
    }

    /**
     * Removes a child under the named kind through that kind's typed remove method. The checks on
     * the name and type match those in modelAddChild. What happens when the child is not currently
     * held under that kind depends on the typed remove method.
     */
    @Override
    public void modelRemoveChild(String name, IClassEntity child) {
        switch (name) {
        case "subPackage":
            if (!(child instanceof IARPackage)) {
                throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
            }
            removeSubPackage((IARPackage)child);
            break;

        case "datatype":
            if (!(child instanceof IDatatype)) {
                throw new TresosDBException(2, "child is not derived from " + IDatatype.class.getSimpleName());
            }
            removeDatatype((IDatatype)child);
            break;

        case "unit":
            if (!(child instanceof IUnit)) {
                throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
            }
            removeUnit((IUnit)child);
            break;

        case "compuMethod":
            if (!(child instanceof ICompuMethod)) {
                throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
            }
            removeCompuMethod((ICompuMethod)child);
            break;

        case "constantSpecification":
            if (!(child instanceof IConstantSpecification)) {
                throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
            }
            removeConstantSpecification((IConstantSpecification)child);
            break;

        case "componentType":
            if (!(child instanceof IComponentType)) {
                throw new TresosDBException(2, "child is not derived from " + IComponentType.class.getSimpleName());
            }
            removeComponentType((IComponentType)child);
            break;

        case "portInterface":
            if (!(child instanceof IPortInterface)) {
                throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
            }
            removePortInterface((IPortInterface)child);
            break;

        case "modeDeclarationGroup":
            if (!(child instanceof IModeDeclarationGroup)) {
                throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
            }
            removeModeDeclarationGroup((IModeDeclarationGroup)child);
            break;

        case "internalBehavior":
            if (!(child instanceof IInternalBehavior)) {
                throw new TresosDBException(2, "child is not derived from " + IInternalBehavior.class.getSimpleName());
            }
            removeInternalBehavior((IInternalBehavior)child);
            break;

        case "ecuSwComposition":
            if (!(child instanceof IEcuSwComposition)) {
                throw new TresosDBException(2, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
            }
            removeEcuSwComposition((IEcuSwComposition)child);
            break;

        case "implementation":
            if (!(child instanceof IImplementation)) {
                throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
            }
            removeImplementation((IImplementation)child);
            break;

        case "swAddrMethod":
            if (!(child instanceof ISwAddrMethod)) {
                throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
            }
            removeSwAddrMethod((ISwAddrMethod)child);
            break;

        case "system":
            if (!(child instanceof ISystem)) {
                throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
            }
            removeSystem((ISystem)child);
            break;

        case "abstractSignal":
            if (!(child instanceof IAbstractSignal)) {
                throw new TresosDBException(2, "child is not derived from " + IAbstractSignal.class.getSimpleName());
            }
            removeAbstractSignal((IAbstractSignal)child);
            break;

        case "swBaseType":
            if (!(child instanceof ISwBaseType)) {
                throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
            }
            removeSwBaseType((ISwBaseType)child);
            break;

        case "gateway":
            if (!(child instanceof IGateway)) {
                throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
            }
            removeGateway((IGateway)child);
            break;

        case "pdu":
            if (!(child instanceof IPdu)) {
                throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
            }
            removePdu((IPdu)child);
            break;

        case "iSignal":
            if (!(child instanceof IISignal)) {
                throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
            }
            removeISignal((IISignal)child);
            break;

        case "frame":
            if (!(child instanceof IFrame)) {
                throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
            }
            removeFrame((IFrame)child);
            break;

        case "iPduGroup":
            if (!(child instanceof IIPduGroup)) {
                throw new TresosDBException(2, "child is not derived from " + IIPduGroup.class.getSimpleName());
            }
            removeIPduGroup((IIPduGroup)child);
            break;

        case "communicationCluster":
            if (!(child instanceof ICommunicationCluster)) {
                throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
            }
            removeCommunicationCluster((ICommunicationCluster)child);
            break;

        case "ecuInstance":
            if (!(child instanceof IEcuInstance)) {
                throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
            }
            removeEcuInstance((IEcuInstance)child);
            break;

        case "endToEndProtectionSet":
            if (!(child instanceof IEndToEndProtectionSet)) {
                throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
            }
            removeEndToEndProtectionSet((IEndToEndProtectionSet)child);
            break;

        // An unknown name throws without removing anything.
        default:
            throw new TresosDBException(2, "Unknown child type " + name);
        }
    }
}
