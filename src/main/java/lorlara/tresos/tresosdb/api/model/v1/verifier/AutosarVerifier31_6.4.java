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
 * Verifier for this model version. Every method reports problems by adding entries to the passed
 * status and never stops early, so one element can produce several entries, in the order its
 * checks are written. The first argument of MISSING_REFERENCE or MISSING_ATTRIBUTE names the item
 * in the report: references carry a "-REF" suffix and attributes do not. Keep that pairing when
 * adding checks.
 */
public class AutosarVerifier31_6 extends AbstractVerifier {

	/**
	 * Three independent reference checks. A dependency missing all three yields three separate
	 * entries, not one.
	 */
	@Override
	public void verifyModeDisablingDependency_dependentOnMode(IModeDisablingDependency_dependentOnMode modeDisablingDependency_dependentOnMode, APIOperationStatus status) {
		if (!modeDisablingDependency_dependentOnMode.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
		if (!modeDisablingDependency_dependentOnMode.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeDisablingDependency_dependentOnMode)));
		}
	}// end verifyModeDisablingDependency_dependentOnMode
	
	/**
	 * The memory is a reference, while size and alignment are attributes, hence the two status
	 * kinds.
	 */
	@Override
	public void verifyPerInstanceMemorySize(IPerInstanceMemorySize perInstanceMemorySize, APIOperationStatus status) {
		if (!perInstanceMemorySize.isPerInstanceMemoryValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PER-INSTANCE-MEMORY-REF", getOrigin(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isSizeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SIZE", getOrigin(perInstanceMemorySize)));
		}
		if (!perInstanceMemorySize.isAlignmentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ALIGNMENT", getOrigin(perInstanceMemorySize)));
		}
	}// end verifyPerInstanceMemorySize
	
	/**
	 * The base implementation checks run first, so their entries come before the
	 * behavior-reference entry in the status.
	 */
	@Override
	public void verifySwcImplementation(ISwcImplementation swcImplementation, APIOperationStatus status) {
		verifyImplementation(swcImplementation, status);
		if (!swcImplementation.isBehaviorValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("BEHAVIOR-REF", getOrigin(swcImplementation)));
		}
		// The sizes are a plain collection rather than a map, so they are iterated directly. Each
		// size is checked only here, through this implementation.
		for (IPerInstanceMemorySize perInstanceMemorySize : swcImplementation.getPerInstanceMemorySizes()) {
			verifyPerInstanceMemorySize(perInstanceMemorySize, status);
		}
	}// end verifySwcImplementation
	
	/**
	 * Adds entries for the component reference and the multiple-instantiation flag itself. All
	 * other entries come from the verify method of each child collection, so an empty collection
	 * simply contributes nothing.
	 */
	@Override
	public void verifyInternalBehavior(IInternalBehavior internalBehavior, APIOperationStatus status) {
		verifyIdentifiable(internalBehavior, status);
		if (!internalBehavior.isComponentValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("COMPONENT-REF", getOrigin(internalBehavior)));
		}
		if (!internalBehavior.isSupportsMultipleInstantiationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SUPPORTS-MULTIPLE-INSTANTIATION", getOrigin(internalBehavior)));
		}
		// Per-instance prototypes here and shared prototypes further down go through the same
		// check. A prototype reachable from both maps would be checked, and reported, once per
		// map.
		for (ICalprmElementPrototype calprmElementPrototype : internalBehavior.getPerInstanceCalprms().values()) {
			verifyCalprmElementPrototype(calprmElementPrototype, status);
		}
		for (IPortAPIOption portAPIOption : internalBehavior.getPortAPIOptions()) {
			verifyPortAPIOption(portAPIOption, status);
		}
		for (IPerInstanceMemory perInstanceMemory : internalBehavior.getPerInstanceMemorys().values()) {
			verifyPerInstanceMemory(perInstanceMemory, status);
		}
		for (IExclusiveArea exclusiveArea : internalBehavior.getExclusiveAreas().values()) {
			verifyExclusiveArea(exclusiveArea, status);
		}
		// The first matching branch wins, so branch order matters only for an event that
		// implements more than one of these types. An event of none of these types gets no check
		// at all, not even verifyRTEEvent, because there is no final else.
		for (IRTEEvent rteEvent : internalBehavior.getEvents().values()) {
			if (rteEvent instanceof IModeSwitchedAckEvent) {
				verifyModeSwitchedAckEvent((IModeSwitchedAckEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IAsynchronousServerCallReturnsEvent) {
				verifyAsynchronousServerCallReturnsEvent((IAsynchronousServerCallReturnsEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataSendCompletedEvent) {
				verifyDataSendCompletedEvent((IDataSendCompletedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataReceivedEvent) {
				verifyDataReceivedEvent((IDataReceivedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IDataReceiveErrorEvent) {
				verifyDataReceiveErrorEvent((IDataReceiveErrorEvent)rteEvent, status);
			}
			else if (rteEvent instanceof ITimingEvent) {
				verifyTimingEvent((ITimingEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IOperationInvokedEvent) {
				verifyOperationInvokedEvent((IOperationInvokedEvent)rteEvent, status);
			}
			else if (rteEvent instanceof IModeSwitchEvent) {
				verifyModeSwitchEvent((IModeSwitchEvent)rteEvent, status);
			}
		}
		for (IServiceNeeds serviceNeeds : internalBehavior.getServiceNeedss().values()) {
			verifyServiceNeeds(serviceNeeds, status);
		}
		for (IRunnableEntity runnableEntity : internalBehavior.getRunnables().values()) {
			verifyRunnableEntity(runnableEntity, status);
		}
		for (IInterRunnableVariable interRunnableVariable : internalBehavior.getInterRunnableVariables().values()) {
			verifyInterRunnableVariable(interRunnableVariable, status);
		}
		for (ICalprmElementPrototype calprmElementPrototype : internalBehavior.getSharedCalprms().values()) {
			verifyCalprmElementPrototype(calprmElementPrototype, status);
		}
		// The init values are likewise a list, iterated directly instead of through values().
		for (ILocalParameterInitValueAssignment localParameterInitValueAssignment : internalBehavior.getInitValues()) {
			verifyLocalParameterInitValueAssignment(localParameterInitValueAssignment, status);
		}
	}// end verifyInternalBehavior
	
	/**
	 * verifyExecutableEntity runs first for the inherited parts. Then come the symbol and the
	 * concurrency flag, then each access and point kind in turn. Changing the order only reorders
	 * the entries; it does not change which ones appear.
	 */
	@Override
	public void verifyRunnableEntity(IRunnableEntity runnableEntity, APIOperationStatus status) {
		verifyExecutableEntity(runnableEntity, status);
		if (!runnableEntity.isSymbolValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("SYMBOL", getOrigin(runnableEntity)));
		}
		if (!runnableEntity.isCanBeInvokedConcurrentlyValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("CAN-BE-INVOKED-CONCURRENTLY", getOrigin(runnableEntity)));
		}
		for (IDataReadAccess dataReadAccess : runnableEntity.getDataReadAccesss().values()) {
			verifyDataReadAccess(dataReadAccess, status);
		}
		for (ICalprmAccess calprmAccess : runnableEntity.getCalprmAccesss().values()) {
			verifyCalprmAccess(calprmAccess, status);
		}
		for (IDataSendPoint dataSendPoint : runnableEntity.getDataSendPoints().values()) {
			verifyDataSendPoint(dataSendPoint, status);
		}
		for (IWaitPoint waitPoint : runnableEntity.getWaitPoints().values()) {
			verifyWaitPoint(waitPoint, status);
		}
		// A server call point that is neither synchronous nor asynchronous is skipped without any
		// entry.
		for (IServerCallPoint serverCallPoint : runnableEntity.getServerCallPoints().values()) {
			if (serverCallPoint instanceof ISynchronousServerCallPoint) {
				verifySynchronousServerCallPoint((ISynchronousServerCallPoint)serverCallPoint, status);
			}
			else if (serverCallPoint instanceof IAsynchronousServerCallPoint) {
				verifyAsynchronousServerCallPoint((IAsynchronousServerCallPoint)serverCallPoint, status);
			}
		}
		for (IModeSwitchPoint modeSwitchPoint : runnableEntity.getModeSwitchPoints().values()) {
			verifyModeSwitchPoint(modeSwitchPoint, status);
		}
		for (IDataReceivePoint dataReceivePoint : runnableEntity.getDataReceivePoints().values()) {
			verifyDataReceivePoint(dataReceivePoint, status);
		}
		for (IDataWriteAccess dataWriteAccess : runnableEntity.getDataWriteAccesss().values()) {
			verifyDataWriteAccess(dataWriteAccess, status);
		}
	}// end verifyRunnableEntity
	
	/**
	 * The port reference is checked first. Each argument value is then checked on its own, whether
	 * or not the port reference passed.
	 */
	@Override
	public void verifyPortAPIOption(IPortAPIOption portAPIOption, APIOperationStatus status) {
		if (!portAPIOption.isPortValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("PORT-REF", getOrigin(portAPIOption)));
		}
		// Same dispatch pattern as the events: the first matching literal type wins, and a value
		// of any other type is not checked.
		for (IPrimitiveSpecification primitiveSpecification : portAPIOption.getPortArgValues().values()) {
			if (primitiveSpecification instanceof IBooleanLiteral) {
				verifyBooleanLiteral((IBooleanLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof ICharLiteral) {
				verifyCharLiteral((ICharLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IIntegerLiteral) {
				verifyIntegerLiteral((IIntegerLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IOpaqueLiteral) {
				verifyOpaqueLiteral((IOpaqueLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IRealLiteral) {
				verifyRealLiteral((IRealLiteral)primitiveSpecification, status);
			}
			else if (primitiveSpecification instanceof IStringLiteral) {
				verifyStringLiteral((IStringLiteral)primitiveSpecification, status);
			}
		}
	}// end verifyPortAPIOption
	
	/**
	 * This check and the next two are identical apart from the event type. Each of them reports
	 * EVENT-SOURCE-REF after the shared event checks.
	 */
	@Override
	public void verifyModeSwitchedAckEvent(IModeSwitchedAckEvent modeSwitchedAckEvent, APIOperationStatus status) {
		verifyRTEEvent(modeSwitchedAckEvent, status);
		if (!modeSwitchedAckEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(modeSwitchedAckEvent)));
		}
	}// end verifyModeSwitchedAckEvent
	
	@Override
	public void verifyAsynchronousServerCallReturnsEvent(IAsynchronousServerCallReturnsEvent asynchronousServerCallReturnsEvent, APIOperationStatus status) {
		verifyRTEEvent(asynchronousServerCallReturnsEvent, status);
		if (!asynchronousServerCallReturnsEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(asynchronousServerCallReturnsEvent)));
		}
	}// end verifyAsynchronousServerCallReturnsEvent
	
	@Override
	public void verifyDataSendCompletedEvent(IDataSendCompletedEvent dataSendCompletedEvent, APIOperationStatus status) {
		verifyRTEEvent(dataSendCompletedEvent, status);
		if (!dataSendCompletedEvent.isEventSourceValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("EVENT-SOURCE-REF", getOrigin(dataSendCompletedEvent)));
		}
	}// end verifyDataSendCompletedEvent
	
	/**
	 * These are the same two reference checks as in verifyDataReceiveErrorEvent, but in the
	 * opposite order, so the two events list their entries differently.
	 */
	@Override
	public void verifyDataReceivedEvent(IDataReceivedEvent dataReceivedEvent, APIOperationStatus status) {
		verifyRTEEvent(dataReceivedEvent, status);
		if (!dataReceivedEvent.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		}
		if (!dataReceivedEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceivedEvent)));
		}
	}// end verifyDataReceivedEvent
	
	@Override
	public void verifyDataReceiveErrorEvent(IDataReceiveErrorEvent dataReceiveErrorEvent, APIOperationStatus status) {
		verifyRTEEvent(dataReceiveErrorEvent, status);
		if (!dataReceiveErrorEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		}
		if (!dataReceiveErrorEvent.isDataElementPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("DATA-ELEMENT-PROTOTYPE-REF", getOrigin(dataReceiveErrorEvent)));
		}
	}// end verifyDataReceiveErrorEvent
	
	/**
	 * Only the presence of the period is checked here. Its value is not range-checked in this
	 * method.
	 */
	@Override
	public void verifyTimingEvent(ITimingEvent timingEvent, APIOperationStatus status) {
		verifyRTEEvent(timingEvent, status);
		if (!timingEvent.isPeriodValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("PERIOD", getOrigin(timingEvent)));
		}
	}// end verifyTimingEvent
	
	@Override
	public void verifyOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent, APIOperationStatus status) {
		verifyRTEEvent(operationInvokedEvent, status);
		if (!operationInvokedEvent.isPPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("P-PORT-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		}
		if (!operationInvokedEvent.isOperationPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("OPERATION-PROTOTYPE-REF", getOrigin(operationInvokedEvent)));
		}
	}// end verifyOperationInvokedEvent
	
	/**
	 * A wait point is checked as an Identifiable, not through verifyRTEEvent, so no mode
	 * dependency is examined for it.
	 */
	@Override
	public void verifyWaitPoint(IWaitPoint waitPoint, APIOperationStatus status) {
		verifyIdentifiable(waitPoint, status);
		if (!waitPoint.isTriggerValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("TRIGGER-REF", getOrigin(waitPoint)));
		}
		if (!waitPoint.isTimeoutValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("TIMEOUT", getOrigin(waitPoint)));
		}
	}// end verifyWaitPoint
	
	/**
	 * Three references and one attribute. Each missing one adds its own entry after those from
	 * verifyRTEEvent.
	 */
	@Override
	public void verifyModeSwitchEvent(IModeSwitchEvent modeSwitchEvent, APIOperationStatus status) {
		verifyRTEEvent(modeSwitchEvent, status);
		if (!modeSwitchEvent.isModeDeclarationGroupPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-GROUP-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isModeDeclarationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("MODE-DECLARATION-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isRPortPrototypeValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_REFERENCE("R-PORT-PROTOTYPE-REF", getOrigin(modeSwitchEvent)));
		}
		if (!modeSwitchEvent.isActivationValid()) {
			status.addStatus(TresosDBVerifierOperationStatus.MISSING_ATTRIBUTE("ACTIVATION", getOrigin(modeSwitchEvent)));
		}
	}// end verifyModeSwitchEvent
	
	/**
	 * Shared by every event check below except the wait point. Unlike the other checks, this
	 * condition is not negated. A false isModeDependencyValid() adds no entry here, and only a
	 * valid dependency is descended into, so its own checks run only when it passes this test.
	 */
	@Override
	public void verifyRTEEvent(IRTEEvent rTEEvent, APIOperationStatus status) {
		verifyIdentifiable(rTEEvent, status);
		if (rTEEvent.isModeDependencyValid()) {
			verifyModeDisablingDependency(rTEEvent.getModeDependency(), status);
		}
	}// end verifyRTEEvent
	
}
