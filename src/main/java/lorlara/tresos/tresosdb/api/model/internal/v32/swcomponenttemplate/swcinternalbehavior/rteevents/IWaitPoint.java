/*
 * Describes a point where a runnable entity waits: a timeout, the event that triggers it and the
 * runnable entity that owns it. It is identifiable but is not itself an event, and its trigger may
 * be any IRTEEvent subtype.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IWaitPoint extends IEntity, IIdentifiable {
	/**
	 * The timeout is a primitive double, so an unset timeout shows through isTimeoutValid rather
	 * than the value, and it alone here can be marked invalid.
	 */
	public double getTimeout();
	public boolean isTimeoutValid();
	public void setTimeout(double value) throws TresosDBException;
	public void setTimeoutInvalid() throws TresosDBException;
	public boolean isTimeoutOptional();
	public IRTEEvent getTrigger();
	public boolean isTriggerValid();
	public boolean isTriggerOptional();
	public void setTrigger(IRTEEvent element) throws TresosDBException;
	public IRunnableEntity getRunnableEntity();
	public boolean isRunnableEntityValid();
	public boolean isRunnableEntityOptional();
	public void setRunnableEntity(IRunnableEntity element) throws TresosDBException;

}
