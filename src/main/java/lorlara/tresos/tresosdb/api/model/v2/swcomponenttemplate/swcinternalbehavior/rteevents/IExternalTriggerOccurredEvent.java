/*
 * Describes an RTE event linked to a trigger on a required port, referenced through one
 * IRTriggerInAtomicSwcInstanceRef named Trigger. The deprecated ContextRPort and TargetTrigger
 * groups split that reference into a port and an ITrigger. Each still offers a getter, validity
 * and optionality checks and a throwing setter, and names Trigger as its replacement.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractRequiredPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;

/**
 * Besides the trigger members, the inherited IRTEEvent members bind the event to a runnable, an
 * owning behavior and a set of disabled modes.
 */
public interface IExternalTriggerOccurredEvent extends IEntity, IRTEEvent {
	/**
	 * getTrigger and getValidTrigger share a return type; isTriggerValid is the check that
	 * separates the two.
	 */
	IRTriggerInAtomicSwcInstanceRef getTrigger();
	IRTriggerInAtomicSwcInstanceRef getValidTrigger();
	boolean isTriggerValid();
	/**
	 * Tells whether the model permits Trigger to be missing, independent of its current validity.
	 */
	boolean isTriggerOptional();
	
	/**
	 * Declares the checked TresosDBException, so each caller must catch or rethrow it.
	 */
	void setTrigger(IRTriggerInAtomicSwcInstanceRef trigger) throws TresosDBException;

	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'.*/
	@Deprecated
	IAbstractRequiredPortPrototype getContextRPort();
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	boolean isContextRPortValid();
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	boolean isContextRPortOptional();
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	void setContextRPort(IAbstractRequiredPortPrototype contextRPort) throws TresosDBException;

	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	ITrigger getTargetTrigger();
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	boolean isTargetTriggerValid();
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	boolean isTargetTriggerOptional();
	
	/** @deprecated Replaced by 'IExternalTriggerOccurredEvent.Trigger'*/
	@Deprecated
	void setTargetTrigger(ITrigger targetTrigger) throws TresosDBException;
}
