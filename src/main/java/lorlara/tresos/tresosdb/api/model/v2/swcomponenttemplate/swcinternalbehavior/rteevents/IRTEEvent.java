/*
 * Base contract for every event interface in this package, extending IAbstractEvent. It carries
 * the members all of them share: the runnable started by the event, the owning behavior, and a set
 * of disabled modes. The two single references follow the get, getValid, isValid, isOptional, set
 * pattern, while disabled modes are changed through add and remove methods.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IAbstractEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRModeInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.ISwcInternalBehavior;

import java.util.Set;

public interface IRTEEvent extends IEntity, IAbstractEvent {
	/**
	 * Returns the IRunnableEntity linked to this event, which is the same type that IWaitPoint
	 * uses for its owning runnable.
	 */
	IRunnableEntity getStartOnEvent();
	IRunnableEntity getValidStartOnEvent();
	boolean isStartOnEventValid();
	boolean isStartOnEventOptional();
	
	/**
	 * Like every setter here, it throws the checked TresosDBException, so event updates must be
	 * made inside handling code.
	 */
	void setStartOnEvent(IRunnableEntity startOnEvent) throws TresosDBException;
	
	/**
	 * Links the event back to its ISwcInternalBehavior, the counterpart of the startOnEvent link
	 * to the runnable.
	 */
	ISwcInternalBehavior getSwcInternalBehavior();
	ISwcInternalBehavior getValidSwcInternalBehavior();
	boolean isSwcInternalBehaviorValid();
	boolean isSwcInternalBehaviorOptional();
	
	void setSwcInternalBehavior(ISwcInternalBehavior swcInternalBehavior) throws TresosDBException;
	
	/**
	 * The wildcard Set type lets callers add nothing but null through the returned set, so changes
	 * go through addDisabledMode and removeDisabledMode.
	 */
	Set<? extends IRModeInAtomicSwcInstanceRef> getDisabledModes();
	
	/**
	 * Both add and remove can throw TresosDBException, so a failed change to the collection
	 * reaches the caller as a checked exception.
	 */
	void addDisabledMode(IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException;
	
	void removeDisabledMode(IRModeInAtomicSwcInstanceRef disabledMode) throws TresosDBException;
	
	/**
	 * A single optionality flag applies to the whole disabled-mode collection rather than to each
	 * entry.
	 */
	boolean isDisabledModeOptional();
}
