package lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.autosar;

import lorlara.tresos.datamodel2.asc.classmodel.IIdentifiableClassEntity;
import lorlara.tresos.datamodel2.data.node.classmodel.IClassEntity;
import lorlara.tresos.tresosdb.api.internal.dblayer.IPersistentEntity;
import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswoverview.IBswModuleDescription;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwAddrMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.auxillaryobjects.ISwRecordLayout;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.basetypes.ISwBaseType;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.implementation.IImplementation;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask.ISwService;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IConstants;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.IModelElementNames;
import lorlara.tresos.tresosdb.api.model.internal.v32.internal.genericstructure.infrastructure.identifiable.AbstractIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IComponentType;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.computationmethod.ICompuMethod;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IDatatype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IPhysicalDimension;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IPortInterface;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.services.IEcuSwComposition;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4multiplatform.IGateway;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IAbstractSignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrame;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignal;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdu;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IPdurIPduGroup;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IEcuInstance;

/**
 * Maps the generic, name-based child API of the class model onto the typed add and remove methods
 * of this package. The same 29 role names appear in modelAddChild, modelRemoveChild,
 * modelIsSingleValueChild and modelIsChildAtpSplitable. A role added to one switch but not to the
 * others makes those others throw "Unknown child type" for it, so all four must be changed
 * together.
 */
public class ARPackage extends AbstractIdentifiable implements IPersistentEntity, IIdentifiableClassEntity, IARPackage,
        IConstants, IModelElementNames {

    /**
     * Attaches nChild to this package under the role named by nChildTypeName. The role decides
     * both the interface the child must implement and the typed add method that receives it. An
     * unknown role or a child of the wrong type throws TresosDBException with code 2.
     */
    @Override
    public void modelAddChild(String nChildTypeName, IClassEntity nChild) {
        // A switch on a String calls hashCode on the name first, so a null nChildTypeName throws
        // NullPointerException before any case is tried. Matching uses equals, so it is exact and
        // case-sensitive: "SubPackage" or "subpackage" fall through to default.
        switch (nChildTypeName) {
            // The child here has the same interface as this class, so packages nest inside
            // packages through this role. The other roles hold model elements of other kinds.
            case "subPackage":
                // instanceof is false for null, so a null child never reaches addSubPackage. It
                // takes the else branch and fails with the "child is not derived from" message
                // rather than a NullPointerException. This holds for every role in this method and
                // in modelRemoveChild.
                if (nChild instanceof IARPackage) {
                    // The cast follows a successful instanceof check, so it cannot throw
                    // ClassCastException. Because the type is checked before the call, a rejected
                    // child causes no add call and the package is not touched by this method.
                    addSubPackage((IARPackage) nChild);
                } else {
                    // A wrong child type and an unknown role name both use code 2 in this class.
                    // Only the message tells the two failures apart.
                    throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            case "swAddrMethod":
                // instanceof tests the subtype relation, not the exact class. Any object
                // implementing ISwAddrMethod, directly or through an extending interface, is
                // accepted under this role.
                if (nChild instanceof ISwAddrMethod) {
                    addSwAddrMethod((ISwAddrMethod) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
                }
                break;
            case "endToEndProtectionSet":
                if (nChild instanceof IEndToEndProtectionSet) {
                    addEndToEndProtectionSet((IEndToEndProtectionSet) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
                }
                break;
            case "portInterface":
                if (nChild instanceof IPortInterface) {
                    addPortInterface((IPortInterface) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
                }
                break;
            case "modeDeclarationGroup":
                if (nChild instanceof IModeDeclarationGroup) {
                    addModeDeclarationGroup((IModeDeclarationGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                break;
            case "constantSpecification":
                if (nChild instanceof IConstantSpecification) {
                    addConstantSpecification((IConstantSpecification) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
                }
                break;
            case "compuMethod":
                if (nChild instanceof ICompuMethod) {
                    addCompuMethod((ICompuMethod) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
                }
                break;
            case "unit":
                if (nChild instanceof IUnit) {
                    addUnit((IUnit) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
                }
                break;
            case "datatype":
                if (nChild instanceof IDatatype) {
                    addDatatype((IDatatype) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
            case "internalBehavior":
                if (nChild instanceof IInternalBehavior) {
                    addInternalBehavior((IInternalBehavior) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IInternalBehavior.class.getSimpleName());
                }
                break;
            case "ecuSwComposition":
                if (nChild instanceof IEcuSwComposition) {
                    addEcuSwComposition((IEcuSwComposition) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
                }
                break;
            case "componentType":
                if (nChild instanceof IComponentType) {
                    addComponentType((IComponentType) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IComponentType.class.getSimpleName());
                }
                break;
            case "bswModuleDescription":
                if (nChild instanceof IBswModuleDescription) {
                    addBswModuleDescription((IBswModuleDescription) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                break;
            case "bswBehavior":
                if (nChild instanceof IBswBehavior) {
                    addBswBehavior((IBswBehavior) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IBswBehavior.class.getSimpleName());
                }
                break;
            case "system":
                if (nChild instanceof ISystem) {
                    addSystem((ISystem) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
                }
                break;
            case "abstractSignal":
                if (nChild instanceof IAbstractSignal) {
                    addAbstractSignal((IAbstractSignal) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IAbstractSignal.class.getSimpleName());
                }
                break;
            case "swBaseType":
                if (nChild instanceof ISwBaseType) {
                    addSwBaseType((ISwBaseType) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
                }
                break;

            case "gateway":
                if (nChild instanceof IGateway) {
                    addGateway((IGateway) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
                }
                break;
            case "pdu":
                if (nChild instanceof IPdu) {
                    addPdu((IPdu) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
                }
                break;
            // The role name begins with a lowercase i, while the interface is IISignal. Callers
            // must pass "iSignal" exactly.
            case "iSignal":
                if (nChild instanceof IISignal) {
                    addISignal((IISignal) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
                }
                break;
            case "frame":
                if (nChild instanceof IFrame) {
                    addFrame((IFrame) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
                }
                break;
            // Likewise "iPduGroup" pairs with IIPduGroup. The "pdurIPduGroup" role below is
            // separate and checks its own interface, IPdurIPduGroup.
            case "iPduGroup":
                if (nChild instanceof IIPduGroup) {
                    addIPduGroup((IIPduGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIPduGroup.class.getSimpleName());
                }
                break;
            case "pdurIPduGroup":
                if (nChild instanceof IPdurIPduGroup) {
                    addPdurIPduGroup((IPdurIPduGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }
                break;
            case "communicationCluster":
                if (nChild instanceof ICommunicationCluster) {
                    addCommunicationCluster((ICommunicationCluster) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                break;
            case "ecuInstance":
                if (nChild instanceof IEcuInstance) {
                    addEcuInstance((IEcuInstance) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
                }
                break;
            case "swService":
                if (nChild instanceof ISwService) {
                    addSwService((ISwService) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwService.class.getSimpleName());
                }
                break;
            case "dataConstr":
                if (nChild instanceof IDataConstr) {
                    addDataConstr((IDataConstr) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IDataConstr.class.getSimpleName());
                }
                break;
            case "swRecordLayout":
                if (nChild instanceof ISwRecordLayout) {
                    addSwRecordLayout((ISwRecordLayout) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                break;
            case "physicalDimension":
                if (nChild instanceof IPhysicalDimension) {
                    addPhysicalDimension((IPhysicalDimension) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
                }
                break;
            case "implementation":
                if (nChild instanceof IImplementation) {
                    addImplementation((IImplementation) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
                }
                break;

            // Any name not listed above ends here, including a known name with different casing or
            // surrounding spaces. No add method is called before the exception.
            default:
                throw new TresosDBException(2, "Unknown child type " + nChildTypeName);
        }
    }

    /**
     * This is the removal counterpart of modelAddChild, with the same role names and the same type
     * checks. Removal itself is left to the typed remove method of the role. A null name or null
     * child behaves as in modelAddChild.
     */
    @Override
    public void modelRemoveChild(String nChildTypeName, IClassEntity nChild) {
        switch (nChildTypeName) {
            case "subPackage":
                // The type is checked before removal, so an object that does not implement
                // IARPackage throws here instead of being passed to removeSubPackage.
                if (nChild instanceof IARPackage) {
                    removeSubPackage((IARPackage) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IARPackage.class.getSimpleName());
                }
                break;
            case "swAddrMethod":
                if (nChild instanceof ISwAddrMethod) {
                    removeSwAddrMethod((ISwAddrMethod) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwAddrMethod.class.getSimpleName());
                }
                break;
            case "endToEndProtectionSet":
                if (nChild instanceof IEndToEndProtectionSet) {
                    removeEndToEndProtectionSet((IEndToEndProtectionSet) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEndToEndProtectionSet.class.getSimpleName());
                }
                break;
            case "portInterface":
                if (nChild instanceof IPortInterface) {
                    removePortInterface((IPortInterface) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPortInterface.class.getSimpleName());
                }
                break;
            case "modeDeclarationGroup":
                if (nChild instanceof IModeDeclarationGroup) {
                    removeModeDeclarationGroup((IModeDeclarationGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IModeDeclarationGroup.class.getSimpleName());
                }
                break;
            case "constantSpecification":
                if (nChild instanceof IConstantSpecification) {
                    removeConstantSpecification((IConstantSpecification) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IConstantSpecification.class.getSimpleName());
                }
                break;
            case "compuMethod":
                if (nChild instanceof ICompuMethod) {
                    removeCompuMethod((ICompuMethod) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ICompuMethod.class.getSimpleName());
                }
                break;
            case "unit":
                if (nChild instanceof IUnit) {
                    removeUnit((IUnit) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IUnit.class.getSimpleName());
                }
                break;
            case "datatype":
                if (nChild instanceof IDatatype) {
                    removeDatatype((IDatatype) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IDatatype.class.getSimpleName());
                }
                break;
            case "internalBehavior":
                if (nChild instanceof IInternalBehavior) {
                    removeInternalBehavior((IInternalBehavior) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IInternalBehavior.class.getSimpleName());
                }
                break;
            case "ecuSwComposition":
                if (nChild instanceof IEcuSwComposition) {
                    removeEcuSwComposition((IEcuSwComposition) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEcuSwComposition.class.getSimpleName());
                }
                break;
            case "componentType":
                if (nChild instanceof IComponentType) {
                    removeComponentType((IComponentType) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IComponentType.class.getSimpleName());
                }
                break;
            case "bswModuleDescription":
                if (nChild instanceof IBswModuleDescription) {
                    removeBswModuleDescription((IBswModuleDescription) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IBswModuleDescription.class.getSimpleName());
                }
                break;
            case "bswBehavior":
                if (nChild instanceof IBswBehavior) {
                    removeBswBehavior((IBswBehavior) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IBswBehavior.class.getSimpleName());
                }
                break;
            case "system":
                if (nChild instanceof ISystem) {
                    removeSystem((ISystem) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISystem.class.getSimpleName());
                }
                break;
            case "abstractSignal":
                if (nChild instanceof IAbstractSignal) {
                    removeAbstractSignal((IAbstractSignal) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IAbstractSignal.class.getSimpleName());
                }
                break;
            case "swBaseType":
                if (nChild instanceof ISwBaseType) {
                    removeSwBaseType((ISwBaseType) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwBaseType.class.getSimpleName());
                }
                break;

            case "gateway":
                if (nChild instanceof IGateway) {
                    removeGateway((IGateway) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IGateway.class.getSimpleName());
                }
                break;
            case "pdu":
                if (nChild instanceof IPdu) {
                    removePdu((IPdu) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPdu.class.getSimpleName());
                }
                break;
            case "iSignal":
                if (nChild instanceof IISignal) {
                    removeISignal((IISignal) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IISignal.class.getSimpleName());
                }
                break;
            case "frame":
                if (nChild instanceof IFrame) {
                    removeFrame((IFrame) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IFrame.class.getSimpleName());
                }
                break;
            case "iPduGroup":
                if (nChild instanceof IIPduGroup) {
                    removeIPduGroup((IIPduGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IIPduGroup.class.getSimpleName());
                }
                break;
            case "pdurIPduGroup":
                if (nChild instanceof IPdurIPduGroup) {
                    removePdurIPduGroup((IPdurIPduGroup) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPdurIPduGroup.class.getSimpleName());
                }
                break;
            case "communicationCluster":
                if (nChild instanceof ICommunicationCluster) {
                    removeCommunicationCluster((ICommunicationCluster) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ICommunicationCluster.class.getSimpleName());
                }
                break;
            case "ecuInstance":
                if (nChild instanceof IEcuInstance) {
                    removeEcuInstance((IEcuInstance) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IEcuInstance.class.getSimpleName());
                }
                break;
            case "swService":
                if (nChild instanceof ISwService) {
                    removeSwService((ISwService) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwService.class.getSimpleName());
                }
                break;
            case "dataConstr":
                if (nChild instanceof IDataConstr) {
                    removeDataConstr((IDataConstr) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IDataConstr.class.getSimpleName());
                }
                break;
            case "swRecordLayout":
                if (nChild instanceof ISwRecordLayout) {
                    removeSwRecordLayout((ISwRecordLayout) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + ISwRecordLayout.class.getSimpleName());
                }
                break;
            case "physicalDimension":
                if (nChild instanceof IPhysicalDimension) {
                    removePhysicalDimension((IPhysicalDimension) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IPhysicalDimension.class.getSimpleName());
                }
                break;
            case "implementation":
                if (nChild instanceof IImplementation) {
                    removeImplementation((IImplementation) nChild);
                } else {
                    throw new TresosDBException(2, "child is not derived from " + IImplementation.class.getSimpleName());
                }
                break;

            // Unknown names throw here just as in modelAddChild. A role this class does not know
            // is never silently ignored on removal.
            default:
                throw new TresosDBException(2, "Unknown child type " + nChildTypeName);
        }
    }

    /**
     * Every role of a package answers false, so each role can hold several children and none is
     * single-valued. Names outside the list throw instead of answering.
     */
    @Override
    public boolean modelIsSingleValueChild(String nChildTypeName) {
        // There is no fallback answer. A new role needs an explicit case here, or queries for it
        // throw.
        switch (nChildTypeName) {
            case "subPackage":
                return false;
            case "swAddrMethod":
                return false;
            case "endToEndProtectionSet":
                return false;
            case "portInterface":
                return false;
            case "modeDeclarationGroup":
                return false;
            case "constantSpecification":
                return false;
            case "compuMethod":
                return false;
            case "unit":
                return false;
            case "datatype":
                return false;
            case "internalBehavior":
                return false;
            case "ecuSwComposition":
                return false;
            case "componentType":
                return false;
            case "bswModuleDescription":
                return false;
            case "bswBehavior":
                return false;
            case "system":
                return false;
            case "abstractSignal":
                return false;
            case "swBaseType":
                return false;

            case "gateway":
                return false;
            case "pdu":
                return false;
            case "iSignal":
                return false;
            case "frame":
                return false;
            case "iPduGroup":
                return false;
            case "pdurIPduGroup":
                return false;
            case "communicationCluster":
                return false;
            case "ecuInstance":
                return false;
            case "swService":
                return false;
            case "dataConstr":
                return false;
            case "swRecordLayout":
                return false;
            case "physicalDimension":
                return false;
            case "implementation":
                return false;

            // This throws rather than returning false, so an unknown role is reported instead of
            // being treated as multi-valued.
            default:
                throw new TresosDBException(2, "Unknown child type " + nChildTypeName);
        }
    }

    /**
     * Every known role of a package answers true. No role in this class answers false, and names
     * outside the list throw.
     */
    @Override
    public boolean modelIsChildAtpSplitable(String nChildTypeName) {
        // A new role needs an explicit case here as well. The default branch never supplies a
        // value.
        switch (nChildTypeName) {
            case "subPackage":
                return true;
            case "swAddrMethod":
                return true;
            case "endToEndProtectionSet":
                return true;
            case "portInterface":
                return true;
            case "modeDeclarationGroup":
                return true;
            case "constantSpecification":
                return true;
            case "compuMethod":
                return true;
            case "unit":
                return true;
            case "datatype":
                return true;
            case "internalBehavior":
                return true;
            case "ecuSwComposition":
                return true;
            case "componentType":
                return true;
            case "bswModuleDescription":
                return true;
            case "bswBehavior":
                return true;
            case "system":
                return true;
            case "abstractSignal":
                return true;
            case "swBaseType":
                return true;

            case "gateway":
                return true;
            case "pdu":
                return true;
            case "iSignal":
                return true;
            case "frame":
                return true;
            case "iPduGroup":
                return true;
            case "pdurIPduGroup":
                return true;
            case "communicationCluster":
                return true;
            case "ecuInstance":
                return true;
            case "swService":
                return true;
            case "dataConstr":
                return true;
            case "swRecordLayout":
                return true;
            case "physicalDimension":
                return true;
            case "implementation":
                return true;

            // This throws rather than returning a default, so a misspelt role name surfaces at the
            // first query instead of silently getting a split setting.
            default:
                throw new TresosDBException(2, "Unknown child type " + nChildTypeName);
        }
    }
}
