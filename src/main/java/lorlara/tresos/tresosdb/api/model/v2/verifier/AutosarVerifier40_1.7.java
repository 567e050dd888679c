package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IArrayValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantReference;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IConstantSpecificationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.INumericalValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IRecordValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.IReferenceValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants.ITextValueSpecification;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstr;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IDataConstrRule;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IInternalConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints.IPhysConstrs;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataType;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroup;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeRequestTypeMap;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.IRootSwCompositionPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystem;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ISystemMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrame;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cancommunication.ICanFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationControllerAttributes;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanPhysicalChannel;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.ICanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentClustering;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IComponentSeparation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuPartition;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IEcuResourceEstimation;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.IMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToEcuMappingConstraint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.swmapping.ISwcToImplMapping;

/**
 * Per-type verifier hooks. Each override inspects one model object and appends failures to the
 * given status instead of throwing or returning a result. Checks within one method are
 * independent, so a single object can add several entries. A null status makes every check pass
 * silently. Overrides with empty bodies add nothing for their type.
 */
public class AutosarVerifier40_1 extends AbstractVerifier
{
    @Override
    public void verifyArrayValueSpecification(IArrayValueSpecification object,
            APIOperationStatus status)
    {
        // The getter on object runs before status is tested, so a null object throws
        // NullPointerException even when status is null. A null status only suppresses the report.
        // With the bound written as "< 1", an empty list (size 0) is the only failing case.
        if (object.getElements().size() < 1 && status != null)
        {
            // Arguments are the attribute name, the owning type name, the location of the nearest
            // identifiable element, the required minimum "1", and the actual count as text. An
            // empty array yields "1" and "0".
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "element",
                    "ArrayValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getElements().size())));
        }
    }

    @Override
    public void verifyConstantReference(IConstantReference object,
            APIOperationStatus status)
    {
        if (!object.isConstantValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "constant",
                    "ConstantReference",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyConstantSpecification(IConstantSpecification object,
            APIOperationStatus status)
    {
        if (!object.isValueSpecValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "valueSpec",
                    "ConstantSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyConstantSpecificationMapping(
            IConstantSpecificationMapping object, APIOperationStatus status)
    {
        if (!object.isApplConstantValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "applConstant",
                    "ConstantSpecificationMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // Checked independently of applConstant, so a mapping with both sides invalid adds two RA1
        // entries.
        if (!object.isImplConstantValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implConstant",
                    "ConstantSpecificationMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    @Override
    public void verifyConstantSpecificationMappingSet(
            IConstantSpecificationMappingSet object, APIOperationStatus status)
    {
        if (object.getMappings().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "mapping",
                    "ConstantSpecificationMappingSet",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getMappings().size())));
        }
    }

    @Override
    public void verifyNumericalValueSpecification(
            INumericalValueSpecification object, APIOperationStatus status)
    {
        // Whether the value is valid is decided by isValueValid on the model object; this method
        // only reports the result, under AA3.
        if (!object.isValueValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "NumericalValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyRecordValueSpecification(IRecordValueSpecification object,
            APIOperationStatus status)
    {
        if (object.getFields().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "field",
                    "RecordValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getFields().size())));
        }
    }

    /**
     * No rule is checked for this type, and status is left unchanged.
     */
    @Override
    public void verifyReferenceValueSpecification(
            IReferenceValueSpecification object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTextValueSpecification(ITextValueSpecification object,
            APIOperationStatus status)
    {
        // Same rule as for numerical values: only the object's own validity flag is reported,
        // under AA3.
        if (!object.isValueValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "value",
                    "TextValueSpecification",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Individual mode declarations are not checked; only the group and its prototypes add entries.
     */
    @Override
    public void verifyModeDeclaration(IModeDeclaration object,
            APIOperationStatus status)
    {

    }

    @Override
    public void verifyModeDeclarationGroup(IModeDeclarationGroup object,
            APIOperationStatus status)
    {
        // Both the initial-mode check and the declaration-count check run. A group with no
        // declarations and an invalid initial mode reports two entries, in this order.
        if (!object.isInitialModeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "initialMode",
                    "ModeDeclarationGroup",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (object.getModeDeclarations().size() < 1 && status != null)
        {
            // This count failure uses RA11A rather than the RA9A used for other minimum counts,
            // with the same argument layout: minimum "1", then the actual count. Callers see this
            // code in the status, so changing it changes what they receive.
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "modeDeclaration",
                    "ModeDeclarationGroup",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "1",
                    Integer.toString(object.getModeDeclarations().size())));
        }

    }

    @Override
    public void verifyModeDeclarationGroupPrototype(
            IModeDeclarationGroupPrototype object, APIOperationStatus status)
    {
        if (!object.isTypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "type",
                    "ModeDeclarationGroupPrototype",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    @Override
    public void verifyModeDeclarationGroupPrototypeMapping(
            IModeDeclarationGroupPrototypeMapping object,
            APIOperationStatus status)
    {
        // The first and second mode groups are checked separately, and each invalid side adds its
        // own entry.
        if (!object.isFirstModeGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstModeGroup",
                    "ModeDeclarationGroupPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (!object.isSecondModeGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondModeGroup",
                    "ModeDeclarationGroupPrototypeMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    @Override
    public void verifyModeRequestTypeMap(IModeRequestTypeMap object,
            APIOperationStatus status)
    {
        // modeGroup and implementationDataType are reported separately; both can fail for one map.
        if (!object.isModeGroupValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "modeGroup",
                    "ModeRequestTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (!object.isImplementationDataTypeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "implementationDataType",
                    "ModeRequestTypeMap",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Neither implementation data type elements nor implementation data types are checked here.
     */
    @Override
    public void verifyImplementationDataTypeElement(
            IImplementationDataTypeElement object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyImplementationDataType(IImplementationDataType object,
            APIOperationStatus status)
    {
    }

    /**
     * None of the data-constraint types down to verifyDataConstr add entries.
     */
    @Override
    public void verifyDataConstrRule(IDataConstrRule object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyInternalConstrs(IInternalConstrs object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyPhysConstrs(IPhysConstrs object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyDataConstr(IDataConstr object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyTriggerMapping(ITriggerMapping object,
            APIOperationStatus status)
    {
        // The first and second triggers are checked separately, as in the mode group mapping.
        if (!object.isFirstTriggerValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "firstTrigger",
                    "TriggerMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (!object.isSecondTriggerValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "secondTrigger",
                    "TriggerMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    /**
     * Triggers themselves add nothing; only trigger mappings are checked.
     */
    @Override
    public void verifyTrigger(ITrigger object, APIOperationStatus status)
    {
    }

    @Override
    public void verifySystem(ISystem object, APIOperationStatus status)
    {
        // Three independent checks. Their entries appear in the order systemVersion, mapping
        // count, rootSoftwareComposition.
        if (!object.isSystemVersionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "systemVersion",
                    "System",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        // As with mode declarations, the mapping count is reported under RA11A rather than RA9A.
        if (object.getMappings().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED(
                    "mapping", "System",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getMappings().size())));
        }

        // The root composition is reported under RA7 here, while the prototype's own
        // softwareComposition check below uses RA1.
        if (!object.isRootSoftwareCompositionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "rootSoftwareComposition",
                    "System",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * System mappings are only counted by verifySystem and are not checked on their own.
     */
    @Override
    public void verifySystemMapping(ISystemMapping object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyRootSwCompositionPrototype(
            IRootSwCompositionPrototype object, APIOperationStatus status)
    {
        if (!object.isSoftwareCompositionValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "softwareComposition",
                    "RootSwCompositionPrototype",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifySwcToEcuMapping(ISwcToEcuMapping object,
            APIOperationStatus status)
    {
        // The ECU instance check comes before the component count, so its entry is added first
        // when both fail.
        if (!object.isEcuInstanceValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "SwcToEcuMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (object.getComponents().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "component",
                    "SwcToEcuMapping",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getComponents().size())));
        }

    }

    @Override
    public void verifySwcToImplMapping(ISwcToImplMapping object,
            APIOperationStatus status)
    {
        // The component count is checked before the implementation, the reverse of the order used
        // in the ECU mapping above.
        if (object.getComponents().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "component", "SwcToImplMapping",
                    getNearestIdentifiableClassNameAndAsPath(object), "1",
                    Integer.toString(object.getComponents().size())));
        }

        if (!object.isComponentImplementationValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "componentImplementation",
                    "SwcToImplMapping",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyEcuPartition(IEcuPartition object,
            APIOperationStatus status)
    {
        // Only the validity flag of execInUserMode is reported; its actual value is not inspected
        // here.
        if (!object.isExecInUserModeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "execInUserMode",
                    "EcuPartition",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyComponentClustering(IComponentClustering object,
            APIOperationStatus status)
    {
        // Requires at least one clustered component. An empty clustering reports minimum "1" and
        // actual "0".
        if (object.getClusteredComponents().size() < 1 && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
                    "clusteredComponent",
                    "ComponentClustering",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "1",
                    Integer.toString(object.getClusteredComponents().size())));
        }
    }

    /**
     * Mapping constraints in general add nothing. Only the separation, clustering and ECU
     * constraint subtypes have rules.
     */
    @Override
    public void verifyMappingConstraint(IMappingConstraint object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyComponentSeparation(IComponentSeparation object,
            APIOperationStatus status)
    {
        // The count is read once for the test, but the message below reads the list size again
        // instead of reusing this value.
        final int size = object.getSeparatedComponents().size();
        // Fails for any count other than exactly 2, so both 1 and 3 separated components are
        // reported. The message passes "2" twice, as lower and upper bound, and then the actual
        // count: 3 components give bounds 2..2 and actual "3".
        if ((size > 2 || size < 2) && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED(
                    "separatedComponent",
                    "ComponentSeparation",
                    getNearestIdentifiableClassNameAndAsPath(object),
                    "2",
                    "2",
                    Integer.toString(object.getSeparatedComponents().size())));
        }
    }

    @Override
    public void verifySwcToEcuMappingConstraint(
            ISwcToEcuMappingConstraint object, APIOperationStatus status)
    {
        // The constraint's component is reported under RA7, while the component lists of the
        // mappings are only count-checked.
        if (!object.isComponentValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "component", "SwcToEcuMappingConstraint",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

    }

    @Override
    public void verifyEcuResourceEstimation(IEcuResourceEstimation object,
            APIOperationStatus status)
    {
        if (!object.isEcuInstanceValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
                    "ecuInstance",
                    "EcuResourceEstimation",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyCanFrameTriggering(ICanFrameTriggering object,
            APIOperationStatus status)
    {
        // The identifier and addressing mode are checked separately, so both can be reported for
        // one triggering.
        if (!object.isIdentifierValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "identifier",
                    "CanFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }

        if (!object.isCanAddressingModeValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
                    "canAddressingMode",
                    "CanFrameTriggering",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    /**
     * No checks are made for CAN frames, communication controllers, connectors, controller
     * attributes or physical channels in this group.
     */
    @Override
    public void verifyCanFrame(ICanFrame object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyCanCommunicationController(
            ICanCommunicationController object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyAbstractCanCommunicationConnector(
            IAbstractCanCommunicationConnector object, APIOperationStatus status)
    {
    }

    @Override
    public void verifyAbstractCanCommunicationController(
            IAbstractCanCommunicationController object, APIOperationStatus status)
    {
        // Only the validity of canControllerAttributes is reported here. The attributes object
        // itself is checked by its own override, which adds nothing.
        if (!object.isCanControllerAttributesValid() && status != null)
        {
            status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
                    "canControllerAttributes",
                    "AbstractCanCommunicationController",
                    getNearestIdentifiableClassNameAndAsPath(object)));
        }
    }

    @Override
    public void verifyAbstractCanCommunicationControllerAttributes(
            IAbstractCanCommunicationControllerAttributes object,
            APIOperationStatus status)
    {
    }

    @Override
    public void verifyAbstractCanPhysicalChannel(
            IAbstractCanPhysicalChannel object, APIOperationStatus status)
    {
    }

}
