/*
 * Describes a trigger reference on the requiring side of an atomic component. A required port
 * serves as context and a trigger as target. It also links to an external trigger occurred event
 * and a transformer hard error event. Each link has a getter, a getValid variant, validity and
 * optionality flags, and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IExternalTriggerOccurredEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;

public interface IRTriggerInAtomicSwcInstanceRef extends IEntity {
	/**
	 * The context is limited to the abstract required port type. This is the counterpart of the
	 * provided-port context in the providing-side trigger reference.
	 */
	IAbstractRequiredPortPrototype getContextRPort();
	IAbstractRequiredPortPrototype getValidContextRPort();
	boolean isContextRPortValid();
	boolean isContextRPortOptional();
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;
	/**
	 * On this side the reference links to an occurred event, where the providing side links to a
	 * triggering point.
	 */
	IExternalTriggerOccurredEvent getExternalTriggerOccurredEvent();
	IExternalTriggerOccurredEvent getValidExternalTriggerOccurredEvent();
	boolean isExternalTriggerOccurredEventValid();
	boolean isExternalTriggerOccurredEventOptional();
	void setExternalTriggerOccurredEvent(IExternalTriggerOccurredEvent externalTriggerOccurredEvent) throws TresosDBException;
	ITrigger getTargetTrigger();
	ITrigger getValidTargetTrigger();
	boolean isTargetTriggerValid();
	boolean isTargetTriggerOptional();
	void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;
	/**
	 * The same error event type appears in the provided trigger and provided operation references.
	 */
	ITransformerHardErrorEvent getTransformerHardErrorEvent();
	ITransformerHardErrorEvent getValidTransformerHardErrorEvent();
	boolean isTransformerHardErrorEventValid();
	boolean isTransformerHardErrorEventOptional();
	void setTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent) throws TresosDBException;
}
