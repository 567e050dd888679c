/*
 * Defines the contract shared by the event types: the runnable entity an event starts, a
 * mode-disabling dependency and the owning internal behavior. The other event interfaces here,
 * apart from the wait point, extend it and add their own source references or values.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

public interface IRTEEvent extends IEntity, IIdentifiable {
	/**
	 * All three references share one shape of get, isValid, isOptional and set, with no call to
	 * mark them invalid.
	 */
	public IRunnableEntity getStartOnEvent();
	public boolean isStartOnEventValid();
	public boolean isStartOnEventOptional();
	public void setStartOnEvent(IRunnableEntity element) throws TresosDBException;
	public IModeDisablingDependency getModeDependency();
	public boolean isModeDependencyValid();
	public boolean isModeDependencyOptional();
	public void setModeDependency(IModeDisablingDependency element) throws TresosDBException;
	/**
	 * Wait points refer to events through this type as their trigger, so any subtype can be used
	 * there.
	 */
	public IInternalBehavior getInternalBehavior();
	public boolean isInternalBehaviorValid();
	public boolean isInternalBehaviorOptional();
	public void setInternalBehavior(IInternalBehavior element) throws TresosDBException;

}
