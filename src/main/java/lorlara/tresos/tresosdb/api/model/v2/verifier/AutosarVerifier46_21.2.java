package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IApplicationCompositeDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IDataPrototypeMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItem;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IMetaDataItemSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableValuePair;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITriggerInterfaceMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcExclusiveAreaPolicy;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArParameterInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IArVariableInImplementationDataInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarParameterRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IAutosarVariableRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IParameterAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IParameterInAtomicSWCTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.instancerefsusage.IVariableInAtomicSWCTypeInstanceRef;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallResultPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedDataTypeAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.IRoleBasedPortAssignment;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servicemapping.ISwcServiceDependency;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.trigger.IInternalTriggeringPoint;

/**
 * Verification rules for one set of model element types. Each verify method inspects a single
 * element and, when a rule fails, adds an entry to the given status. No method throws for a failed
 * rule or returns a result, so the status is the only place findings appear. Methods with empty
 * bodies accept every element of their type. A null status is allowed everywhere: the check still
 * runs, but its outcome is discarded. A null element is not allowed where a body exists, because
 * it is dereferenced before the status is tested.
 */
public class AutosarVerifier46_21 extends AbstractVerifier
{

	/**
	 * Verifies DataPrototypeMapping.
	 *
	 * checks:
     *    - Verifies if textTableMapping's amount is within 0 to 2
	 */
	public void verifyDataPrototypeMapping(IDataPrototypeMapping dataPrototypeMapping, APIOperationStatus status)
	{
		// Only the number of mappings is checked here; the entries themselves are not inspected by
		// this method.
		int contentSize = dataPrototypeMapping.getTextTableMappings().size();
		// The accepted range is 0 to 2 inclusive, so zero, one or two text table mappings pass.
		// For three mappings the status gets an RA9B entry with lower bound "0", upper bound "2"
		// and actual count "3", all passed as strings. The bounds in the condition and in the
		// message must be changed together.
		if(contentSize > 2 || contentSize < 0)
		{
			// With a null status a count outside the range goes unreported. Callers that need the
			// finding must pass a status.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "DataPrototypeMapping", getNearestIdentifiableClassNameAndAsPath(dataPrototypeMapping), "0", "2", "" + dataPrototypeMapping.getTextTableMappings().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyTextTableMapping(ITextTableMapping textTableMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTextTableValuePair(ITextTableValuePair textTableValuePair, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeInterfaceMapping(IModeInterfaceMapping modeInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerInterfaceMapping(IClientServerInterfaceMapping clientServerInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerOperationMapping(IClientServerOperationMapping clientServerOperationMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTriggerInterfaceMapping(ITriggerInterfaceMapping triggerInterfaceMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyApplicationCompositeDataTypeSubElementRef(IApplicationCompositeDataTypeSubElementRef applicationCompositeDataTypeSubElementRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySubElementRef(ISubElementRef subElementRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyImplementationDataTypeSubElementRef(IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef, APIOperationStatus status)
	{
	}

	/**
	 * Verifies SubElementMapping.
	 *
	 * checks:
     *    - Verifies if textTableMapping's amount is within 0 to 2
	 */
	public void verifySubElementMapping(ISubElementMapping subElementMapping, APIOperationStatus status)
	{
		// Same rule as for DataPrototypeMapping: at most two text table mappings. The report
		// differs only in the element name "SubElementMapping".
		int contentSize = subElementMapping.getTextTableMappings().size();
		// Keep the bounds here in step with the "0" and "2" passed to the failure entry below.
		if(contentSize > 2 || contentSize < 0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping", "SubElementMapping", getNearestIdentifiableClassNameAndAsPath(subElementMapping), "0", "2", "" + subElementMapping.getTextTableMappings().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyModeDeclarationMappingSet(IModeDeclarationMappingSet modeDeclarationMappingSet, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyClientServerApplicationErrorMapping(IClientServerApplicationErrorMapping clientServerApplicationErrorMapping, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyMetaDataItemSet(IMetaDataItemSet metaDataItemSet, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyMetaDataItem(IMetaDataItem metaDataItem, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status)
	{
	}

	/**
	 * Verifies RunnableEntity.
	 *
	 * checks:
	 *    - checks if "canBeInvokedConcurrently" is set to a valid value
	 */
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status)
	{
		// Whether the flag holds a valid value is decided by the element itself. This method only
		// turns a false answer into an AA3 entry that names the attribute
		// "canBeInvokedConcurrently".
		boolean res0 = runnableEntity.isCanBeInvokedConcurrentlyValid();
		if(!res0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently", "RunnableEntity", getNearestIdentifiableClassNameAndAsPath(runnableEntity)));
		}
	}

	/**
	 * Verifies SwcInternalBehavior.
	 *
	 * checks:
	 *    - checks if "supportsMultipleInstantiation" is set to a valid value
	 */
	public void verifySwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status)
	{
		// As for RunnableEntity, validity is decided by the element. A false answer becomes an AA3
		// entry that names "supportsMultipleInstantiation".
		boolean res0 = swcInternalBehavior.isSupportsMultipleInstantiationValid();
		if(!res0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation", "SwcInternalBehavior", getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)));
		}
	}

		/** {@inheritDoc} */
	public void verifySwcExclusiveAreaPolicy(ISwcExclusiveAreaPolicy swcExclusiveAreaPolicy, APIOperationStatus status)
	{
	}

	/**
	 * Verifies PortAPIOption.
	 *
	 * checks:
	 *    - checks if "enableTakeAddress" is set to a valid value
	 *    - checks if "indirectAPI" is set to a valid value
	 */
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status)
	{
		// The two attribute checks are independent, and a failure of the first does not skip the
		// second. An option with both attributes invalid yields two AA3 entries: enableTakeAddress
		// first, then indirectAPI.
		boolean res0 = portAPIOption.isEnableTakeAddressValid();
		if(!res0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
		// Runs even when enableTakeAddress has already failed, so one call can report both
		// attributes.
		boolean res1 = portAPIOption.isIndirectAPIValid();
		if(!res1)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI", "PortAPIOption", getNearestIdentifiableClassNameAndAsPath(portAPIOption)));
		}
	}

	/**
	 * Verifies PortDefinedArgumentValue.
	 *
	 * checks:
	 *    - checks if "valueType" is set to a valid value
	 */
	public void verifyPortDefinedArgumentValue(IPortDefinedArgumentValue portDefinedArgumentValue, APIOperationStatus status)
	{
		// This failure is reported with RA1_VERIFICATION_FAILED, not the AA3 code used by the
		// other attribute validity checks in this class. It therefore shows up under a different
		// status code.
		boolean res0 = portDefinedArgumentValue.isValueTypeValid();
		if(!res0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType", "PortDefinedArgumentValue", getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)));
		}
	}

		/** {@inheritDoc} */
	public void verifyCommunicationBufferLocking(ICommunicationBufferLocking communicationBufferLocking, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcSupportedFeature(ISwcSupportedFeature swcSupportedFeature, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status)
	{
	}

	/**
	 * Verifies WaitPoint.
	 *
	 * checks:
	 *    - checks if "timeout" is set to a valid value
	 */
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status)
	{
		// WaitPoint and ServerCallPoint both report the attribute name "timeout". The element type
		// name passed second is what tells the two reports apart.
		boolean res0 = waitPoint.isTimeoutValid();
		if(!res0)
		{
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "WaitPoint", getNearestIdentifiableClassNameAndAsPath(waitPoint)));
		}
	}

		/** {@inheritDoc} */
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyDataWriteCompletedEvent(IDataWriteCompletedEvent dataWriteCompletedEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyInternalTriggerOccurredEvent(IInternalTriggerOccurredEvent internalTriggerOccurredEvent, APIOperationStatus status)
	{
	}

	/**
	 * Verifies SwcModeSwitchEvent.
	 *
	 * checks:
     *    - Verifies if mode's amount is within 0 to 2
	 */
	public void verifySwcModeSwitchEvent(ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status)
	{
		// Same 0 to 2 inclusive rule as for text table mappings, applied to the modes of the
		// event. An event with no modes passes. With three modes the entry carries "mode",
		// "SwcModeSwitchEvent", the element path, "0", "2" and "3".
		int contentSize = swcModeSwitchEvent.getModes().size();
		if(contentSize > 2 || contentSize < 0)
		{
			// With a null status a count above two goes unreported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode", "SwcModeSwitchEvent", getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent), "0", "2", "" + swcModeSwitchEvent.getModes().size()));
		}
	}

		/** {@inheritDoc} */
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcModeManagerErrorEvent(ISwcModeManagerErrorEvent swcModeManagerErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyOsTaskExecutionEvent(IOsTaskExecutionEvent osTaskExecutionEvent, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyIncludedModeDeclarationGroupSet(IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet, APIOperationStatus status)
	{
	}

	/**
	 * Verifies ServerCallPoint.
	 *
	 * checks:
	 *    - checks if "timeout" is set to a valid value
	 */
	public void verifyServerCallPoint(IServerCallPoint serverCallPoint, APIOperationStatus status)
	{
		// Reported with the same attribute name as the WaitPoint check; only "ServerCallPoint" in
		// the entry distinguishes the two.
		boolean res0 = serverCallPoint.isTimeoutValid();
		if(!res0)
		{
			// With a null status an invalid timeout goes unreported.
			if(status != null)
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout", "ServerCallPoint", getNearestIdentifiableClassNameAndAsPath(serverCallPoint)));
		}
	}

		/** {@inheritDoc} */
	public void verifySynchronousServerCallPoint(ISynchronousServerCallPoint synchronousServerCallPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallPoint(IAsynchronousServerCallPoint asynchronousServerCallPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAsynchronousServerCallResultPoint(IAsynchronousServerCallResultPoint asynchronousServerCallResultPoint, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyArVariableInImplementationDataInstanceRef(IArVariableInImplementationDataInstanceRef arVariableInImplementationDataInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAutosarParameterRef(IAutosarParameterRef autosarParameterRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyParameterAccess(IParameterAccess parameterAccess, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyAutosarVariableRef(IAutosarVariableRef autosarVariableRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyVariableAccess(IVariableAccess variableAccess, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyArParameterInImplementationDataInstanceRef(IArParameterInImplementationDataInstanceRef arParameterInImplementationDataInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyVariableInAtomicSWCTypeInstanceRef(IVariableInAtomicSWCTypeInstanceRef variableInAtomicSWCTypeInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyParameterInAtomicSWCTypeInstanceRef(IParameterInAtomicSWCTypeInstanceRef parameterInAtomicSWCTypeInstanceRef, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifySwcServiceDependency(ISwcServiceDependency swcServiceDependency, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyRoleBasedPortAssignment(IRoleBasedPortAssignment roleBasedPortAssignment, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyRoleBasedDataTypeAssignment(IRoleBasedDataTypeAssignment roleBasedDataTypeAssignment, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyPerInstanceMemory(IPerInstanceMemory perInstanceMemory, APIOperationStatus status)
	{
	}

		/** {@inheritDoc} */
	public void verifyInternalTriggeringPoint(IInternalTriggeringPoint internalTriggeringPoint, APIOperationStatus status)
	{
	}

}
