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
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;

//Verification overrides for a group of AUTOSAR model element types, each checking validity
//and reporting failures to the operation status.
public class AutosarVerifier42_13 extends AbstractVerifier{
	/**
	 * Reports when the referenced implementation data type element is not valid; the validity rule
	 * itself lives in the model element, not here.
	 */
	@Override
	public void verifyImplementationDataTypeSubElementRef(
			IImplementationDataTypeSubElementRef implementationDataTypeSubElementRef,
			APIOperationStatus status) {
		if(implementationDataTypeSubElementRef.isImplementationDataTypeElementValid() == false){
			// A null status only suppresses reporting; the check still runs, and the element
			// itself must not be null because its accessor is called before status is looked at.
			// The same holds for every method here.
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("implementationDataTypeElement","ImplementationDataTypeSubElementRef", this.getNearestIdentifiableClassNameAndAsPath( implementationDataTypeSubElementRef)));
			}
		}
	}
	/**
	 * Checks only how many text table mappings there are, not what they contain.
	 */
	@Override
	public void verifySubElementMapping(ISubElementMapping subElementMapping,
			APIOperationStatus status) {
		int tmpSize=subElementMapping.getTextTableMappings().size();
		// Accepts 0 to 2 text table mappings. The message carries the bounds "0" and "2" plus the
		// actual count, so four mappings are reported as 0, 2, 4.
		if((tmpSize>2)||(tmpSize<0)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("textTableMapping","SubElementMapping", this.getNearestIdentifiableClassNameAndAsPath( subElementMapping),"0","2",Integer.toString(subElementMapping.getTextTableMappings().size())));
			}
		}
	}
	/**
	 * A mapping set must hold at least one mode declaration mapping.
	 */
	@Override
	public void verifyModeDeclarationMappingSet(
			IModeDeclarationMappingSet modeDeclarationMappingSet,
			APIOperationStatus status) {
		// Only an empty list reaches the report, so the message reads minimum "1" against count
		// "0".
		if(modeDeclarationMappingSet.getModeDeclarationMappings().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("modeDeclarationMapping","ModeDeclarationMappingSet", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMappingSet),"1",Integer.toString(modeDeclarationMappingSet.getModeDeclarationMappings().size())));
			}
		}
	}
	/**
	 * Both checks run independently, so a mapping with no first modes and an invalid second mode
	 * yields two status entries, first modes first.
	 */
	@Override
	public void verifyModeDeclarationMapping(
			IModeDeclarationMapping modeDeclarationMapping,
			APIOperationStatus status) {
		if(modeDeclarationMapping.getFirstModes().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("firstMode","ModeDeclarationMapping", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMapping),"1",Integer.toString(modeDeclarationMapping.getFirstModes().size())));
			}
		}
		if(modeDeclarationMapping.isSecondModeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondMode","ModeDeclarationMapping", this.getNearestIdentifiableClassNameAndAsPath( modeDeclarationMapping)));
			}
		}
	}
	/**
	 * Each side of the error mapping is checked on its own; one element can produce two entries.
	 */
	@Override
	public void verifyClientServerApplicationErrorMapping(
			IClientServerApplicationErrorMapping clientServerApplicationErrorMapping,
			APIOperationStatus status) {
		if(clientServerApplicationErrorMapping.isFirstApplicationErrorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("firstApplicationError","ClientServerApplicationErrorMapping", this.getNearestIdentifiableClassNameAndAsPath( clientServerApplicationErrorMapping)));
			}
		}
		if(clientServerApplicationErrorMapping.isSecondApplicationErrorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("secondApplicationError","ClientServerApplicationErrorMapping", this.getNearestIdentifiableClassNameAndAsPath( clientServerApplicationErrorMapping)));
			}
		}
	}
	/**
	 * Root and target prototypes are reported separately, root first, and a failing root does not
	 * skip the target check.
	 */
	@Override
	public void verifyApplicationCompositeElementInPortInterfaceInstanceRef(
			IApplicationCompositeElementInPortInterfaceInstanceRef applicationCompositeElementInPortInterfaceInstanceRef,
			APIOperationStatus status) {
		if(applicationCompositeElementInPortInterfaceInstanceRef.isRootDataPrototypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("rootDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef", this.getNearestIdentifiableClassNameAndAsPath( applicationCompositeElementInPortInterfaceInstanceRef)));
			}
		}
		if(applicationCompositeElementInPortInterfaceInstanceRef.isTargetDataPrototypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("targetDataPrototype","ApplicationCompositeElementInPortInterfaceInstanceRef", this.getNearestIdentifiableClassNameAndAsPath( applicationCompositeElementInPortInterfaceInstanceRef)));
			}
		}
	}
	/**
	 * Size and alignment are reported with AA3, while the per instance memory reference uses RA1;
	 * the code chosen decides which message the status receives.
	 */
	@Override
	public void verifyPerInstanceMemorySize(
			IPerInstanceMemorySize perInstanceMemorySize,
			APIOperationStatus status) {
		if(perInstanceMemorySize.isSizeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("size","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
		if(perInstanceMemorySize.isAlignmentValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("alignment","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
		if(perInstanceMemorySize.isPerInstanceMemoryValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("perInstanceMemory","PerInstanceMemorySize", this.getNearestIdentifiableClassNameAndAsPath( perInstanceMemorySize)));
			}
		}
	}
	/**
	 * Only the behavior reference is verified, reported with RA3.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation,
			APIOperationStatus status) {
		if(swcImplementation.isBehaviorValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA3_VERIFICATION_FAILED("behavior","SwcImplementation", this.getNearestIdentifiableClassNameAndAsPath( swcImplementation)));
			}
		}
	}
	/**
	 * Symbol and the concurrency flag are checked independently; neither failure stops the other
	 * check.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity,
			APIOperationStatus status) {
		if(runnableEntity.isSymbolValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("symbol","RunnableEntity", this.getNearestIdentifiableClassNameAndAsPath( runnableEntity)));
			}
		}
		if(runnableEntity.isCanBeInvokedConcurrentlyValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("canBeInvokedConcurrently","RunnableEntity", this.getNearestIdentifiableClassNameAndAsPath( runnableEntity)));
			}
		}
	}

	/**
	 * Four independent checks; every failing one adds its own entry, in the order written here.
	 */
	@Override
	public void verifySwcInternalBehavior(
			ISwcInternalBehavior swcInternalBehavior, APIOperationStatus status) {
		if(swcInternalBehavior.isSupportsMultipleInstantiationValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("supportsMultipleInstantiation","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior)));
			}
		}
		if(swcInternalBehavior.isHandleTerminationAndRestartValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("handleTerminationAndRestart","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior)));
			}
		}
		// An internal behavior without runnables fails with minimum "1" and count "0".
		if(swcInternalBehavior.getRunnables().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA11A_VERIFICATION_FAILED("runnable","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior),"1",Integer.toString(swcInternalBehavior.getRunnables().size())));
			}
		}
		// At least one implementation is required as well, but this one is reported with RA5A
		// rather than RA11A.
		if(swcInternalBehavior.getImplementations().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA5A_VERIFICATION_FAILED("implementation","SwcInternalBehavior", this.getNearestIdentifiableClassNameAndAsPath( swcInternalBehavior),"1",Integer.toString(swcInternalBehavior.getImplementations().size())));
			}
		}
	}

	/**
	 * Two attribute checks come first, then the port reference; all three can fail together.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption,
			APIOperationStatus status) {
		if(portAPIOption.isEnableTakeAddressValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("enableTakeAddress","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
		if(portAPIOption.isIndirectAPIValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("indirectAPI","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
		if(portAPIOption.isPortValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("port","PortAPIOption", this.getNearestIdentifiableClassNameAndAsPath( portAPIOption)));
			}
		}
	}

	/**
	 * Value type and value are reported with different codes, RA1 and RA7.
	 */
	@Override
	public void verifyPortDefinedArgumentValue(
			IPortDefinedArgumentValue portDefinedArgumentValue,
			APIOperationStatus status) {
		if(portDefinedArgumentValue.isValueTypeValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("valueType","PortDefinedArgumentValue", this.getNearestIdentifiableClassNameAndAsPath( portDefinedArgumentValue)));
			}
		}
		if(portDefinedArgumentValue.isValueValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("value","PortDefinedArgumentValue", this.getNearestIdentifiableClassNameAndAsPath( portDefinedArgumentValue)));
			}
		}
	}
	

	/**
	 * Only the event source is checked for this event type.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(
			IModeSwitchedAckEvent modeSwitchedAckEvent,
			APIOperationStatus status) {
		if(modeSwitchedAckEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","ModeSwitchedAckEvent", this.getNearestIdentifiableClassNameAndAsPath( modeSwitchedAckEvent)));
			}
		}
	}

	@Override
	public void verifyAsynchronousServerCallReturnsEvent(
			IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent,
			APIOperationStatus status) {
		if(asynchronousServerCallReturnsEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","AsynchronousServerCallReturnsEvent", this.getNearestIdentifiableClassNameAndAsPath( asynchronousServerCallReturnsEvent)));
			}
		}
	}

	@Override
	public void verifyDataSendCompletedEvent(
			IDataSendCompletedEvent dataSendCompletedEvent,
			APIOperationStatus status) {
		if(dataSendCompletedEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataSendCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath( dataSendCompletedEvent)));
			}
		}
	}

	/**
	 * Nothing is checked here, so any instance passes and the status is left untouched.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDataReceiveErrorEvent(
			IDataReceiveErrorEvent dataReceiveErrorEvent,
			APIOperationStatus status) {
	}

	/**
	 * Only the period is checked; any other property of the event passes.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent,
			APIOperationStatus status) {
		if(timingEvent.isPeriodValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("period","TimingEvent", this.getNearestIdentifiableClassNameAndAsPath( timingEvent)));
			}
		}
	}

	@Override
	public void verifyOperationInvokedEvent(
			IOperationInvokedEvent operationInvokedEvent,
			APIOperationStatus status) {
	}

	/**
	 * Timeout and trigger are checked separately, timeout first, each with its own code.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		if(waitPoint.isTimeoutValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("timeout","WaitPoint", this.getNearestIdentifiableClassNameAndAsPath( waitPoint)));
			}
		}
		if(waitPoint.isTriggerValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("trigger","WaitPoint", this.getNearestIdentifiableClassNameAndAsPath( waitPoint)));
			}
		}
	}
	/**
	 * Nothing is checked for the general event type; the status is left untouched.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
	}

	@Override
	public void verifyBackgroundEvent(IBackgroundEvent backgroundEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyDataWriteCompletedEvent(
			IDataWriteCompletedEvent dataWriteCompletedEvent,
			APIOperationStatus status) {
		if(dataWriteCompletedEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","DataWriteCompletedEvent", this.getNearestIdentifiableClassNameAndAsPath( dataWriteCompletedEvent)));
			}
		}
	}

	@Override
	public void verifyExternalTriggerOccurredEvent(
			IExternalTriggerOccurredEvent externalTriggerOccurredEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyInternalTriggerOccurredEvent(
			IInternalTriggerOccurredEvent internalTriggerOccurredEvent,
			APIOperationStatus status) {
		if(internalTriggerOccurredEvent.isEventSourceValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA1_VERIFICATION_FAILED("eventSource","InternalTriggerOccurredEvent", this.getNearestIdentifiableClassNameAndAsPath( internalTriggerOccurredEvent)));
			}
		}
	}

	/**
	 * Activation and the mode count are checked independently, so both can be reported for one
	 * event.
	 */
	@Override
	public void verifySwcModeSwitchEvent(
			ISwcModeSwitchEvent swcModeSwitchEvent, APIOperationStatus status) {
		if(swcModeSwitchEvent.isActivationValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.AA3_VERIFICATION_FAILED("activation","SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeSwitchEvent)));
			}
		}
		int tmpSize=swcModeSwitchEvent.getModes().size();
		// Exactly one or two modes are accepted. An event with no modes reports bounds 1 and 2
		// with count 0; three modes report count 3.
		if((tmpSize>2)||(tmpSize<1)){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA9B_VERIFICATION_FAILED("mode","SwcModeSwitchEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeSwitchEvent),"1","2",Integer.toString(swcModeSwitchEvent.getModes().size())));
			}
		}
	}

	@Override
	public void verifyInitEvent(IInitEvent initEvent, APIOperationStatus status) {
	}

	/**
	 * Only the mode group reference is checked, reported with RA7.
	 */
	@Override
	public void verifySwcModeManagerErrorEvent(
			ISwcModeManagerErrorEvent swcModeManagerErrorEvent,
			APIOperationStatus status) {
		if(swcModeManagerErrorEvent.isModeGroupValid() == false){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA7_VERIFICATION_FAILED("modeGroup","SwcModeManagerErrorEvent", this.getNearestIdentifiableClassNameAndAsPath( swcModeManagerErrorEvent)));
			}
		}
	}

	@Override
	public void verifyTransformerHardErrorEvent(
			ITransformerHardErrorEvent transformerHardErrorEvent,
			APIOperationStatus status) {
	}

	@Override
	public void verifyModeSwitchPoint(IModeSwitchPoint modeSwitchPoint,
			APIOperationStatus status) {
	}

	@Override
	public void verifyModeAccessPoint(IModeAccessPoint modeAccessPoint,
			APIOperationStatus status) {
	}

	/**
	 * A set must include at least one mode declaration group; an empty one is reported with RA2A
	 * as minimum "1", count "0".
	 */
	@Override
	public void verifyIncludedModeDeclarationGroupSet(
			IIncludedModeDeclarationGroupSet includedModeDeclarationGroupSet,
			APIOperationStatus status) {
		if(includedModeDeclarationGroupSet.getModeDeclarationGroups().size()<1){
			if(status != null){
				status.addStatus(TresosDBAPIOperationStatus.RA2A_VERIFICATION_FAILED("modeDeclarationGroup","IncludedModeDeclarationGroupSet", this.getNearestIdentifiableClassNameAndAsPath( includedModeDeclarationGroupSet),"1",Integer.toString(includedModeDeclarationGroupSet.getModeDeclarationGroups().size())));
			}
		}
	}
}
