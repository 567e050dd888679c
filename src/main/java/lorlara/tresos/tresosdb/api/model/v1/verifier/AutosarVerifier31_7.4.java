package lorlara.tresos.tresosdb.api.model.v1.verifier;
import lorlara.tresos.lib2.api.log.APIOperationStatus;
import lorlara.tresos.tresosdb.api.model.util.v1.verifier.generated.operationstatus.TresosDBVerifierOperationStatus;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds.IServiceNeeds;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IBooleanLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.ICharLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IIntegerLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IOpaqueLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IPrimitiveSpecification;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IRealLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.constants.IStringLiteral;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.measurementandcalibration.characteristic.ICalprmElementPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.modedeclaration._instanceref.IModeDisablingDependency_dependentOnMode;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.IPerInstanceMemorySize;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcimplementation.ISwcImplementation;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.componentlocalcalprm.ILocalParameterInitValueAssignment;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReadAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataReceivePoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataWriteAccess;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.interrunnablecommunication.IInterRunnableVariable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.perinstancememory.IPerInstanceMemory;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.portapioptions.IPortAPIOption;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IAsynchronousServerCallReturnsEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceiveErrorEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataReceivedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IDataSendCompletedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IModeSwitchedAckEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IRTEEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.ITimingEvent;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents.IWaitPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IServerCallPoint;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.ISynchronousServerCallPoint;

/**
 * Checks one element kind per method and reports every missing reference or attribute as its own
 * status in api_operation_status. Nothing here throws or stops early, so a single call can add
 * many statuses, and they appear in the order the checks run.
 */
public class AutosarVerifier31_7 extends AbstractVerifier {

	/**
	 * The three references are checked independently, so an element with none of them set adds
	 * three separate MISSING_REFERENCE statuses.
	 */
	@Override
	public void verifyModeDisablingDependency_dependentOnMode(IModeDisablingDependency_dependentOnMode modeDisablingDependency_dependentOnMode, APIOperationStatus api_operation_status) {
		if (!modeDisablingDependency_dependentOnMode.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationGroupPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
	}
	/**
	 * Reports one reference (PER-INSTANCE-MEMORY-REF) and two attributes (SIZE, ALIGNMENT), using
	 * MISSING_REFERENCE and MISSING_ATTRIBUTE respectively.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus api_operation_status) {
		if (!perInstanceMemorySize.isPerInstanceMemoryValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PER-INSTANCE-MEMORY-REF", getOrigin(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isSizeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SIZE", getOrigin(perInstanceMemorySize)));
		if (!perInstanceMemorySize.isAlignmentValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ALIGNMENT", getOrigin(perInstanceMemorySize)));
	}
	/**
	 * Runs the inherited implementation checks first, so their statuses come before BEHAVIOR-REF
	 * and before those of the per-instance memory sizes.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus api_operation_status) {
		verifyImplementation(swcImplementation, api_operation_status);
		if (!swcImplementation.isBehaviorValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("BEHAVIOR-REF", getOrigin(swcImplementation)));
		// Each size entry is checked in full through verifyPerInstanceMemorySize, so one
		// implementation can report SIZE or ALIGNMENT several times, once per entry.
		for (IPerInstanceMemorySize child : swcImplementation.getPerInstanceMemorySizes())
			verifyPerInstanceMemorySize(child, api_operation_status);
	}
	/**
	 * A missing PORT-REF is reported, but the argument values are still checked afterwards.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus api_operation_status) {
		if (!portAPIOption.isPortValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-REF", getOrigin(portAPIOption)));
		// dispatch each argument value to the verifier of its literal kind
		for (IPrimitiveSpecification child : portAPIOption.getPortArgValues().values()) {
			// The first matching kind wins. A value that is none of these six kinds gets no check
			// and adds no status.
			if (child instanceof IBooleanLiteral)
				verifyBooleanLiteral((IBooleanLiteral) child, api_operation_status);
			else if (child instanceof ICharLiteral)
				verifyCharLiteral((ICharLiteral) child, api_operation_status);
			else if (child instanceof IIntegerLiteral)
				verifyIntegerLiteral((IIntegerLiteral) child, api_operation_status);
			else if (child instanceof IOpaqueLiteral)
				verifyOpaqueLiteral((IOpaqueLiteral) child, api_operation_status);
			else if (child instanceof IRealLiteral)
				verifyRealLiteral((IRealLiteral) child, api_operation_status);
			else if (child instanceof IStringLiteral)
				verifyStringLiteral((IStringLiteral) child, api_operation_status);
		}
	}
	/**
	 * Runs the identifiable checks first, then the behavior's own reference and attribute, then
	 * every child collection in the order below. Statuses come out grouped in that order.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus api_operation_status) {
		verifyIdentifiable(internalBehavior, api_operation_status);
		if (!internalBehavior.isComponentValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-REF", getOrigin(internalBehavior)));
		if (!internalBehavior.isSupportsMultipleInstantiationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SUPPORTS-MULTIPLE-INSTANTIATION", getOrigin(internalBehavior)));
		// Per-instance calibration parameters and the shared ones further down go through the same
		// verifier.
		for (ICalprmElementPrototype child : internalBehavior.getPerInstanceCalprms().values())
			verifyCalprmElementPrototype(child, api_operation_status);
		for (IPortAPIOption child : internalBehavior.getPortAPIOptions())
			verifyPortAPIOption(child, api_operation_status);
		for (IPerInstanceMemory child : internalBehavior.getPerInstanceMemorys().values())
			verifyPerInstanceMemory(child, api_operation_status);
		for (IExclusiveArea child : internalBehavior.getExclusiveAreas().values())
			verifyExclusiveArea(child, api_operation_status);
		// dispatch each event to the verifier of its concrete kind
		for (IRTEEvent child : internalBehavior.getEvents().values()) {
			// Only the first matching branch runs, so an event that matched two of these kinds
			// would be checked as the earlier one only. An event of none of these kinds is skipped
			// entirely. Even verifyRTEEvent is not reached for it, because each kind-specific
			// verifier calls verifyRTEEvent itself.
			if (child instanceof IModeSwitchedAckEvent)
				verifyModeSwitchedAckEvent((IModeSwitchedAckEvent) child, api_operation_status);
			else if (child instanceof IAsynchronousServerCallReturnsEvent)
				verifyAsynchronousServerCallReturnsEvent((IAsynchronousServerCallReturnsEvent) child, api_operation_status);
			else if (child instanceof IDataSendCompletedEvent)
				verifyDataSendCompletedEvent((IDataSendCompletedEvent) child, api_operation_status);
			else if (child instanceof IDataReceivedEvent)
				verifyDataReceivedEvent((IDataReceivedEvent) child, api_operation_status);
			else if (child instanceof IDataReceiveErrorEvent)
				verifyDataReceiveErrorEvent((IDataReceiveErrorEvent) child, api_operation_status);
			else if (child instanceof ITimingEvent)
				verifyTimingEvent((ITimingEvent) child, api_operation_status);
			else if (child instanceof IOperationInvokedEvent)
				verifyOperationInvokedEvent((IOperationInvokedEvent) child, api_operation_status);
			else if (child instanceof IModeSwitchEvent)
				verifyModeSwitchEvent((IModeSwitchEvent) child, api_operation_status);
		}
		// Service needs, runnables, inter-runnable variables, shared calibration parameters and
		// init values are checked after the events, so their statuses follow any event statuses.
		for (IServiceNeeds child : internalBehavior.getServiceNeedss().values())
			verifyServiceNeeds(child, api_operation_status);
		for (IRunnableEntity child : internalBehavior.getRunnables().values())
			verifyRunnableEntity(child, api_operation_status);
		for (IInterRunnableVariable child : internalBehavior.getInterRunnableVariables().values())
			verifyInterRunnableVariable(child, api_operation_status);
		for (ICalprmElementPrototype child : internalBehavior.getSharedCalprms().values())
			verifyCalprmElementPrototype(child, api_operation_status);
		for (ILocalParameterInitValueAssignment child : internalBehavior.getInitValues())
			verifyLocalParameterInitValueAssignment(child, api_operation_status);
	}
	/**
	 * Runs the executable-entity checks first, then SYMBOL and CAN-BE-INVOKED-CONCURRENTLY, then
	 * every access and point the runnable owns.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus api_operation_status) {
		verifyExecutableEntity(runnableEntity, api_operation_status);
		if (!runnableEntity.isSymbolValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SYMBOL", getOrigin(runnableEntity)));
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("CAN-BE-INVOKED-CONCURRENTLY", getOrigin(runnableEntity)));
		for (IDataReadAccess child : runnableEntity.getDataReadAccesss().values())
			verifyDataReadAccess(child, api_operation_status);
		for (ICalprmAccess child : runnableEntity.getCalprmAccesss().values())
			verifyCalprmAccess(child, api_operation_status);
		for (IDataSendPoint child : runnableEntity.getDataSendPoints().values())
			verifyDataSendPoint(child, api_operation_status);
		for (IWaitPoint child : runnableEntity.getWaitPoints().values())
			verifyWaitPoint(child, api_operation_status);
		for (IServerCallPoint child : runnableEntity.getServerCallPoints().values()) {
			// A server call point that is neither synchronous nor asynchronous gets no check and
			// adds no status.
			if (child instanceof ISynchronousServerCallPoint)
				verifySynchronousServerCallPoint((ISynchronousServerCallPoint) child, api_operation_status);
			else if (child instanceof IAsynchronousServerCallPoint)
				verifyAsynchronousServerCallPoint((IAsynchronousServerCallPoint) child, api_operation_status);
		}
		for (IModeSwitchPoint child : runnableEntity.getModeSwitchPoints().values())
			verifyModeSwitchPoint(child, api_operation_status);
		for (IDataReceivePoint child : runnableEntity.getDataReceivePoints().values())
			verifyDataReceivePoint(child, api_operation_status);
		for (IDataWriteAccess child : runnableEntity.getDataWriteAccesss().values())
			verifyDataWriteAccess(child, api_operation_status);
	}
	/**
	 * Each event verifier calls verifyRTEEvent before its own checks, so identifiable and
	 * mode-dependency statuses come first.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(modeSwitchedAckEvent, api_operation_status);
		if (!modeSwitchedAckEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(modeSwitchedAckEvent)));
	}
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(asynchronousServerCallReturnsEvent, api_operation_status);
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(asynchronousServerCallReturnsEvent)));
	}
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataSendCompletedEvent, api_operation_status);
		if (!dataSendCompletedEvent.isEventSourceValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(dataSendCompletedEvent)));
	}
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataReceivedEvent, api_operation_status);
		if (!dataReceivedEvent.isDataElementPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		if (!dataReceivedEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
	}
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(dataReceiveErrorEvent, api_operation_status);
		if (!dataReceiveErrorEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		if (!dataReceiveErrorEvent.isDataElementPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
	}
	/**
	 * Only the presence of PERIOD is checked here. Its value is not range-checked in this method.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(timingEvent, api_operation_status);
		if (!timingEvent.isPeriodValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("PERIOD", getOrigin(timingEvent)));
	}
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(operationInvokedEvent, api_operation_status);
		if (!operationInvokedEvent.isPPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		if (!operationInvokedEvent.isOperationPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
	}
	/**
	 * A wait point goes through verifyIdentifiable rather than verifyRTEEvent, so no mode
	 * dependency is checked for it.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus api_operation_status) {
		verifyIdentifiable(waitPoint, api_operation_status);
		if (!waitPoint.isTriggerValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TRIGGER-REF", getOrigin(waitPoint)));
		if (!waitPoint.isTimeoutValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(waitPoint)));
	}
	/**
	 * Checks three references and the ACTIVATION attribute independently, so up to four statuses
	 * can be added besides those from verifyRTEEvent.
	 */
	@Override
	public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus api_operation_status) {
		verifyRTEEvent(modeSwitchEvent, api_operation_status);
		if (!modeSwitchEvent.isModeDeclarationGroupPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isModeDeclarationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isRPortPrototypeValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		if (!modeSwitchEvent.isActivationValid())
			api_operation_status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ACTIVATION", getOrigin(modeSwitchEvent)));
	}
	/**
	 * Called from every event verifier above, so anything added here applies to all event kinds at
	 * once.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus api_operation_status) {
		verifyIdentifiable(rTEEvent, api_operation_status);
		// The mode dependency is treated as optional. When isModeDependencyValid is false, nothing
		// is reported, unlike the other checks in this class, which add a status when their check
		// fails.
		if (rTEEvent.isModeDependencyValid())
			verifyModeDisablingDependency(rTEEvent.getModeDependency(), api_operation_status);
	}

}
