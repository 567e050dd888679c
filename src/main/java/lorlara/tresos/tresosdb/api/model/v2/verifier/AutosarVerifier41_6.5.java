package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationRTEEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IInstantiationTimingEventProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IPassThroughSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IInstanceEventInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IPortInCompositionTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IRPortInCompositionInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.endtoendprotection.IEndToEndDescription;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDataMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.nvblockcomponent.INvBlockDescriptor;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.runnableentity.IRunnableEntityArgument;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Element checks. Each verify method reads validity flags or list sizes on the element it is given
 * and adds one status entry per failed check. Nothing is thrown for invalid content and no method
 * returns early, so an element with several bad properties gets several entries, in the order the
 * checks appear.
 */
public class AutosarVerifier41_6 extends AbstractVerifier {

	/**
	 * The element must not be null, because it is dereferenced before status is tested. A null
	 * status is accepted; every check still runs, but nothing is recorded.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		// The validity call comes before the null test, so it runs even when status is null. The
		// path argument is computed only when an entry is actually added.
		if (!serverCallPoint.isTimeoutValid() && status != null) {
			// The first argument is the property name as it appears in the checked getter, and the
			// second is the element name without the interface prefix. Keep both in step with the
			// getter when renaming.
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	/**
	 * No checks, so this element type never gets an entry from this verifier. The same holds for
	 * every other empty override below.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
		// Only the link to the call point is checked here. Timeout is checked in
		// verifyServerCallPoint, for whatever element that method is called with.
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint",
					this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus status) {
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}

	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
		if (!parameterAccess.isAccessedParameterValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}

	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
		if (!variableAccess.isAccessedVariableValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}

	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status) {
		if (!swcServiceDependency.isServiceNeedsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
		// The role and port checks are independent. One assignment can get both entries, with role
		// first.
		if (!roleBasedPortAssignment.isRoleValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This uses RA1, unlike the AA3 role check above, so each property keeps its own status
		// code.
		if (!roleBasedPortAssignment.isPortPrototypeValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		// typeDefinition and type are checked separately. If both fail, there are two AA3 entries
		// that differ only in the property name.
		if (!perInstanceMemory.isTypeDefinitionValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		if (!perInstanceMemory.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}

	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus status) {
	}

	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps, APIOperationStatus status) {
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
		// At least one data type is required. This branch fires only on an empty list, so the
		// entry always carries expected "1" and actual "0". The list is read twice, once for the
		// test and once for the count.
		if (includedDataTypeSet.getDataTypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
					Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
		// Only the symbol flag is checked. Other properties of the argument add no entry here.
		if (!runnableEntityArgument.isSymbolValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}

	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {
	}

	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		// outerPort is reported with RA1 and innerPort with RA7. The two codes differ even though
		// both are port references on the same connector.
		if (!delegationSwConnector.isOuterPortValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		if (!delegationSwConnector.isInnerPortValid() && status != null) {
			// This runs whatever the outer port result was, so a connector with both ports bad
			// gets two entries, outer first.
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		if (!swComponentPrototype.isTypeValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		// shortLabel gets AA3 and refinedEvent gets RA7. Both can be added for the same props
		// element.
		if (!instantiationRTEEventProps.isShortLabelValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		if (!instantiationRTEEventProps.isRefinedEventValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// Only the period validity flag is consulted. No numeric range is applied here.
		if (!instantiationTimingEventProps.isPeriodValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		// Provided and required outer ports are checked independently with the same code. The
		// property name is the only thing that tells the two entries apart.
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		// For P-ports the target is checked before the context. The R-port method below checks
		// context first, so entry order differs between the two.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// Context first, then target. This is the reverse of the P-port method above.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// At least one context component prototype is required. As with the data type set, firing
		// implies an empty list, so the entry holds expected "1" and actual "0".
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef",
					this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// The target event is checked even when the context list is empty. A ref with no context
		// and a bad target gets two entries, count first.
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// Only the element reference of the mapping is checked. The owning descriptor checks that
		// at least one mapping exists.
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		// The three descriptor checks are independent. Entries are added in this order: needs,
		// mapping count, RAM block.
		if (!nvBlockDescriptor.isNvBlockNeedsValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
		// This minimum-count check uses RA9A, whereas the other minimum-count checks in this class
		// use RA2A. It takes the same arguments: expected "1" and the actual count, which is "0"
		// whenever it fires.
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1 && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1",
					Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
		}
		// The RAM block is checked even when no mappings exist, so an empty descriptor can still
		// get this entry too.
		if (!nvBlockDescriptor.isRamBlockValid() && status != null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
		}
	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// Only the category flag is checked. No other property of the description adds an entry
		// here.
		if (!endToEndDescription.isCategoryValid() && status != null) {
			status.addStatus(
					TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", this.getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
		}
	}
}
