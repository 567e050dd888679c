package lorlara.tresos.tresosdb.api.model.v2.verifier;

import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.generated.operationstatus.TresosDBAPIOperationStatus;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerApplicationErrorMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IImplementationDataTypeSubElementRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IModeDeclarationMappingSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ISubElementMapping;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.instancerefs.IApplicationCompositeElementInPortInterfaceInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IIncludedModeDeclarationGroupSet;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeAccessPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortDefinedArgumentValue;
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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeManagerErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ISwcModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

/*
 * Checks AUTOSAR element types (port interfaces, mode declarations, runnables, internal behaviour,
 * port API options and RTE events) and reports failed checks to an operation status.
 */
public class AutosarVerifier41_6
	extends AbstractVerifier
{
	/**
	 * Only the implementation data type element reference is checked. When it is invalid, one
	 * entry is added under the attribute name "implementationDataTypeElement".
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef
	(
		final IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
		final APIOperationStatus status
	)
	{
		// Every check in this class has this shape. The element is queried before status is
		// tested, so a null element throws NullPointerException even when status is null. With a
		// null status, a failed check is dropped and nothing records it.
		if
		(
			(!implementationDataTypeSubElementRef.isImplementationDataTypeElementValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"implementationDataTypeElement",
					"ImplementationDataTypeSubElementRef",
					getNearestIdentifiableClassNameAndAsPath(implementationDataTypeSubElementRef)
				)
			);
	}

	/**
	 * Checks how many text table mappings a sub element mapping holds.
	 */
	@Override
	public void verifySubElementMapping
	(
		final ISubElementMapping subElementMapping,
		final APIOperationStatus status
	)
	{
		final int numberOfTextTableMappings =
			subElementMapping.getTextTableMappings().size();
		// The count must lie between 0 and 2 inclusive. After the path, the message gets the lower
		// bound, the upper bound and the actual count, so three mappings give "0", "2", "3".
		if
		(
			(numberOfTextTableMappings > 2 || numberOfTextTableMappings < 0)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED
				(
					"textTableMapping",
					"SubElementMapping",
					getNearestIdentifiableClassNameAndAsPath(subElementMapping),
					"0",
					"2",
					Integer.toString(subElementMapping.getTextTableMappings().size())
				)
			);
	}

	/**
	 * A mode declaration mapping set must contain at least one mapping.
	 */
	@Override
	public void verifyModeDeclarationMappingSet
	(
		final IModeDeclarationMappingSet modeDeclarationMappingSet,
		final APIOperationStatus status
	)
	{
		// This is a minimum-only rule with no upper bound, so the message carries just the minimum
		// and the actual count. An empty set gives "1", "0".
		if
		(
			(modeDeclarationMappingSet.getModeDeclarationMappings().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED
				(
					"modeDeclarationMapping",
					"ModeDeclarationMappingSet",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMappingSet),
					"1",
					Integer.toString
					(
						modeDeclarationMappingSet.getModeDeclarationMappings().size()
					)
				)
			);
	}

	/**
	 * Checks a mode declaration mapping for at least one first mode and a valid second mode.
	 */
	@Override
	public void verifyModeDeclarationMapping
	(
		final IModeDeclarationMapping modeDeclarationMapping,
		final APIOperationStatus status
	)
	{
		// The two checks on this mapping are independent. A mapping that fails both adds two
		// entries to status, firstMode first and secondMode second.
		if
		(
			(modeDeclarationMapping.getFirstModes().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
				(
					"firstMode",
					"ModeDeclarationMapping",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping),
					"1",
					Integer.toString(modeDeclarationMapping.getFirstModes().size())
				)
			);
		if
		(
			(!modeDeclarationMapping.isSecondModeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"secondMode",
					"ModeDeclarationMapping",
					getNearestIdentifiableClassNameAndAsPath(modeDeclarationMapping)
				)
			);
	}

	/**
	 * Each of the two application errors is checked on its own. Each failure is reported under its
	 * own attribute name, so a mapping with both errors invalid gives two entries.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping
	(
		final IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
		final APIOperationStatus status
	)
	{
		if
		(
			(!clientServerApplicationErrorMapping.isFirstApplicationErrorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"firstApplicationError",
					"ClientServerApplicationErrorMapping",
					getNearestIdentifiableClassNameAndAsPath
					(
						clientServerApplicationErrorMapping
					)
				)
			);
		if
		(
			(!clientServerApplicationErrorMapping.isSecondApplicationErrorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"secondApplicationError",
					"ClientServerApplicationErrorMapping",
					getNearestIdentifiableClassNameAndAsPath
					(
						clientServerApplicationErrorMapping
					)
				)
			);
	}

	/**
	 * Both the root and the target data prototype are checked, and each failure gets its own
	 * entry.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef
	(
		final IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
		final APIOperationStatus status
	)
	{
		if
		(
			(!applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"rootDataPrototype",
					"ApplicationCompositeElementInPortInterfaceInstanceRef",
					getNearestIdentifiableClassNameAndAsPath
					(
						applicationCompositeElementInPortInterfaceInstanceRef
					)
				)
			);
		if
		(
			(!applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"targetDataPrototype",
					"ApplicationCompositeElementInPortInterfaceInstanceRef",
					getNearestIdentifiableClassNameAndAsPath
					(
						applicationCompositeElementInPortInterfaceInstanceRef
					)
				)
			);
	}

	/**
	 * Checks the size, the alignment and the per instance memory of a per instance memory size.
	 * Each failure is reported separately.
	 */
	@Override
	public void verifyPerInstanceMemorySize
	(
		final IPerInstanceMemorySize perInstanceMemorySize,
		final APIOperationStatus status
	)
	{
		// Size and alignment share one status code and differ only in the attribute name. The
		// perInstanceMemory check below uses another code.
		if
		(
			(!perInstanceMemorySize.isSizeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"size",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
		if
		(
			(!perInstanceMemorySize.isAlignmentValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"alignment",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
		if
		(
			(!perInstanceMemorySize.isPerInstanceMemoryValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"perInstanceMemory",
					"PerInstanceMemorySize",
					getNearestIdentifiableClassNameAndAsPath(perInstanceMemorySize)
				)
			);
	}

	/**
	 * Only the behavior of a component implementation is checked.
	 */
	@Override
	public void verifySwcImplementation
	(
		final ISwcImplementation swcImplementation,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcImplementation.isBehaviorValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED
				(
					"behavior",
					"SwcImplementation",
					getNearestIdentifiableClassNameAndAsPath(swcImplementation)
				)
			);
	}

	/**
	 * Checks the symbol and the concurrent invocation flag of a runnable. Each failure is reported
	 * separately.
	 */
	@Override
	public void verifyRunnableEntity
	(
		final IRunnableEntity runnableEntity,
		final APIOperationStatus status
	)
	{
		if
		(
			(!runnableEntity.isSymbolValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"symbol",
					"RunnableEntity",
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)
				)
			);
		if
		(
			(!runnableEntity.isCanBeInvokedConcurrentlyValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"canBeInvokedConcurrently",
					"RunnableEntity",
					getNearestIdentifiableClassNameAndAsPath(runnableEntity)
				)
			);
	}

	/**
	 * Checks the two flags of an internal behaviour and requires at least one runnable and one
	 * implementation.
	 */
	@Override
	public void verifySwcInternalBehavior
	(
		final ISwcInternalBehavior swcInternalBehavior,
		final APIOperationStatus status
	)
	{
		// All four checks run whatever the earlier ones found, so one behaviour can add up to four
		// entries to status, in this order.
		if
		(
			(!swcInternalBehavior.isSupportsMultipleInstantiationValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"supportsMultipleInstantiation",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)
				)
			);
		if
		(
			(!swcInternalBehavior.isHandleTerminationAndRestartValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"handleTerminationAndRestart",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior)
				)
			);
		// At least one runnable is required. An empty list is reported with "1" and "0" after the
		// path.
		if
		(
			(swcInternalBehavior.getRunnables().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED
				(
					"runnable",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1",
					Integer.toString(swcInternalBehavior.getRunnables().size())
				)
			);
		// Implementations have the same minimum of one, but a failure is reported under a
		// different status code than the runnable check above.
		if
		(
			(swcInternalBehavior.getImplementations().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED
				(
					"implementation",
					"SwcInternalBehavior",
					getNearestIdentifiableClassNameAndAsPath(swcInternalBehavior),
					"1",
					Integer.toString(swcInternalBehavior.getImplementations().size())
				)
			);
	}

	/**
	 * Port API options have three checks. enableTakeAddress and indirectAPI share one status code,
	 * and port uses another.
	 */
	@Override
	public void verifyPortAPIOption
	(
		final IPortAPIOption portAPIOption,
		final APIOperationStatus status
	)
	{
		if
		(
			(!portAPIOption.isEnableTakeAddressValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"enableTakeAddress",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
		if
		(
			(!portAPIOption.isIndirectAPIValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"indirectAPI",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
		if
		(
			(!portAPIOption.isPortValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"port",
					"PortAPIOption",
					getNearestIdentifiableClassNameAndAsPath(portAPIOption)
				)
			);
	}

	/**
	 * Checks the value type and the value of a port defined argument value. The two use different
	 * status codes.
	 */
	@Override
	public void verifyPortDefinedArgumentValue
	(
		final IPortDefinedArgumentValue portDefinedArgumentValue,
		final APIOperationStatus status
	)
	{
		if
		(
			(!portDefinedArgumentValue.isValueTypeValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"valueType",
					"PortDefinedArgumentValue",
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)
				)
			);
		if
		(
			(!portDefinedArgumentValue.isValueValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"value",
					"PortDefinedArgumentValue",
					getNearestIdentifiableClassNameAndAsPath(portDefinedArgumentValue)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyModeSwitchedAckEvent
	(
		final IModeSwitchedAckEvent modeSwitchedAckEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!modeSwitchedAckEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"ModeSwitchedAckEvent",
					getNearestIdentifiableClassNameAndAsPath(modeSwitchedAckEvent)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyAsynchronousServerCallReturnsEvent
	(
		final IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!asynchronousServerCallReturnsEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"AsynchronousServerCallReturnsEvent",
					getNearestIdentifiableClassNameAndAsPath
					(
						asynchronousServerCallReturnsEvent
					)
				)
			);
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyDataSendCompletedEvent
	(
		final IDataSendCompletedEvent dataSendCompletedEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!dataSendCompletedEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"DataSendCompletedEvent",
					getNearestIdentifiableClassNameAndAsPath(dataSendCompletedEvent)
				)
			);
	}

	@Override
	public void verifyDataReceivedEvent
	(
		final IDataReceivedEvent dataReceivedEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyDataReceiveErrorEvent
	(
		final IDataReceiveErrorEvent dataReceiveErrorEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the period of a timing event is checked.
	 */
	@Override
	public void verifyTimingEvent
	(
		final ITimingEvent timingEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!timingEvent.isPeriodValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"period",
					"TimingEvent",
					getNearestIdentifiableClassNameAndAsPath(timingEvent)
				)
			);
	}

	@Override
	public void verifyOperationInvokedEvent
	(
		final IOperationInvokedEvent operationInvokedEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Checks the timeout and the trigger of a wait point. They are reported under different status
	 * codes.
	 */
	@Override
	public void verifyWaitPoint
	(
		final IWaitPoint waitPoint,
		final APIOperationStatus status
	)
	{
		if
		(
			(!waitPoint.isTimeoutValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"timeout",
					"WaitPoint",
					getNearestIdentifiableClassNameAndAsPath(waitPoint)
				)
			);
		if
		(
			(!waitPoint.isTriggerValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"trigger",
					"WaitPoint",
					getNearestIdentifiableClassNameAndAsPath(waitPoint)
				)
			);
	}

	@Override
	public void verifyRTEEvent
	(
		final IRTEEvent rTEEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyBackgroundEvent
	(
		final IBackgroundEvent backgroundEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyDataWriteCompletedEvent
	(
		final IDataWriteCompletedEvent dataWriteCompletedEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!dataWriteCompletedEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"DataWriteCompletedEvent",
					getNearestIdentifiableClassNameAndAsPath(dataWriteCompletedEvent)
				)
			);
	}

	@Override
	public void verifyExternalTriggerOccurredEvent
	(
		final IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the event source of this event is checked.
	 */
	@Override
	public void verifyInternalTriggerOccurredEvent
	(
		final IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!internalTriggerOccurredEvent.isEventSourceValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED
				(
					"eventSource",
					"InternalTriggerOccurredEvent",
					getNearestIdentifiableClassNameAndAsPath(internalTriggerOccurredEvent)
				)
			);
	}

	/**
	 * Checks the activation of a mode switch event and requires its number of modes to lie between
	 * one and two.
	 */
	@Override
	public void verifySwcModeSwitchEvent
	(
		final ISwcModeSwitchEvent swcModeSwitchEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcModeSwitchEvent.isActivationValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED
				(
					"activation",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent)
				)
			);
		final int numberOfModes = swcModeSwitchEvent.getModes().size();
		// Accepts one or two modes only. An event with no mode is reported with "1", "2", "0"
		// after the path, and one with three modes with "1", "2", "3".
		if
		(
			(numberOfModes > 2 || numberOfModes < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED
				(
					"mode",
					"SwcModeSwitchEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeSwitchEvent),
					"1",
					"2",
					Integer.toString(swcModeSwitchEvent.getModes().size())
				)
			);
	}

	@Override
	public void verifyInitEvent
	(
		final IInitEvent initEvent,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * Only the mode group of this event is checked.
	 */
	@Override
	public void verifySwcModeManagerErrorEvent
	(
		final ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
		final APIOperationStatus status
	)
	{
		if
		(
			(!swcModeManagerErrorEvent.isModeGroupValid())
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED
				(
					"modeGroup",
					"SwcModeManagerErrorEvent",
					getNearestIdentifiableClassNameAndAsPath(swcModeManagerErrorEvent)
				)
			);
	}

	@Override
	public void verifyModeSwitchPoint
	(
		final IModeSwitchPoint modeSwitchPoint,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	@Override
	public void verifyModeAccessPoint
	(
		final IModeAccessPoint modeAccessPoint,
		final APIOperationStatus status
	)
	{
		// Nothing to do
	}

	/**
	 * An included mode declaration group set must name at least one group. An empty set is
	 * reported with "1" and "0" after the path.
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet
	(
		final IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
		final APIOperationStatus status
	)
	{
		if
		(
			(includedModeDeclarationGroupSet.getModeDeclarationGroups().size() < 1)
			&&
			(status != null)
		)
			status.addStatus
			(
				TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED
				(
					"modeDeclarationGroup",
					"IncludedModeDeclarationGroupSet",
					getNearestIdentifiableClassNameAndAsPath
					(
						includedModeDeclarationGroupSet
					),
					"1",
					Integer.toString
					(
						includedModeDeclarationGroupSet.getModeDeclarationGroups().size()
					)
				)
			);
	}
}
