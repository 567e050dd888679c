package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExecutableEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IComMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IDiagnosticEventNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IEcuStateMgrUserNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IFunctionInhibitionNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.INvBlockNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IObdControlServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtection;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndProtectionVariablePrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Checks one element at a time, one attribute per check, and appends a status to the given
 * operation status for each failed attribute. A failed check never throws and never stops the
 * remaining checks, so one element can add several statuses. Methods with an empty body add
 * nothing for that element type.
 */
public class AutosarVerifier40_5 extends AbstractVerifier {

    // ---------- [VariableAccess]

    @Override
    public void verifyVariableAccess(IVariableAccess vVariableAccess, APIOperationStatus vOperationStatus) {
        // The validity getter is evaluated before the null test, so it runs even when no status
        // object is given. With a null status a failed check is dropped and nothing is reported.
        // The element itself must be non-null, since the getter is called on it first. Every check
        // in this class follows the same pattern.
        if (!vVariableAccess.isAccessedVariableValid() && vOperationStatus != null) {
            // The arguments are, in order, the name of the failing attribute, the element's class
            // name, and the class name and path of the nearest identifiable. Keep the attribute
            // string in step with the property the getter tests, because that string is all the
            // report says about which attribute failed.
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable",
                    "VariableAccess", getNearestIdentifiableClassNameAndAsPath(vVariableAccess)));
        }
    }

    // ---------- [VariableInAtomicSWCTypeInstanceRef]

    @Override
    public void verifyVariableInAtomicSWCTypeInstanceRef(
            IVariableInAtomicSWCTypeInstanceRef vVariableInAtomicSWCTypeInstanceRef,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ParameterInAtomicSWCTypeInstanceRef]

    @Override
    public void verifyParameterInAtomicSWCTypeInstanceRef(
            IParameterInAtomicSWCTypeInstanceRef vParameterInAtomicSWCTypeInstanceRef,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [SwcServiceDependency]

    @Override
    public void verifySwcServiceDependency(ISwcServiceDependency vSwcServiceDependency, APIOperationStatus vOperationStatus) {
        // Only the serviceNeeds attribute is checked here, so a dependency with valid needs adds
        // nothing, whatever else it holds.
        if (!vSwcServiceDependency.isServiceNeedsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds",
                    "SwcServiceDependency",
                    getNearestIdentifiableClassNameAndAsPath(vSwcServiceDependency)));
        }
    }

    // ---------- [RoleBasedPortAssignment]

    @Override
    public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment vRoleBasedPortAssignment,
            APIOperationStatus vOperationStatus) {
        // The two checks are independent. With both attributes invalid, two statuses are added:
        // role first, then portPrototype.
        if (!vRoleBasedPortAssignment.isRoleValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
                    "RoleBasedPortAssignment",
                    getNearestIdentifiableClassNameAndAsPath(vRoleBasedPortAssignment)));
        }
        // This check reports under RA1, while the role check above uses AA3. The code chosen for
        // each attribute is part of what callers see, so keep it when moving or merging checks.
        if (!vRoleBasedPortAssignment.isPortPrototypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype",
                    "RoleBasedPortAssignment",
                    getNearestIdentifiableClassNameAndAsPath(vRoleBasedPortAssignment)));
        }
    }

    // ---------- [PerInstanceMemory]

    @Override
    public void verifyPerInstanceMemory(IPerInstanceMemory vPerInstanceMemory, APIOperationStatus vOperationStatus) {
        // Three independent checks, whose statuses are added in the order typeDefinition, type,
        // swDataDefProps. A memory with all three invalid yields three statuses.
        if (!vPerInstanceMemory.isTypeDefinitionValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition",
                    "PerInstanceMemory",
                    getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
        if (!vPerInstanceMemory.isTypeValid() && vOperationStatus != null) {
            // type is checked separately from typeDefinition, and both report under AA3. The only
            // difference in the message is the attribute name.
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory",
                    getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
        // The attribute name matches the one in the instantiation data def props check. The two
        // reports differ only in the element class name and the path.
        if (!vPerInstanceMemory.isSwDataDefPropsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
                    "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(vPerInstanceMemory)));
        }
    }

    // ---------- [InternalTriggeringPoint]

    @Override
    public void verifyInternalTriggeringPoint(IInternalTriggeringPoint vInternalTriggeringPoint,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ExternalTriggeringPoint]

    @Override
    public void verifyExternalTriggeringPoint(IExternalTriggeringPoint vExternalTriggeringPoint,
            APIOperationStatus vOperationStatus) {
        // contextPPort is checked before targetTrigger, and both report under RA1. Two statuses
        // are added when both are invalid.
        if (!vExternalTriggeringPoint.isContextPPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort",
                    "ExternalTriggeringPoint",
                    getNearestIdentifiableClassNameAndAsPath(vExternalTriggeringPoint)));
        }
        if (!vExternalTriggeringPoint.isTargetTriggerValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger",
                    "ExternalTriggeringPoint",
                    getNearestIdentifiableClassNameAndAsPath(vExternalTriggeringPoint)));
        }
    }

    // ---------- [VariationPointProxy]

    @Override
    public void verifyVariationPointProxy(IVariationPointProxy vVariationPointProxy, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [InstantiationDataDefProps]

    @Override
    public void verifyInstantiationDataDefProps(IInstantiationDataDefProps vInstantiationDataDefProps,
            APIOperationStatus vOperationStatus) {
        // This is the only check for this element, reported under RA7 with the same attribute name
        // as the per-instance memory check.
        if (!vInstantiationDataDefProps.isSwDataDefPropsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
                    "InstantiationDataDefProps",
                    getNearestIdentifiableClassNameAndAsPath(vInstantiationDataDefProps)));
        }
    }

    // ---------- [IncludedDataTypeSet]

    @Override
    public void verifyIncludedDataTypeSet(IIncludedDataTypeSet vIncludedDataTypeSet, APIOperationStatus vOperationStatus) {
        // The set must hold at least one data type. The literal "1" is the required minimum and
        // the last argument is the actual count. The status is only raised for an empty list, so a
        // report always reads as minimum 1, found 0. The list is read twice, once for the test and
        // once for the message.
        if (vIncludedDataTypeSet.getDataTypes().size() < 1 && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType",
                    "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(vIncludedDataTypeSet),
                    "1", Integer.toString(vIncludedDataTypeSet.getDataTypes().size())));
        }
    }

    // ---------- [RunnableEntityArgument]

    @Override
    public void verifyRunnableEntityArgument(IRunnableEntityArgument vRunnableEntityArgument,
            APIOperationStatus vOperationStatus) {
        // An invalid symbol yields exactly one AA3 status; no other attribute of the argument is
        // checked.
        if (!vRunnableEntityArgument.isSymbolValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
                    "RunnableEntityArgument",
                    getNearestIdentifiableClassNameAndAsPath(vRunnableEntityArgument)));
        }
    }

    // ---------- [CompositionSwComponentType]

    @Override
    public void verifyCompositionSwComponentType(ICompositionSwComponentType vCompositionSwComponentType,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [SwConnector]

    @Override
    public void verifySwConnector(ISwConnector vSwConnector, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [AssemblySwConnector]

    @Override
    public void verifyAssemblySwConnector(IAssemblySwConnector vAssemblySwConnector, APIOperationStatus vOperationStatus) {
        // provider is checked before requester, and both report under RA7. Each invalid side adds
        // its own status.
        if (!vAssemblySwConnector.isProviderValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider",
                    "AssemblySwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vAssemblySwConnector)));
        }
        if (!vAssemblySwConnector.isRequesterValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester",
                    "AssemblySwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vAssemblySwConnector)));
        }
    }

    // ---------- [DelegationSwConnector]

    @Override
    public void verifyDelegationSwConnector(IDelegationSwConnector vDelegationSwConnector,
            APIOperationStatus vOperationStatus) {
        // The outer port reports under RA1 and the inner port under RA7. With both invalid,
        // outerPort comes first.
        if (!vDelegationSwConnector.isOuterPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort",
                    "DelegationSwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vDelegationSwConnector)));
        }
        if (!vDelegationSwConnector.isInnerPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort",
                    "DelegationSwConnector",
                    getNearestIdentifiableClassNameAndAsPath(vDelegationSwConnector)));
        }
    }

    // ---------- [SwComponentPrototype]

    @Override
    public void verifySwComponentPrototype(ISwComponentPrototype vSwComponentPrototype,
            APIOperationStatus vOperationStatus) {
        // Only the type is checked, under RA1; the other attributes of a prototype add no status
        // here.
        if (!vSwComponentPrototype.isTypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype",
                    getNearestIdentifiableClassNameAndAsPath(vSwComponentPrototype)));
        }
    }

    // ---------- [PPortInCompositionInstanceRef]

    @Override
    public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef vPPortInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // targetPPort is checked first, then contextComponent, and both report under RA1.
        if (!vPPortInCompositionInstanceRef.isTargetPPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort",
                    "PPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vPPortInCompositionInstanceRef)));
        }
        if (!vPPortInCompositionInstanceRef.isContextComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
                    "PPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vPPortInCompositionInstanceRef)));
        }
    }

    // ---------- [RPortInCompositionInstanceRef]

    @Override
    public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef vRPortInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // Here contextComponent is checked before the target port, the reverse of the P-port
        // variant above. With both invalid, the statuses come out in the opposite order between
        // the two kinds of reference.
        if (!vRPortInCompositionInstanceRef.isContextComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
                    "RPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vRPortInCompositionInstanceRef)));
        }
        if (!vRPortInCompositionInstanceRef.isTargetRPortValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort",
                    "RPortInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vRPortInCompositionInstanceRef)));
        }
    }

    // ---------- [ComponentInCompositionInstanceRef]

    @Override
    public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef vComponentInCompositionInstanceRef,
            APIOperationStatus vOperationStatus) {
        // Only the target component is checked. The context side of this reference is not checked
        // here.
        if (!vComponentInCompositionInstanceRef.isTargetComponentValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
                    "ComponentInCompositionInstanceRef",
                    getNearestIdentifiableClassNameAndAsPath(vComponentInCompositionInstanceRef)));
        }
    }

    // ---------- [PortInCompositionTypeInstanceRef]

    @Override
    public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef vPortInCompositionTypeInstanceRef, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [NvBlockDataMapping]

    @Override
    public void verifyNvBlockDataMapping(INvBlockDataMapping vNvBlockDataMapping, APIOperationStatus vOperationStatus) {
        // A single RA7 check on the mapped RAM block element.
        if (!vNvBlockDataMapping.isNvRamBlockElementValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement",
                    "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(vNvBlockDataMapping)));
        }
    }

    // ---------- [NvBlockDescriptor]

    @Override
    public void verifyNvBlockDescriptor(INvBlockDescriptor vNvBlockDescriptor, APIOperationStatus vOperationStatus) {
        // Three independent checks: nvBlockNeeds, then the mapping count, then ramBlock. A
        // descriptor failing all three adds three statuses in that order, and an empty mapping
        // list alone does not hide the other two.
        if (!vNvBlockDescriptor.isNvBlockNeedsValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor)));
        }
        // At least one data mapping is required. As with the data type check on the included data
        // type set, the message carries "1" as the minimum and the actual count, which is always
        // "0" when this fires. This count check reports under RA9A, not RA2A.
        if (vNvBlockDescriptor.getNvBlockDataMappings().size() < 1 && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor), "1",
                    Integer.toString(vNvBlockDescriptor.getNvBlockDataMappings().size())));
        }
        if (!vNvBlockDescriptor.isRamBlockValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock",
                    "NvBlockDescriptor",
                    getNearestIdentifiableClassNameAndAsPath(vNvBlockDescriptor)));
        }
    }

    // ---------- [EndToEndDescription]

    @Override
    public void verifyEndToEndDescription(IEndToEndDescription vEndToEndDescription, APIOperationStatus vOperationStatus) {
        // Only the category is checked, under AA3.
        if (!vEndToEndDescription.isCategoryValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category",
                    "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(vEndToEndDescription)));
        }
    }

    // ---------- [EndToEndProtectionSet]

    @Override
    public void verifyEndToEndProtectionSet(IEndToEndProtectionSet vEndToEndProtectionSet,
            APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [EndToEndProtection]

    @Override
    public void verifyEndToEndProtection(IEndToEndProtection vEndToEndProtection, APIOperationStatus vOperationStatus) {
        // Only the profile is checked, under RA7; the protection's other attributes add no status
        // here.
        if (!vEndToEndProtection.isEndToEndProfileValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile",
                    "EndToEndProtection",
                    getNearestIdentifiableClassNameAndAsPath(vEndToEndProtection)));
        }
    }

    // ---------- [EndToEndProtectionVariablePrototype]

    @Override
    public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype vEndToEndProtectionVariablePrototype, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [DataFilter]

    @Override
    public void verifyDataFilter(IDataFilter vDataFilter, APIOperationStatus vOperationStatus) {
        // Only the filter type is checked, under AA3.
        if (!vDataFilter.isDataFilterTypeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter",
                    getNearestIdentifiableClassNameAndAsPath(vDataFilter)));
        }
    }

    // ---------- [ExclusiveArea]

    @Override
    public void verifyExclusiveArea(IExclusiveArea vExclusiveArea, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ExecutableEntity]

    @Override
    public void verifyExecutableEntity(IExecutableEntity vExecutableEntity, APIOperationStatus vOperationStatus) {
        // Only the minimum start interval is checked, under AA3.
        if (!vExecutableEntity.isMinimumStartIntervalValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval",
                    "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(vExecutableEntity)));
        }
    }

    // ---------- [InternalBehavior]

    @Override
    public void verifyInternalBehavior(IInternalBehavior vInternalBehavior, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ComMgrUserNeeds]

    @Override
    public void verifyComMgrUserNeeds(IComMgrUserNeeds vComMgrUserNeeds, APIOperationStatus vOperationStatus) {
        // Only maxCommMode is checked, under AA3.
        if (!vComMgrUserNeeds.isMaxCommModeValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode",
                    "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(vComMgrUserNeeds)));
        }
    }

    // ---------- [ServiceNeeds]

    @Override
    public void verifyServiceNeeds(IServiceNeeds vServiceNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [DiagnosticEventNeeds]

    @Override
    public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds vDiagnosticEventNeeds, APIOperationStatus vOperationStatus) {
        // dtcKind and considerPtoStatus report under AA3, and the debounce algorithm under RA7.
        // The statuses are added in that order, one for each invalid attribute.
        if (!vDiagnosticEventNeeds.isDtcKindValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
        if (!vDiagnosticEventNeeds.isConsiderPtoStatusValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus",
                    "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
        if (!vDiagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm",
                    "DiagnosticEventNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vDiagnosticEventNeeds)));
        }
    }

    // ---------- [EcuStateMgrUserNeeds]

    @Override
    public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds vEcuStateMgrUserNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [FunctionInhibitionNeeds]

    @Override
    public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds vFunctionInhibitionNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [NvBlockNeeds]

    @Override
    public void verifyNvBlockNeeds(INvBlockNeeds vNvBlockNeeds, APIOperationStatus vOperationStatus) {
        // no impl. verifier needs/individual verify
    }

    // ---------- [ObdControlServiceNeeds]

    @Override
    public void verifyObdControlServiceNeeds(IObdControlServiceNeeds vObdControlServiceNeeds,
            APIOperationStatus vOperationStatus) {
        // Only the test id is checked, under AA3.
        if (!vObdControlServiceNeeds.isTestIdValid() && vOperationStatus != null) {
            vOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("testId",
                    "ObdControlServiceNeeds",
                    getNearestIdentifiableClassNameAndAsPath(vObdControlServiceNeeds)));
        }
    }
}
