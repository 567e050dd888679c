package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.accesscount.IAccessCount;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ICommunicationBufferLocking;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.ISwcSupportedFeature;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IBackgroundEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IDataWriteCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInitEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IInternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOsTaskExecutionEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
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
 * Each verify method checks one element type against the rules of this verifier and reports every
 * rule it breaks by adding an entry to status. A null status runs the same checks but leaves no
 * trace, since nothing is returned or thrown. The methods with empty bodies set no rule for that
 * element, so every instance of it passes.
 */
public class AutosarVerifier47_23 extends AbstractVerifier {
	@Override
	public void verifySubElementRef(ISubElementRef entity, APIOperationStatus status) {
	}
	/**
	 * No rule applies to this element in this verifier, so status is never changed and a null
	 * entity is accepted.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef entity, APIOperationStatus status) {
	}
	/**
	 * Allows 0 to 2 text table mappings, bounds included. For example, 3 mappings add RA9B with
	 * the bounds "0" and "2" and the actual count "3".
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping entity, APIOperationStatus status) {
		// entity must be non-null here, because getTextTableMappings() is called on it before any
		// check.
		int num = entity.getTextTableMappings().size();
		// size() is never negative, so only the upper bound of 2 can fail. The num >= 0 half only
		// mirrors the "0" lower bound sent in the report.
		if (num <= 2 && num >= 0)
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(entity), "0", "2", Integer.toString(entity.getTextTableMappings().size())));
	}
	@Override
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeDeclarationMapping(IModeDeclarationMapping entity, APIOperationStatus status) {
	}
	@Override
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping entity, APIOperationStatus status) {
	}
	@Override
	public void verifyMetaDataItemSet(IMetaDataItemSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyMetaDataItem(IMetaDataItem entity, APIOperationStatus status) {
	}
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcImplementation(ISwcImplementation entity, APIOperationStatus status) {
	}
	/**
	 * Only the canBeInvokedConcurrently flag is checked. A valid flag returns at once and leaves
	 * status untouched.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity entity, APIOperationStatus status) {
		if (entity.isCanBeInvokedConcurrentlyValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * Only the supportsMultipleInstantiation flag is checked. On failure, AA3 is added with that
	 * attribute name and the path of the behavior.
	 */
	@Override
	public void verifySwcInternalBehavior(ISwcInternalBehavior entity, APIOperationStatus status) {
		if (entity.isSupportsMultipleInstantiationValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy entity, APIOperationStatus status) {
	}
	/**
	 * The two attribute checks do not depend on each other and neither one returns early. A single
	 * PortAPIOption can therefore add two AA3 entries, one for enableTakeAddress and one for
	 * indirectAPI.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption entity, APIOperationStatus status) {
		// report failing verification
		if (!entity.isEnableTakeAddressValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(entity)));
		// report failing verification
		if (!entity.isIndirectAPIValid() && status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * Unlike the AA3 checks, a bad valueType is reported with the RA1 status. It takes the same
	 * three arguments: attribute name, element type name and the entity's path.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue entity, APIOperationStatus status) {
		if (entity.isValueTypeValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifyCommunicationBufferLocking(ICommunicationBufferLocking entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcSupportedFeature(ISwcSupportedFeature entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyTimingEvent(ITimingEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent entity, APIOperationStatus status) {
	}
	/**
	 * Only the timeout attribute of the wait point is checked. Whether it is valid is decided by
	 * isTimeoutValid() on the entity, not here.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint entity, APIOperationStatus status) {
		if (entity.isTimeoutValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	/**
	 * The generic event check adds nothing here. Any rules for events belong to the specific event
	 * methods, such as verifySwcModeSwitchEvent.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyBackgroundEvent(IBackgroundEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent entity, APIOperationStatus status) {
	}
	/**
	 * Same 0 to 2 range rule as for text table mappings, applied to the modes of the event. For
	 * example, 4 modes add RA9B with "0", "2" and "4".
	 */
	@Override
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent entity, APIOperationStatus status) {
		// entity must be non-null, because getModes() is dereferenced before the range test.
		int num = entity.getModes().size();
		if (num <= 2 && num >= 0)
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(entity), "0", "2", Integer.toString(entity.getModes().size())));
	}
	@Override
	public void verifyInitEvent(IInitEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyModeAccessPoint(IModeAccessPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet entity, APIOperationStatus status) {
	}
	/**
	 * Same timeout rule as for WaitPoint, but the report names "ServerCallPoint" as the element
	 * type.
	 */
	@Override
	public void verifyServerCallPoint(IServerCallPoint entity, APIOperationStatus status) {
		if (entity.isTimeoutValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
	@Override
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAutosarParameterRef(IAutosarParameterRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyParameterAccess(IParameterAccess entity, APIOperationStatus status) {
	}
	@Override
	public void verifyAutosarVariableRef(IAutosarVariableRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariableAccess(IVariableAccess entity, APIOperationStatus status) {
	}
	@Override
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef entity, APIOperationStatus status) {
	}
	@Override
	public void verifySwcServiceDependency(ISwcServiceDependency entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment entity, APIOperationStatus status) {
	}
	@Override
	public void verifyPerInstanceMemory(IPerInstanceMemory entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyExternalTriggeringPoint(IExternalTriggeringPoint entity, APIOperationStatus status) {
	}
	@Override
	public void verifyVariationPointProxy(IVariationPointProxy entity, APIOperationStatus status) {
	}
	@Override
	public void verifyInstantiationDataDefProps(IInstantiationDataDefProps entity, APIOperationStatus status) {
	}
	@Override
	public void verifyIncludedDataTypeSet(IIncludedDataTypeSet entity, APIOperationStatus status) {
	}
	@Override
	public void verifyRunnableEntityArgument(IRunnableEntityArgument entity, APIOperationStatus status) {
	}
	/**
	 * Only the value attribute is checked. A failure adds AA3 naming "value" and "AccessCount".
	 */
	@Override
	public void verifyAccessCount(IAccessCount entity, APIOperationStatus status) {
		if (entity.isValueValid())
			return;
		// report failing verification
		if (status != null)
			status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("value", "AccessCount", getNearestIdentifiableClassNameAndAsPath(entity)));
	}
}
