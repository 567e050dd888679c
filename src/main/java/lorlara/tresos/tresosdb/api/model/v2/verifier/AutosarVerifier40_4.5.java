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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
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

/**
 * Holds the verification overrides for a range of AUTOSAR model elements,
 * each reporting failed checks to the status.
 */
public class AutosarVerifier40_4
  extends AbstractVerifier
{

  /**
   * No check for this element type. The status is left unchanged for any input, and even a null
   * element does not throw because nothing is dereferenced.
   */
  @Override
  public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {}

  /**
   * Reports an invalid accessedVariable under RA7. The element must be non-null, because its
   * getter is called unconditionally and a null element throws NullPointerException.
   */
  @Override
  public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status)
  {
    // The validity getter runs before the status test, so it is called even when status is null. A
    // null status only suppresses the report; it does not skip the getter or any exception it
    // throws.
    if (!variableAccess.isAccessedVariableValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
  }

  /**
   * Empty override: this verifier never reports a variable instance ref.
   */
  @Override
  public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {}

  /**
   * Empty override: this verifier never reports a parameter instance ref.
   */
  @Override
  public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {}

  /**
   * Reports an invalid serviceNeeds under RA7.
   */
  @Override
  public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status)
  {
    if (!swcServiceDependency.isServiceNeedsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
  }

  /**
   * Two independent checks can add two entries for one assignment. role goes under AA3 and
   * portPrototype under RA1.
   */
  @Override
  public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status)
  {
    if (!roleBasedPortAssignment.isRoleValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
    if (!roleBasedPortAssignment.isPortPrototypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
  }

  /**
   * Each failing check adds its own entry, in the order typeDefinition, type, swDataDefProps.
   * typeDefinition and type use AA3, while swDataDefProps uses RA7.
   */
  @Override
  public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status)
  {
    if (!perInstanceMemory.isTypeDefinitionValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
    if (!perInstanceMemory.isTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
    if (!perInstanceMemory.isSwDataDefPropsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
  }

  /**
   * Empty override: internal triggering points add nothing to the status.
   */
  @Override
  public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) {}

  /**
   * Both attributes use RA1. An element with both invalid adds two entries carrying the same path
   * and class name.
   */
  @Override
  public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status)
  {
    if (!externalTriggeringPoint.isContextPPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextPPort", "ExternalTriggeringPoint", getNearestIdentifiableClassNameAndAsPath(externalTriggeringPoint)));
    if (!externalTriggeringPoint.isTargetTriggerValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetTrigger", "ExternalTriggeringPoint", getNearestIdentifiableClassNameAndAsPath(externalTriggeringPoint)));
  }

  /**
   * Only swDataDefProps is checked, under RA7.
   */
  @Override
  public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status)
  {
    if (!instantiationDataDefProps.isSwDataDefPropsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
  }

  /**
   * Requires at least one data type in the set. No other attribute is checked.
   */
  @Override
  public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status)
  {
    // The message carries the required minimum "1" and the actual count. The condition holds only
    // on an empty list, so the count passed is always "0": a set with no data types reports "1"
    // and "0". The list is read twice, so its size must not change between the two calls.
    if (includedDataTypeSet.getDataTypes().size() < 1 && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
        Integer.toString(includedDataTypeSet.getDataTypes().size())));
  }

  /**
   * Only symbol is checked, under AA3.
   */
  @Override
  public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status)
  {
    if (!runnableEntityArgument.isSymbolValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
  }

  /**
   * Empty override: compositions themselves add nothing. Their connectors and prototypes are
   * verified by their own methods.
   */
  @Override
  public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {}

  /**
   * Empty override for the general connector. The assembly and delegation methods hold the checks.
   */
  @Override
  public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {}

  /**
   * provider and requester are checked separately, both under RA7, so one connector can add two
   * entries.
   */
  @Override
  public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status)
  {
    if (!assemblySwConnector.isProviderValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider", "AssemblySwConnector", getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
    if (!assemblySwConnector.isRequesterValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester", "AssemblySwConnector", getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
  }

  /**
   * outerPort is reported under RA1 but innerPort under RA7. The code is chosen per attribute, so
   * changing one check says nothing about the other.
   */
  @Override
  public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status)
  {
    if (!delegationSwConnector.isOuterPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
    if (!delegationSwConnector.isInnerPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
  }

  /**
   * Only the type reference is checked, under RA1.
   */
  @Override
  public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status)
  {
    if (!swComponentPrototype.isTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
  }

  /**
   * Target is checked before context here, while the RPort variant checks context first. Entries
   * for an element with both invalid are added in that order.
   */
  @Override
  public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status)
  {
    if (!pPortInCompositionInstanceRef.isTargetPPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
    if (!pPortInCompositionInstanceRef.isContextComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
  }

  /**
   * Context is checked before target, the reverse of the PPort variant.
   */
  @Override
  public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status)
  {
    if (!rPortInCompositionInstanceRef.isContextComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
    if (!rPortInCompositionInstanceRef.isTargetRPortValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
  }

  /**
   * Only targetComponent is checked, under RA1.
   */
  @Override
  public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status)
  {
    if (!componentInCompositionInstanceRef.isTargetComponentValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
  }

  /**
   * Empty override: this instance ref kind is never reported.
   */
  @Override
  public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {}

  /**
   * Only nvRamBlockElement is checked, under RA7.
   */
  @Override
  public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status)
  {
    if (!nvBlockDataMapping.isNvRamBlockElementValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
  }

  /**
   * Three independent checks are added in this order: nvBlockNeeds, then the mapping count, then
   * ramBlock. One descriptor can add up to three entries.
   */
  @Override
  public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status)
  {
    if (!nvBlockDescriptor.isNvBlockNeedsValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
    // At least one NvBlockDataMapping is required. This has the same shape as the data type check
    // but is reported under RA9A, not RA2A. With no mappings the arguments are "1" and "0".
    if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
        Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
    if (!nvBlockDescriptor.isRamBlockValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
  }

  /**
   * Only category is checked, under AA3.
   */
  @Override
  public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status)
  {
    if (!endToEndDescription.isCategoryValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
  }

  /**
   * Empty override: protection sets add nothing to the status.
   */
  @Override
  public void verifyEndToEndProtectionSet(IEndToEndProtectionSet endToEndProtectionSet, APIOperationStatus status) {}

  /**
   * Only endToEndProfile is checked, under RA7.
   */
  @Override
  public void verifyEndToEndProtection(IEndToEndProtection endToEndProtection, APIOperationStatus status)
  {
    if (!endToEndProtection.isEndToEndProfileValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("endToEndProfile", "EndToEndProtection", getNearestIdentifiableClassNameAndAsPath(endToEndProtection)));
  }

  /**
   * Empty override: variable prototypes of a protection add nothing.
   */
  @Override
  public void verifyEndToEndProtectionVariablePrototype(IEndToEndProtectionVariablePrototype endToEndProtectionVariablePrototype, APIOperationStatus status) {}

  /**
   * Only dataFilterType is checked, under AA3.
   */
  @Override
  public void verifyDataFilter(IDataFilter dataFilter, APIOperationStatus status)
  {
    if (!dataFilter.isDataFilterTypeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dataFilterType", "DataFilter", getNearestIdentifiableClassNameAndAsPath(dataFilter)));
  }

  /**
   * Empty override: exclusive areas add nothing to the status.
   */
  @Override
  public void verifyExclusiveArea(IExclusiveArea exclusiveArea, APIOperationStatus status) {}

  /**
   * Only minimumStartInterval is checked, under AA3.
   */
  @Override
  public void verifyExecutableEntity(IExecutableEntity executableEntity, APIOperationStatus status)
  {
    if (!executableEntity.isMinimumStartIntervalValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("minimumStartInterval", "ExecutableEntity", getNearestIdentifiableClassNameAndAsPath(executableEntity)));
  }

  /**
   * Empty override: internal behaviors add nothing to the status.
   */
  @Override
  public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {}

  /**
   * Only maxCommMode is checked, under AA3.
   */
  @Override
  public void verifyComMgrUserNeeds(IComMgrUserNeeds comMgrUserNeeds, APIOperationStatus status)
  {
    if (!comMgrUserNeeds.isMaxCommModeValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("maxCommMode", "ComMgrUserNeeds", getNearestIdentifiableClassNameAndAsPath(comMgrUserNeeds)));
  }

  /**
   * Empty override for the general service needs. Specific needs types have their own methods.
   */
  @Override
  public void verifyServiceNeeds(IServiceNeeds serviceNeeds, APIOperationStatus status) {}

  /**
   * dtcKind and considerPtoStatus are reported under AA3, while the debounce algorithm reference
   * goes under RA7. All three are checked regardless of earlier failures.
   */
  @Override
  public void verifyDiagnosticEventNeeds(IDiagnosticEventNeeds diagnosticEventNeeds, APIOperationStatus status)
  {
    if (!diagnosticEventNeeds.isDtcKindValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("dtcKind", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
    if (!diagnosticEventNeeds.isConsiderPtoStatusValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("considerPtoStatus", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
    if (!diagnosticEventNeeds.isDiagEventDebounceAlgorithmValid() && (status != null))
      status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("diagEventDebounceAlgorithm", "DiagnosticEventNeeds", getNearestIdentifiableClassNameAndAsPath(diagnosticEventNeeds)));
  }

  /**
   * Empty override: these needs add nothing to the status.
   */
  @Override
  public void verifyEcuStateMgrUserNeeds(IEcuStateMgrUserNeeds ecuStateMgrUserNeeds, APIOperationStatus status) {}

  /**
   * Empty override: these needs add nothing to the status.
   */
  @Override
  public void verifyFunctionInhibitionNeeds(IFunctionInhibitionNeeds functionInhibitionNeeds, APIOperationStatus status) {}

  /**
   * Empty override: NvBlockNeeds adds nothing here, although NvBlockDescriptor checks its
   * reference to it.
   */
  @Override
  public void verifyNvBlockNeeds(INvBlockNeeds nvBlockNeeds, APIOperationStatus status) {}
}
