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
 * Each verify method checks one element type and adds an entry to the given operation status for
 * every rule the element breaks. Nothing here throws on a failed rule, and a method never stops at
 * its first failure. The element argument must be non-null, because every check calls a method on
 * it first. The status may be null, and then the checks still run but nothing is recorded.
 */
public class AutosarVerifier42_10 extends AbstractVerifier
{

	/**
	 * Verify included mode declaration group set.
	 *
	 * @param includedModeDeclarationGroupSet the included mode declaration group set
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
			APIOperationStatus pOperationStatus)
	{
		// Only an empty mode declaration group list fails. One group or more passes, and the code
		// sets no upper bound.
		if((includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1) && (pOperationStatus != null))
		{
			// The last two arguments are the threshold from the condition, as text, and the
			// current count. An empty set therefore reports "1" and "0". The count is read again
			// here, not reused from the condition.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet",
					getNearestIdentifiableClassNameAndAsPath(includedModeDeclarationGroupSet), "1",
					Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
		}
	}

	/**
	 * Verify server call point.
	 *
	 * @param serverCallPoint the server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus pOperationStatus)
	{
		// The && operator evaluates the validity getter before the null test on the status. So the
		// getter runs even when no status is collected.
		if((serverCallPoint.isTimeoutValid() == false) && (pOperationStatus != null))
		{
			// The attribute name and element type are fixed strings. They do not follow a renamed
			// getter or interface, so keep them in step by hand.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint",
					getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	/**
	 * Verify synchronous server call point.
	 *
	 * @param synchronousServerCallPoint the synchronous server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify asynchronous server call point.
	 *
	 * @param asynchronousServerCallPoint the asynchronous server call point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify asynchronous server call result point.
	 *
	 * @param asynchronousServerCallResultPoint the asynchronous server call result point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAsynchronousServerCallResultPoint(
			IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus pOperationStatus)
	{
		// Only the link to the asynchronous server call point is checked here. Other attributes of
		// the result point are not checked by this method.
		if((asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint",
					"AsynchronousServerCallResultPoint",
					getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	/**
	 * Verify ar variable in implementation data instance ref.
	 *
	 * @param arVariableInImplementationDataInstanceRef the ar variable in implementation data instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(
			IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The message names targetDataPrototype as the failing attribute, whatever the getter
		// decides is invalid.
		if((arVariableInImplementationDataInstanceRef.isTargetDataPrototypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype",
					"ArVariableInImplementationDataInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(arVariableInImplementationDataInstanceRef)));
		}
	}

	/**
	 * Verify autosar parameter ref.
	 *
	 * @param autosarParameterRef the autosar parameter ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify parameter access.
	 *
	 * @param parameterAccess the parameter access
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus pOperationStatus)
	{
		// This reports a different failure kind than the reference checks below that use
		// RA1_VERIFICATION_FAILED. Changing the kind changes the status entry callers see.
		if((parameterAccess.isAccessedParameterValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter",
					"ParameterAccess", getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}

	/**
	 * Verify autosar variable ref.
	 *
	 * @param autosarVariableRef the autosar variable ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify variable access.
	 *
	 * @param variableAccess the variable access
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus pOperationStatus)
	{
		// This follows the same rule as the parameter access check above and uses the same failure
		// kind, with the variable attribute name instead.
		if((variableAccess.isAccessedVariableValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable",
					"VariableAccess", getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}

	/**
	 * Verify variable in atomic SWC type instance ref.
	 *
	 * @param variableInAtomicSWCTypeInstanceRef the variable in atomic SWC type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(
			IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify parameter in atomic SWC type instance ref.
	 *
	 * @param parameterInAtomicSWCTypeInstanceRef the parameter in atomic SWC type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(
			IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify swc service dependency.
	 *
	 * @param swcServiceDependency the swc service dependency
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus pOperationStatus)
	{
		// At most one entry is added, and only when the serviceNeeds getter reports invalid.
		if((swcServiceDependency.isServiceNeedsValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds",
					"SwcServiceDependency", getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	/**
	 * Verify role based port assignment.
	 *
	 * @param roleBasedPortAssignment the role based port assignment
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus pOperationStatus)
	{
		// The role and port prototype checks are independent. One assignment can add two entries,
		// role first and port prototype second.
		if((roleBasedPortAssignment.isRoleValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment",
					getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		// This runs whether or not the role check failed, so both faults show up in one pass.
		if((roleBasedPortAssignment.isPortPrototypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype",
					"RoleBasedPortAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	/**
	 * Verify role based data type assignment.
	 *
	 * @param roleBasedDataTypeAssignment the role based data type assignment
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment,
			APIOperationStatus pOperationStatus)
	{
		// The role check mirrors the port assignment above and uses the same failure kind for the
		// role attribute.
		if((roleBasedDataTypeAssignment.isRoleValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role",
					"RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
		// This is independent of the role check. Both entries can be added, in this order.
		if((roleBasedDataTypeAssignment.isUsedImplementationDataTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("usedImplementationDataType",
					"RoleBasedDataTypeAssignment", getNearestIdentifiableClassNameAndAsPath(roleBasedDataTypeAssignment)));
		}
	}

	/**
	 * Verify per instance memory.
	 *
	 * @param perInstanceMemory the per instance memory
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus pOperationStatus)
	{
		// Both type checks on per instance memory report the same failure kind. Only the attribute
		// name tells the two entries apart.
		if((perInstanceMemory.isTypeDefinitionValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition",
					"PerInstanceMemory", getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		// This is checked even when typeDefinition already failed. An element with both faults
		// adds two entries.
		if((perInstanceMemory.isTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}

	/**
	 * Verify internal triggering point.
	 *
	 * @param internalTriggeringPoint the internal triggering point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify external triggering point.
	 *
	 * @param externalTriggeringPoint the external triggering point
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify variation point proxy.
	 *
	 * @param variationPointProxy the variation point proxy
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy variationPointProxy, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify instantiation data def props.
	 *
	 * @param instantiationDataDefProps the instantiation data def props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus pOperationStatus)
	{
		// Only swDataDefProps is checked for instantiation data def props.
		if((instantiationDataDefProps.isSwDataDefPropsValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps",
					"InstantiationDataDefProps", getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}

	/**
	 * Verify included data type set.
	 *
	 * @param includedDataTypeSet the included data type set
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet, APIOperationStatus pOperationStatus)
	{
		// This is the same minimum-count rule as the mode declaration group set. An empty data
		// type list fails, and any non-empty list passes.
		if((includedDataTypeSet.getDataTypes().size() < 1) && (pOperationStatus != null))
		{
			// The expected "1" and the actual count are passed as separate text values. An empty
			// list reports "1" and "0".
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet",
					getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1",
					Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	/**
	 * Verify runnable entity argument.
	 *
	 * @param runnableEntityArgument the runnable entity argument
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument runnableEntityArgument,
			APIOperationStatus pOperationStatus)
	{
		// Only the symbol attribute of a runnable entity argument is checked.
		if((runnableEntityArgument.isSymbolValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol",
					"RunnableEntityArgument", getNearestIdentifiableClassNameAndAsPath(runnableEntityArgument)));
		}
	}

	/**
	 * Verify composition SW component type.
	 *
	 * @param compositionSwComponentType the composition SW component type
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify SW connector.
	 *
	 * @param swConnector the SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwConnector(ISwConnector swConnector, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify assembly SW connector.
	 *
	 * @param assemblySwConnector the assembly SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector, APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify delegation SW connector.
	 *
	 * @param delegationSwConnector the delegation SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector,
			APIOperationStatus pOperationStatus)
	{
		// The outer and inner port checks use different failure kinds, RA1 for the outer port and
		// RA7 for the inner port. Keep that pairing when editing.
		if((delegationSwConnector.isOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort",
					"DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		// This runs independently of the outer port check. A connector can add two entries, outer
		// first.
		if((delegationSwConnector.isInnerPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort",
					"DelegationSwConnector", getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	/**
	 * Verify SW component prototype.
	 *
	 * @param swComponentPrototype the SW component prototype
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype, APIOperationStatus pOperationStatus)
	{
		// A prototype with an invalid type adds one entry. No other attribute of the prototype is
		// checked here.
		if((swComponentPrototype.isTypeValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type",
					"SwComponentPrototype", getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	/**
	 * Verify instantiation RTE event props.
	 *
	 * @param instantiationRTEEventProps the instantiation RTE event props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationRTEEventProps(IInstantiationRTEEventProps instantiationRTEEventProps,
			APIOperationStatus pOperationStatus)
	{
		// shortLabel and refinedEvent are checked separately and use different failure kinds. One
		// element can add both entries.
		if((instantiationRTEEventProps.isShortLabelValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("shortLabel",
					"InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
		// This runs even after a shortLabel failure. The order of entries is shortLabel, then
		// refinedEvent.
		if((instantiationRTEEventProps.isRefinedEventValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("refinedEvent",
					"InstantiationRTEEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationRTEEventProps)));
		}
	}

	/**
	 * Verify instantiation timing event props.
	 *
	 * @param instantiationTimingEventProps the instantiation timing event props
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstantiationTimingEventProps(IInstantiationTimingEventProps instantiationTimingEventProps,
			APIOperationStatus pOperationStatus)
	{
		// Only the period attribute is checked for timing event props.
		if((instantiationTimingEventProps.isPeriodValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period",
					"InstantiationTimingEventProps", getNearestIdentifiableClassNameAndAsPath(instantiationTimingEventProps)));
		}
	}

	/**
	 * Verify pass through SW connector.
	 *
	 * @param passThroughSwConnector the pass through SW connector
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPassThroughSwConnector(IPassThroughSwConnector passThroughSwConnector,
			APIOperationStatus pOperationStatus)
	{
		// Both outer ports of a pass-through connector are checked with the same failure kind.
		// Only the attribute name tells the two entries apart.
		if((passThroughSwConnector.isProvidedOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("providedOuterPort",
					"PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
		// This is independent of the provided port check. A connector with both ports invalid adds
		// two entries.
		if((passThroughSwConnector.isRequiredOuterPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("requiredOuterPort",
					"PassThroughSwConnector", getNearestIdentifiableClassNameAndAsPath(passThroughSwConnector)));
		}
	}

	/**
	 * Verify P port in composition instance ref.
	 *
	 * @param pPortInCompositionInstanceRef the p port in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The target port and context component are checked independently. Here the target port
		// comes first, while the R port reference below checks the context first.
		if((pPortInCompositionInstanceRef.isTargetPPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort",
					"PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		// This runs whether or not the target port check failed.
		if((pPortInCompositionInstanceRef.isContextComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
					"PPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify R port in composition instance ref.
	 *
	 * @param rPortInCompositionInstanceRef the r port in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// The context component is checked before the target R port. That is the reverse of the P
		// port reference above, so the entry order differs between the two.
		if((rPortInCompositionInstanceRef.isContextComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent",
					"RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		// This is independent of the context check. Both entries can be added for one reference.
		if((rPortInCompositionInstanceRef.isTargetRPortValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort",
					"RPortInCompositionInstanceRef", getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify component in composition instance ref.
	 *
	 * @param componentInCompositionInstanceRef the component in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// Only targetComponent is checked for this instance reference.
		if((componentInCompositionInstanceRef.isTargetComponentValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus
					.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent",
							"ComponentInCompositionInstanceRef",
							getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify port in composition type instance ref.
	 *
	 * @param portInCompositionTypeInstanceRef the port in composition type instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus pOperationStatus)
	{
		// nothing required for this class
	}

	/**
	 * Verify instance event in composition instance ref.
	 *
	 * @param instanceEventInCompositionInstanceRef the instance event in composition instance ref
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyInstanceEventInCompositionInstanceRef(
			IInstanceEventInCompositionInstanceRef instanceEventInCompositionInstanceRef, APIOperationStatus pOperationStatus)
	{
		// This applies the same minimum-count rule as the included sets: an empty context
		// prototype list fails. The count check comes before the target event check, so its entry
		// is added first.
		if((instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size() < 1) && (pOperationStatus != null))
		{
			// An empty list reports the threshold "1" and the actual count "0". The count is read
			// again for the message.
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("contextComponentPrototype",
					"InstanceEventInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef), "1",
					Integer.toString(instanceEventInCompositionInstanceRef.getContextComponentPrototypes().size())));
		}
		// This runs even when the context list is empty, so one reference can add both a count
		// entry and a target event entry.
		if((instanceEventInCompositionInstanceRef.isTargetEventValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetEvent",
					"InstanceEventInCompositionInstanceRef",
					getNearestIdentifiableClassNameAndAsPath(instanceEventInCompositionInstanceRef)));
		}
	}

	/**
	 * Verify nv block data mapping.
	 *
	 * @param nvBlockDataMapping the nv block data mapping
	 * @param pOperationStatus the operation status
	 */
	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping, APIOperationStatus pOperationStatus)
	{
		// Only nvRamBlockElement is checked for the mapping.
		if((nvBlockDataMapping.isNvRamBlockElementValid() == false) && (pOperationStatus != null))
		{
			pOperationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement",
					"NvBlockDataMapping", getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}
}
