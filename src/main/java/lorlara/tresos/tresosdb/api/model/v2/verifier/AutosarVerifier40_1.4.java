package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IAssemblySwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ICompositionSwComponentType;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.IDelegationSwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwComponentPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.ISwConnector;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition.instancerefs.IComponentInCompositionInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IExternalTriggeringPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Version-specific verifier. Each override tests one model element for the properties it must have
 * and adds one status entry for each property that fails. Nothing here throws or stops early on a
 * failed check. An element with several bad properties yields several entries, in the order the
 * checks appear.
 */
public class AutosarVerifier40_1 extends AbstractVerifier
{

	/**
	 * The pattern shared by every check: ask the element whether the property is valid, then
	 * record a status only if a status object was passed in. A null status is allowed, and then
	 * nothing is reported.
	 */
	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent,
			APIOperationStatus operationStatus)
	{
		// The validity query is on the left of &&, so it runs even when operationStatus is null.
		// Putting the null test first would skip that call for callers that pass no status.
		if (!dataWriteCompletedEvent.isEventSourceValid() && operationStatus != null)
		{
			// The first two arguments are literal property and element names shown in the status.
			// Renaming a model property does not update them. The last argument comes from the
			// inherited helper and places the offending element in the message.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)));
		}
	}

	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
			APIOperationStatus operationStatus)
	{
		if (!internalTriggerOccurredEvent.isEventSourceValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource", "InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)));
		}
	}

	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent,
			APIOperationStatus operationStatus)
	{
		// Activation and the mode count are checked independently. One event can therefore add
		// both an AA3 and an RA9B entry.
		if (!swcModeSwitchEvent.isActivationValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)));
		}
		// The number of modes must lie in the range 1 to 2 inclusive.
		int modeSize = swcModeSwitchEvent.getModes().size();
		// Example: 0 modes or 3 modes are reported, while 1 or 2 pass. There is no check that the
		// list itself is non-null.
		if ((modeSize > 2 || modeSize < 1) && operationStatus != null)
		{
			// The trailing strings are the lower bound "1", the upper bound "2" and the actual
			// count. They must stay in line with the condition above. The count is read again here
			// instead of reusing modeSize, so both reads must see the same list.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "1", "2", Integer.toString(swcModeSwitchEvent.getModes().size())));
		}
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,
			APIOperationStatus operationStatus)
	{
		if (!modeSwitchPoint.isModeGroupValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeSwitchPoint", this.getNearestIdentifiableClassNameAndAsPath(modeSwitchPoint)));
		}
	}

	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint,
			APIOperationStatus operationStatus)
	{
		if (!modeAccessPoint.isModeGroupValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup", "ModeAccessPoint", this.getNearestIdentifiableClassNameAndAsPath(modeAccessPoint)));
		}
	}

	@Override
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint,
			APIOperationStatus operationStatus)
	{
		if (!serverCallPoint.isTimeoutValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", this.getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint,
			APIOperationStatus operationStatus)
	{

	}
	
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint,
			APIOperationStatus operationStatus)
	{
		
	}

	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint,
			APIOperationStatus operationStatus)
	{
		if (!asynchronousServerCallResultPoint.isAsynchronousServerCallPointValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("asynchronousServerCallPoint", "AsynchronousServerCallResultPoint", this.getNearestIdentifiableClassNameAndAsPath(asynchronousServerCallResultPoint)));
		}
	}

	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef variableInImplementationDataInstanceRef,
			APIOperationStatus operationStatus)
	{
		if (!variableInImplementationDataInstanceRef.isTargetDataPrototypeValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype", "ArVariableInImplementationDataInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(variableInImplementationDataInstanceRef)));
		}
	}

	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef,
			APIOperationStatus operationStatus)
	{
		
	}
	
	@Override
	public void verifyParameterAccess(IParameterAccess parameterAccess,
			APIOperationStatus operationStatus)
	{
		if (!parameterAccess.isAccessedParameterValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedParameter", "ParameterAccess", this.getNearestIdentifiableClassNameAndAsPath(parameterAccess)));
		}
	}
	
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef,
			APIOperationStatus operationStatus)
	{

	}
	
	@Override
	public void verifyVariableAccess(IVariableAccess variableAccess,
			APIOperationStatus operationStatus)
	{
		if (!variableAccess.isAccessedVariableValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("accessedVariable", "VariableAccess", this.getNearestIdentifiableClassNameAndAsPath(variableAccess)));
		}
	}

	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyRoleBasedDataAssignment(IRoleBasedDataAssignment roleBasedDataAssignment,
			APIOperationStatus operationStatus)
	{
		if (!roleBasedDataAssignment.isRoleValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedDataAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedDataAssignment)));
		}
	}

	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency,
			APIOperationStatus operationStatus)
	{
		if (!swcServiceDependency.isServiceNeedsValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("serviceNeeds", "SwcServiceDependency", this.getNearestIdentifiableClassNameAndAsPath(swcServiceDependency)));
		}
	}

	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment,
			APIOperationStatus operationStatus)
	{
		// Role and port prototype are separate checks under different codes (AA3 and RA1). A
		// failing role does not suppress the port check.
		if (!roleBasedPortAssignment.isRoleValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("role", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
		if (!roleBasedPortAssignment.isPortPrototypeValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("portPrototype", "RoleBasedPortAssignment", this.getNearestIdentifiableClassNameAndAsPath(roleBasedPortAssignment)));
		}
	}

	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory,
			APIOperationStatus operationStatus)
	{
		// The type definition, type and init value checks are independent. A single memory can add
		// up to three AA3 entries, in this order.
		if (!perInstanceMemory.isTypeDefinitionValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("typeDefinition", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		if (!perInstanceMemory.isTypeValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("type", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
		if (!perInstanceMemory.isInitValueValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("initValue", "PerInstanceMemory", this.getNearestIdentifiableClassNameAndAsPath(perInstanceMemory)));
		}
	}
	
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint externalTriggeringPoint,
			APIOperationStatus operationStatus)
	{

	}
	
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps instantiationDataDefProps,
			APIOperationStatus operationStatus)
	{
		if (!instantiationDataDefProps.isSwDataDefPropsValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("swDataDefProps", "InstantiationDataDefProps", this.getNearestIdentifiableClassNameAndAsPath(instantiationDataDefProps)));
		}
	}
	
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet includedDataTypeSet,
			APIOperationStatus operationStatus)
	{
		// At least one data type is required. An empty set is reported with minimum "1" and actual
		// "0". Any non-empty set passes whatever it contains.
		if (includedDataTypeSet.getDataTypes().size() < 1 && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("dataType", "IncludedDataTypeSet", this.getNearestIdentifiableClassNameAndAsPath(includedDataTypeSet), "1", Integer.toString(includedDataTypeSet.getDataTypes().size())));
		}
	}

	@Override
	public void verifyCompositionSwComponentType(ICompositionSwComponentType compositionSwComponentType,
			APIOperationStatus operationStatus)
	{
		// A composition needs at least one component prototype. With none, the entry carries
		// minimum "1" and the actual size, which is always "0" here because the condition only
		// holds for an empty list.
		if (compositionSwComponentType.getComponents().size() < 1 && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("component", "CompositionSwComponentType", this.getNearestIdentifiableClassNameAndAsPath(compositionSwComponentType), "1", Integer.toString(compositionSwComponentType.getComponents().size())));
		}
	}

	@Override
	public void verifySwConnector(ISwConnector swConnector,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyAssemblySwConnector(IAssemblySwConnector assemblySwConnector,
			APIOperationStatus operationStatus)
	{
		// Provider and requester are each checked, so a connector with both ends invalid adds two
		// RA7 entries, provider first.
		if (!assemblySwConnector.isProviderValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("provider", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
		}
		if (!assemblySwConnector.isRequesterValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("requester", "AssemblySwConnector", this.getNearestIdentifiableClassNameAndAsPath(assemblySwConnector)));
		}
	}

	@Override
	public void verifyDelegationSwConnector(IDelegationSwConnector delegationSwConnector,
			APIOperationStatus operationStatus)
	{
		// The outer port is reported under RA1 and the inner port under RA7. Keep the codes
		// attached to the right property when editing.
		if (!delegationSwConnector.isOuterPortValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("outerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
		if (!delegationSwConnector.isInnerPortValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("innerPort", "DelegationSwConnector", this.getNearestIdentifiableClassNameAndAsPath(delegationSwConnector)));
		}
	}

	@Override
	public void verifySwComponentPrototype(ISwComponentPrototype swComponentPrototype,
			APIOperationStatus operationStatus)
	{
		if (!swComponentPrototype.isTypeValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("type", "SwComponentPrototype", this.getNearestIdentifiableClassNameAndAsPath(swComponentPrototype)));
		}
	}

	@Override
	public void verifyPPortInCompositionInstanceRef(IPPortInCompositionInstanceRef pPortInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// For the provided-port reference the target is checked before the context component. The
		// required-port reference below uses the opposite order, which changes the order of
		// entries in the status.
		if (!pPortInCompositionInstanceRef.isTargetPPortValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetPPort", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
		if (!pPortInCompositionInstanceRef.isContextComponentValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "PPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(pPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyRPortInCompositionInstanceRef(IRPortInCompositionInstanceRef rPortInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// Context component comes first here, then the target port. Both are RA1 checks and both
		// can be reported together.
		if (!rPortInCompositionInstanceRef.isContextComponentValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("contextComponent", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
		if (!rPortInCompositionInstanceRef.isTargetRPortValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetRPort", "RPortInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(rPortInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyComponentInCompositionInstanceRef(IComponentInCompositionInstanceRef componentInCompositionInstanceRef,
			APIOperationStatus operationStatus)
	{
		// Only the target component is checked for this reference. No context check is made.
		if (!componentInCompositionInstanceRef.isTargetComponentValid() && operationStatus != null)
		{
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetComponent", "ComponentInCompositionInstanceRef", this.getNearestIdentifiableClassNameAndAsPath(componentInCompositionInstanceRef)));
		}
	}

	@Override
	public void verifyPortInCompositionTypeInstanceRef(IPortInCompositionTypeInstanceRef portInCompositionTypeInstanceRef,
			APIOperationStatus operationStatus)
	{

	}

	@Override
	public void verifyNvBlockDataMapping(INvBlockDataMapping nvBlockDataMapping,
			APIOperationStatus operationStatus)
	{
		if (!nvBlockDataMapping.isNvRamBlockElementValid() && operationStatus != null)
		{
			// This uses the same literal-name pattern as the other checks. "nvRamBlockElement"
			// must match the property name that callers expect in messages.
			operationStatus.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("nvRamBlockElement", "NvBlockDataMapping", this.getNearestIdentifiableClassNameAndAsPath(nvBlockDataMapping)));
		}
	}

}
