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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.includeddatatypes.IIncludedDataTypeSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.instantiationdatadefprops.IInstantiationDataDefProps;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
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
 * Each override reports failed checks by adding entries to the given status and returns nothing.
 * In every condition the model getter sits left of the null test on status. So with a null status
 * the getter is still called, but nothing is recorded. Attribute and element names in the messages
 * are string literals and do not follow renames of the interfaces.
 */
public class AutosarVerifier42_11 extends AbstractVerifier {

    @Override
	public void verifyIncludedModeDeclarationGroupSet(final IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, final APIOperationStatus status) {
		// The list size is read twice, once for the test and again for the message. With an empty
		// list the entry carries expected "1" and actual "0". Any non-empty list passes, so there
		// is no upper bound here.
		if (includedModeDeclarationGroupSet.getModeDeclarationGroups().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("modeDeclarationGroup", "IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet),
							"1", Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
		}
	}



	@Override
	public void verifyServerCallPoint(final IServerCallPoint serverCallPoint, final APIOperationStatus status) {
		// A null status skips the report, but isTimeoutValid() has already been called by then.
		if (!serverCallPoint.isTimeoutValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	@Override
	public void verifySynchronousServerCallPoint(final ISynchronousServerCallPoint synchronousServerCallPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallPoint(final IAsynchronousServerCallPoint asynchronousServerCallPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(final IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, final APIOperationStatus status) {
		// Only the reference to the asynchronous server call point is checked. The entry names
		// that attribute and the nearest identifiable element's path.
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}



	@Override
	public void verifyArVariableInImplementationDataInstanceRef(final IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, final APIOperationStatus status) {
		if (!arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && status!=null) {
			// Only the target data prototype is checked, reported under RA1.
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}



	@Override
	public void verifyAutosarParameterRef(final IAutosarParameterRef autosarParameterRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyParameterAccess(final IParameterAccess parameterAccess, final APIOperationStatus status) {
		// An invalid accessed parameter is recorded under RA7 with the attribute name
		// "accessedParameter".
		if (!parameterAccess.isAccessedParameterValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}



	@Override
	public void verifyAutosarVariableRef(final IAutosarVariableRef autosarVariableRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyVariableAccess(final IVariableAccess variableAccess, final APIOperationStatus status) {
		// This mirrors the parameter access check for variables, with the same RA7 code.
		if (!variableAccess.isAccessedVariableValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}



	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(final IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(final IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, final APIOperationStatus status) {
	}



	@Override
	public void verifySwcServiceDependency(final ISwcServiceDependency swcServiceDependency, final APIOperationStatus status) {
		// The only check here is whether the service needs are valid, reported under RA7.
		if (!swcServiceDependency.isServiceNeedsValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}



	@Override
	public void verifyRoleBasedPortAssignment(final IRoleBasedPortAssignment roleBasedPortAssignment, final APIOperationStatus status) {
		// A role failure is recorded under AA3, and the port prototype failure below under RA1.
		if (!roleBasedPortAssignment.isRoleValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This is a separate if, not an else. When both the role and the port prototype fail, two
		// entries are added, the role entry first.
		if (!roleBasedPortAssignment.isPortPrototypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	@Override
	public void verifyRoleBasedDataTypeAssignment(final IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, final APIOperationStatus status) {
		// A role failure uses AA3, and the used implementation data type below uses RA1.
		if (!roleBasedDataTypeAssignment.isRoleValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("role", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
		// This runs whether or not the role check above failed. Both problems can be reported for
		// one assignment.
		if (!roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("usedImplementationDataType", "RoleBasedDataTypeAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
	}

	@Override
	public void verifyPerInstanceMemory(final IPerInstanceMemory perInstanceMemory, final APIOperationStatus status) {
		// The entry names "typeDefinition" and the per-instance memory's nearest identifiable
		// path.
		if (!perInstanceMemory.isTypeDefinitionValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// The typeDefinition and type checks are independent and use the same code. An element
		// failing both gets two AA3 entries, typeDefinition first.
		if (!perInstanceMemory.isTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}



	@Override
	public void verifyInternalTriggeringPoint(final IInternalTriggeringPoint internalTriggeringPoint, final APIOperationStatus status) {
	}

	@Override
	public void verifyExternalTriggeringPoint(final IExternalTriggeringPoint externalTriggeringPoint, final APIOperationStatus status) {
	}



	@Override
	public void verifyVariationPointProxy(final IVariationPointProxy variationPointProxy, final APIOperationStatus status) {
	}



	@Override
	public void verifyInstantiationDataDefProps(final IInstantiationDataDefProps instantiationDataDefProps, final APIOperationStatus status) {
		// An invalid swDataDefProps adds one RA7 entry. Nothing else on the element is checked
		// here.
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}



	@Override
	public void verifyIncludedDataTypeSet(final IIncludedDataTypeSet includedDataTypeSet, final APIOperationStatus status) {
		// An empty data type list is reported with the required minimum "1" and the actual size as
		// strings. For example, no data types gives "1" and "0". Any size of one or more adds
		// nothing.
		if (includedDataTypeSet.getDataTypes().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet),
							"1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}



	@Override
	public void verifyRunnableEntityArgument(final IRunnableEntityArgument runnableEntityArgument, final APIOperationStatus status) {
		// The symbol is the only attribute checked for a runnable entity argument.
		if (!runnableEntityArgument.isSymbolValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("symbol", "RunnableEntityArgument", this.getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}



	@Override
	public void verifyCompositionSwComponentType(final ICompositionSwComponentType compositionSwComponentType, final APIOperationStatus status) {
	}



	@Override
	public void verifySwConnector(final ISwConnector swConnector, final APIOperationStatus status) {
	}

	@Override
	public void verifyAssemblySwConnector(final IAssemblySwConnector assemblySwConnector, final APIOperationStatus status) {
	}

	@Override
	public void verifyDelegationSwConnector(final IDelegationSwConnector delegationSwConnector, final APIOperationStatus status) {
		// The outer port check runs first, so its entry precedes any inner port entry.
		if (!delegationSwConnector.isOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		// The outer port is reported with RA1 and the inner port with RA7. Keep each code paired
		// with its attribute when editing either check. Both checks always run.
		if (!delegationSwConnector.isInnerPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}



	@Override
	public void verifySwComponentPrototype(final ISwComponentPrototype swComponentPrototype, final APIOperationStatus status) {
		// An invalid component type adds one RA1 entry naming "type".
		if (!swComponentPrototype.isTypeValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}



	@Override
	public void verifyInstantiationRTEEventProps(final IInstantiationRTEEventProps instantiationRTEEventProps, final APIOperationStatus status) {
		// The short label check runs first.
		if (!instantiationRTEEventProps.isShortLabelValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("shortLabel", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		// This runs independently of the short label check. Its failure uses RA7 while the short
		// label uses AA3.
		if (!instantiationRTEEventProps.isRefinedEventValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("refinedEvent", "InstantiationRTEEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	@Override
	public void verifyInstantiationTimingEventProps(final IInstantiationTimingEventProps instantiationTimingEventProps, final APIOperationStatus status) {
		// The period is the only attribute checked for timing event props.
		if (!instantiationTimingEventProps.isPeriodValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
					("period", "InstantiationTimingEventProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}



	@Override
	public void verifyPassThroughSwConnector(final IPassThroughSwConnector passThroughSwConnector, final APIOperationStatus status) {
		// The provided outer port is checked first.
		if (!passThroughSwConnector.isProvidedOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("providedOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		// This runs after the provided outer port check regardless of its result. A connector with
		// both ports invalid produces two RA1 entries, the provided one first.
		if (!passThroughSwConnector.isRequiredOuterPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("requiredOuterPort", "PassThroughSwConnector", this.getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}



	@Override
	public void verifyPPortInCompositionInstanceRef(final IPPortInCompositionInstanceRef pPortInCompositionInstanceRef, final APIOperationStatus status) {
		// The target P-port is checked before the context component.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// This is checked after the target port. Both failures are reported, in this order.
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(final IRPortInCompositionInstanceRef rPortInCompositionInstanceRef, final APIOperationStatus status) {
		// The context component is checked before the target port here, the reverse of the P-port
		// check above. Entries therefore appear in that order.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(final IComponentInCompositionInstanceRef componentInCompositionInstanceRef, final APIOperationStatus status) {
		// Only the target component is checked here.
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(final IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef, final APIOperationStatus status) {
	}

	@Override
	public void verifyInstanceEventInCompositionInstanceRef(final IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, final APIOperationStatus status) {
		// Both this check and the target event check below always run. A reference with no context
		// prototypes and an invalid target event therefore gets two entries, the RA2A count entry
		// first. With an empty list the entry reports expected "1" and actual "0".
		if (instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size()<1 && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
					("contextComponentPrototype", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef),
							"1", Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// Target event validity is checked even when the context list is empty.
		if (!instanceEventInCompositionInstanceRef.isTargetEventValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
					("targetEvent", "InstanceEventInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}



	@Override
	public void verifyNvBlockDataMapping(final INvBlockDataMapping nvBlockDataMapping, final APIOperationStatus status) {
		// An invalid NV RAM block element adds one RA7 entry.
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && status!=null) {
			status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
					("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}


}
