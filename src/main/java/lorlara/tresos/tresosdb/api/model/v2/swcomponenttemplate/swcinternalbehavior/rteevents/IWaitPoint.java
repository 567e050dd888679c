/*
 * Describes a wait point, which is an identifiable element and not an event. It joins a double
 * timeout, the IRTEEvent it waits on, and the IRunnableEntity that owns it.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IWaitPoint extends IEntity, IIdentifiable {
	/**
	 * As a primitive double, the timeout cannot signal absence; isTimeoutValid, getValidTimeout
	 * (which declares TresosDBException) and setTimeoutInvalid handle the unset state.
	 */
	double getTimeout();
	boolean isTimeoutValid();
	double getValidTimeout() throws TresosDBException;
	
	void setTimeout(double timeout) throws TresosDBException;
	
	void setTimeoutInvalid() throws TresosDBException;
	
	boolean isTimeoutOptional();
	
	/**
	 * Returns the base IRTEEvent type, so any event interface in this package can serve as the
	 * trigger.
	 */
	IRTEEvent getTrigger();
	IRTEEvent getValidTrigger();
	boolean isTriggerValid();
	boolean isTriggerOptional();
	
	void setTrigger(IRTEEvent trigger) throws TresosDBException;
	
	/**
	 * Links to the same IRunnableEntity type that IRTEEvent uses for startOnEvent.
	 */
	IRunnableEntity getRunnableEntity();
	IRunnableEntity getValidRunnableEntity();
	boolean isRunnableEntityValid();
	boolean isRunnableEntityOptional();
	
	void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
