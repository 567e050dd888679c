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
 * Verification hooks for this model variant. Each method checks one element and adds one status
 * entry per failed check, so results pile up in the caller's status instead of stopping at the
 * first failure. Non-empty methods call getters on the element, so it must not be null. A null
 * status still runs every check but records nothing.
 */
public class AutosarVerifier41_8 extends AbstractVerifier {

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status) {
		if (!(serverCallPoint.isTimeoutValid())) {
			// A missing status drops the failure silently. Nothing is thrown and nothing is
			// returned, so a caller passing null cannot learn the outcome.
			if (status != null) {
				// Arguments are the field name, the element type name and the location from
				// getNearestIdentifiableClassNameAndAsPath, in that order. The other checks in
				// this class follow the same order.
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
			}
		}
	}

	/**
	 * No checks for this element type. The override leaves status untouched, so it never reports a
	 * failure.
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status) {
	}

	/**
	 * Empty on purpose in effect: nothing is verified and status is never changed.
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status) {
		// Only the link to the asynchronous server call point is checked here. Other fields of the
		// result point are not verified in this class.
		if (!(asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status) {
		if (!(arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
			}
		}
	}

	/**
	 * Nothing is checked for parameter refs. Parameter validity is only reported through
	 * verifyParameterAccess below.
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status) {
		if (!(parameterAccess.isAccessedParameterValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
			}
		}
	}

	/**
	 * Nothing is checked for variable refs. Variable validity is only reported through
	 * verifyVariableAccess below.
	 */
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status) {
		if (!(variableAccess.isAccessedVariableValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
			}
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
		if (!(swcServiceDependency.isServiceNeedsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status) {
		if (!(roleBasedPortAssignment.isRoleValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
		// Role and port prototype are checked independently. With both invalid, two entries are
		// added, role first.
		if (!(roleBasedPortAssignment.isPortPrototypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status) {
		if (!(perInstanceMemory.isTypeDefinitionValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
		// Runs regardless of the typeDefinition result, so both fields can report on the same
		// element.
		if (!(perInstanceMemory.isTypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
	}

	/**
	 * No checks apply, so status is left unchanged.
	 */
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
		if (!(instantiationDataDefProps.isSwDataDefPropsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
			}
		}
	}

	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus status) {
		// multiplicity of role is 1..*
		if (!(includedDataTypeSet.getDataTypes().size() >= 1)) {
			// The size is read a second time here rather than cached. For an empty data type list
			// the entry carries minimum "1" and actual "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
			}
		}
	}

	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument, APIOperationStatus status) {
		if (!(runnableEntityArgument.isSymbolValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol", "RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
			}
		}
	}

	/**
	 * Composition types add no entries. Their connectors and prototypes report through their own
	 * methods below.
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType, APIOperationStatus status) {
	}

	/**
	 * The base connector type adds nothing. Only the delegation and pass-through connectors below
	 * check fields.
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector, APIOperationStatus status) {
		if (!(delegationSwConnector.isOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
		// Both ports are checked even if the outer one already failed. The outer port reports
		// through RA1 and the inner port through RA7, so a caller matching on status kind sees
		// different codes for the two.
		if (!(delegationSwConnector.isInnerPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
	}

	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus status) {
		if (!(swComponentPrototype.isTypeValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
			}
		}
	}

	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps, APIOperationStatus status) {
		if (!(instantiationRTEEventProps.isShortLabelValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
		// The short label failure uses AA3 and the refined event failure uses RA7. Both can be
		// added for one element.
		if (!(instantiationRTEEventProps.isRefinedEventValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent", "InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps, APIOperationStatus status) {
		// Only the period is verified for timing event props.
		if (!(instantiationTimingEventProps.isPeriodValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period", "InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
			}
		}
	}

	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector, APIOperationStatus status) {
		if (!(passThroughSwConnector.isProvidedOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
		// Provided and required outer ports are checked independently, and each failure adds its
		// own RA1 entry.
		if (!(passThroughSwConnector.isRequiredOuterPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort", "PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, APIOperationStatus status) {
		if (!(pPortInCompositionInstanceRef.isTargetPPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
		// A failed target port does not skip this check. Both faults are reported.
		if (!(pPortInCompositionInstanceRef.isContextComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, APIOperationStatus status) {
		// Here the context component is checked before the target port, the reverse of the P-port
		// variant. With both invalid, the entries come out in that order.
		if (!(rPortInCompositionInstanceRef.isContextComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
		if (!(rPortInCompositionInstanceRef.isTargetRPortValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef, APIOperationStatus status) {
		if (!(componentInCompositionInstanceRef.isTargetComponentValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * No checks for this instance ref type, so status is left unchanged.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus status) {
		// multiplicity of role is 1..*
		if (!(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() >= 1)) {
			if (status != null) {
				// Same reporting shape as the other 1..* checks: minimum "1" and the actual count,
				// so no context prototypes gives "1" and "0".
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
			}
		}
		// This runs even when the multiplicity check above failed, so one instance ref can produce
		// two entries, multiplicity first.
		if (!(instanceEventInCompositionInstanceRef.isTargetEventValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent", "InstanceEventInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
			}
		}
	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus status) {
		// Only the NvRAM block element is checked. Its failure is reported through RA7.
		if (!(nvBlockDataMapping.isNvRamBlockElementValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
			}
		}
	}

	@Override
	public void verifyNvBlockDescriptor(INvBlockDescriptor nvBlockDescriptor, APIOperationStatus status) {
		if (!(nvBlockDescriptor.isNvBlockNeedsValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvBlockNeeds", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// multiplicity of role is 1..*
		if (!(nvBlockDescriptor.getNvBlockDataMappings().size() >= 1)) {
			// This multiplicity failure goes through RA9A, while the other 1..* checks in this
			// class use RA2A. Both take the field name, the type name, the location, the minimum
			// "1" and the actual count as a string, so an empty mapping list reports "1" and "0".
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED("nvBlockDataMapping", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor), "1", Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// Checks here are independent. A descriptor with every field wrong yields three entries in
		// this order: nvBlockNeeds, nvBlockDataMapping, ramBlock.
		if (!(nvBlockDescriptor.isRamBlockValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("ramBlock", "NvBlockDescriptor", getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
	}

	@Override
	public void verifyEndToEndDescription(IEndToEndDescription endToEndDescription, APIOperationStatus status) {
		// Only the category is checked, and its failure uses AA3.
		if (!(endToEndDescription.isCategoryValid())) {
			if (status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("category", "EndToEndDescription", getNearestIdentifiableClassNameAndAsPath(endToEndDescription)));
			}
		}
	}
}
