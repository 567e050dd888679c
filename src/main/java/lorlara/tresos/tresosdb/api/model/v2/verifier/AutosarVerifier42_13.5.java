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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.varianthandling.IVariationPointProxy;

/**
 * Overrides the verify methods for server call, data access, service mapping,
 * NV block and composition model elements, reporting failed validity checks as
 * entries in an operation status.
 */
public class AutosarVerifier42_13 extends AbstractVerifier {

	/**
	 * This requires a valid target P-port and a valid context component. It returns nothing; the
	 * only output is entries added to the status.
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(
			IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus status) {
		//targetPPort 1
		if (!pPortInCompositionInstanceRef.isTargetPPortValid()) {
			// The element itself must be non-null, because its validity getter runs before the
			// status is tested. A null status only suppresses reporting; the checks still run.
			if(status != null) {
				// The entry names the failing reference, the type as a fixed string, and the class
				// and path of the nearest identifiable element. The type string is not derived
				// from the class, so it must be changed by hand if the type is renamed.
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetPPort",
						"PPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
		//Context Component 1
		if (!pPortInCompositionInstanceRef
				.isContextComponentValid()) {
			// Each check is independent, so a reference with both parts invalid gets two entries,
			// added in the order the checks appear.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextComponent",
						"PPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Here the context component is checked before the target R-port, so its entry comes first
	 * when both fail.
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(
			IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus status) {
		//Context Component 1
		if (!rPortInCompositionInstanceRef.isContextComponentValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"contextComponent",
						"RPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
		//targetRPort 1
		if (!rPortInCompositionInstanceRef.isTargetRPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetRPort",
						"RPortInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * Only the target component is checked.
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(
			IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus status) {
		//targetComponent 1
		if (!componentInCompositionInstanceRef.isTargetComponentValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetComponent",
						"ComponentInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * This needs at least one context component prototype and a valid target event. The two
	 * failures are reported separately, through different status factories.
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef,
			APIOperationStatus status) {
		//contextComponentPrototypes 1-*
		if(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) {
			// The 1-* rule is checked only at its lower end. An empty list fails, and any size of
			// one or more passes, since no upper bound is tested.
			if(status != null) {
				// This reports the expected minimum "1" and the actual count as text, so an empty
				// list gives "1" and "0". The element name is singular even though the getter
				// returns a plural list.
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"contextComponentPrototype",
						"InstanceEventInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),
						"1",
						Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
			}
		}
		//targetEvent 1
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetEvent",
						"InstanceEventInCompositionInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
			}
		}
	}

	/**
	 * No rule is checked here, so this element never adds an entry to the status, whatever its
	 * content.
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(
			IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * A mapping is accepted whenever its NV RAM block element is valid.
	 */
	@Override
	public void verifyNvBlockDataMapping(
			INvBlockDataMapping nvBlockDataMapping,
			APIOperationStatus status) {
		// nvRamBlockElement 1
		if (!nvBlockDataMapping.isNvRamBlockElementValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"nvRamBlockElement",
						"NvBlockDataMapping",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
			}
		}
	}

	/**
	 * There are three independent checks: valid nvBlockNeeds, at least one data mapping, and a
	 * valid ramBlock. One call can add up to three entries.
	 */
	@Override
	public void verifyNvBlockDescriptor(
			INvBlockDescriptor nvBlockDescriptor,
			APIOperationStatus status) {
		// nvBlockNeeds 1
		if (!nvBlockDescriptor.isNvBlockNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"nvBlockNeeds",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
		// nvBlockDataMappings 1-*
		if (nvBlockDescriptor.getNvBlockDataMappings().size() < 1) {
			// Only an empty mapping list fails this check. It is reported through RA9A, while the
			// other list-size checks in this class use RA2A, so the two produce different status
			// entries.
			if(status != null) {
				// With no mappings, the entry carries "1" as the minimum and "0" as the count
				// found.
				status.addStatus(TresosDBAPIOperationStatus.RA9A_VERIFICATION_FAILED(
						"nvBlockDataMapping",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor),
						"1", 
						Integer.toString(nvBlockDescriptor.getNvBlockDataMappings().size())));
			}
		}
		// ramBlock 1
		if (!nvBlockDescriptor.isRamBlockValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"ramBlock",
						"NvBlockDescriptor",
						getNearestIdentifiableClassNameAndAsPath(nvBlockDescriptor)));
			}
		}
	}

	/**
	 * Only the accessed parameter is checked, and a failure is reported through RA7.
	 */
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess,
			APIOperationStatus status) {
		// accessedParameter 1
		if (!parameterAccess.isAccessedParameterValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"accessedParameter",
						"ParameterAccess",
						getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
			}
		}
	}

	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess,
			APIOperationStatus status) {
		// accessedVariable 1
		if (!variableAccess.isAccessedVariableValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"accessedVariable",
						"VariableAccess",
						getNearestIdentifiableClassNameAndAsPath(variableAccess)));
			}
		}
	}

	/**
	 * Only serviceNeeds is checked.
	 */
	@Override
	public void verifySwcServiceDependency(
			ISwcServiceDependency swcServiceDependency,
			APIOperationStatus status) {
		// serviceNeeds 1
		if (!swcServiceDependency.isServiceNeedsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"serviceNeeds",
						"SwcServiceDependency",
						getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
			}
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(
			IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus status) {
		// role 1
		if (!roleBasedPortAssignment.isRoleValid()) {
			// The role check reports through AA3, and the portPrototype check below reports
			// through RA1. The factory chosen decides which entry appears, so each pairing must be
			// kept when editing.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role",
						"RoleBasedPortAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
		// portPrototype 1
		if (!roleBasedPortAssignment.isPortPrototypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"portPrototype",
						"RoleBasedPortAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
			}
		}
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(
			IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
			APIOperationStatus status) {
		// role 1
		if (!roleBasedDataTypeAssignment.isRoleValid()) {
			// The role is reported through AA3 and the used implementation data type through RA1,
			// the same pairing as for port assignments.
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"role",
						"RoleBasedDataTypeAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
			}
		}
		// usedImplementationDataType 1
		if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"usedImplementationDataType",
						"RoleBasedDataTypeAssignment",
						getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
			}
		}
	}

	/**
	 * typeDefinition and type are checked separately. Each one reports through AA3 under its own
	 * name, so both can fail together.
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			APIOperationStatus status) {
		// typeDefinition 1
		if (!perInstanceMemory.isTypeDefinitionValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"typeDefinition",
						"PerInstanceMemory",
						getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
		// type 1
		if (!perInstanceMemory.isTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"type",
						"PerInstanceMemory",
						getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
			}
		}
	}

	/**
	 * This has no checks and never adds to the status.
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef,
			APIOperationStatus status) {
	}

	/**
	 * This has no checks and never adds to the status.
	 */
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef,
			APIOperationStatus status) {
	}
	
	/**
	 * Only the timeout is checked, reported through AA3. Subtypes have their own verify methods,
	 * and those report nothing on their own account.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint,
			APIOperationStatus status) {
		//timeout 1
		if (!serverCallPoint.isTimeoutValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"timeout",
						"ServerCallPoint",
						getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
			}
		}
	}

	/**
	 * This requires the result point to refer to a valid asynchronous server call point.
	 */
	@Override
	public void verifyAsynchronousServerCallResultPoint(
			IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,
			APIOperationStatus status) {
		// asynchronousServerCallPoint 1
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"asynchronousServerCallPoint",
						"AsynchronousServerCallResultPoint",
						getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
			}
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(
			IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus status) {
		// targetDataPrototype 1
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"targetDataPrototype",
						"ArVariableInImplementationDataInstanceRef",
						getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
			}
		}
	}

	@Override
	public void verifyInstantiationDataDefProps(
			IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus status) {
		// swDataDefProps 1
		if (!instantiationDataDefProps.isSwDataDefPropsValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"swDataDefProps",
						"InstantiationDataDefProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
			}
		}
	}

	/**
	 * A set with no data types fails. The entry uses the singular name "dataType" with "1" as the
	 * minimum.
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet,
			APIOperationStatus status) {
		// dataTypes 1-*
		if (includedDataTypeSet.getDataTypes().size() < 1) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED(
						"dataType",
						"IncludedDataTypeSet",
						getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet),
						"1", 
						Integer.toString(includedDataTypeSet.getDataTypes().size())));
			}
		}
	}

	/**
	 * Only the symbol is checked, reported through AA3.
	 */
	@Override
	public void verifyRunnableEntityArgument(
			IRunnableEntityArgument runnableEntityArgument,
			APIOperationStatus status) {
		// symbol 1
		if (!runnableEntityArgument.isSymbolValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"symbol",
						"RunnableEntityArgument",
						getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
			}
		}
	}

	/**
	 * The outer and inner ports are checked independently, so both may be reported for one
	 * connector.
	 */
	@Override
	public void verifyDelegationSwConnector(
			IDelegationSwConnector delegationSwConnector,
			APIOperationStatus status) {
		// outerPort 1
		if (!delegationSwConnector.isOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"outerPort",
						"DelegationSwConnector",
						getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
		// innerPort 1
		if (!delegationSwConnector.isInnerPortValid()) {
			if(status != null) {
				// An invalid inner port is reported through RA7, while the outer port above uses
				// RA1. The two ends of a delegation connector therefore produce different status
				// entries.
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"innerPort",
						"DelegationSwConnector",
						getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
			}
		}
	}

	/**
	 * Only the type reference is checked.
	 */
	@Override
	public void verifySwComponentPrototype(
			ISwComponentPrototype swComponentPrototype,
			APIOperationStatus status) {
		// type 1
		if (!swComponentPrototype.isTypeValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"type",
						"SwComponentPrototype",
						getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
			}
		}

	}

	/**
	 * This and the following methods, through the synchronous server call point, check nothing and
	 * never add to the status.
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(
			IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarParameterRef(
			IAutosarParameterRef autosarParameterRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyAutosarVariableRef(
			IAutosarVariableRef autosarVariableRef,
			APIOperationStatus status) {
	}

	@Override
	public void verifyCompositionSwComponentType(
			ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus status) {
	}

	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(
			IAssemblySwConnector assemblySwConnector,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggeringPoint(
			IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(
			IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyVariationPointProxy(
			IVariationPointProxy variationPointProxy,
			APIOperationStatus status) {
	}

	@Override
	public void verifySynchronousServerCallPoint(
			ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus status) {
	}

	/**
	 * A missing short label is reported through AA3 and an invalid refined event through RA7. Each
	 * failure is reported on its own.
	 */
	@Override
	public void verifyInstantiationRTEEventProps(
			IInstantiationRTEEventProps instantiationRTEEventProps,
			APIOperationStatus status) {
		// shortLabel 1
		if (!instantiationRTEEventProps.isShortLabelValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"shortLabel",
						"InstantiationRTEEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
		// refinedEvent 1
		if (!instantiationRTEEventProps.isRefinedEventValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED(
						"refinedEvent",
						"InstantiationRTEEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
			}
		}
	}

	/**
	 * Only the period is checked, reported through AA3.
	 */
	@Override
	public void verifyInstantiationTimingEventProps(
			IInstantiationTimingEventProps instantiationTimingEventProps,
			APIOperationStatus status) {
		// period 1
		if (!instantiationTimingEventProps.isPeriodValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED(
						"period",
						"InstantiationTimingEventProps",
						getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
			}
		}
	}

	/**
	 * Both outer ports must be valid. Each failure is reported through RA1 under its own name,
	 * provided first and required second.
	 */
	@Override
	public void verifyPassThroughSwConnector(
			IPassThroughSwConnector passThroughSwConnector,
			APIOperationStatus status) {
		// providedOuterPort 1
		if (!passThroughSwConnector.isProvidedOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"providedOuterPort",
						"PassThroughSwConnector",
						getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}
		// requiredOuterPort 1
		if (!passThroughSwConnector.isRequiredOuterPortValid()) {
			if(status != null) {
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED(
						"requiredOuterPort",
						"PassThroughSwConnector",
						getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
			}
		}

	}
}
