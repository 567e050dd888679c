/*
 * Describes an RTE event with three references: a provided trigger typed
 * IPTriggerInAtomicSwcTypeInstanceRef, a provided operation typed
 * IPOperationInAtomicSwcInstanceRef, and a required trigger typed IRTriggerInAtomicSwcInstanceRef.
 * Each has its own getter, valid getter, validity and optionality checks and a throwing setter.
 * The deprecated ContextPPort and TargetProvidedOperation groups name only Operation as their
 * replacement, so the two trigger references have no deprecated counterparts.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPTriggerInAtomicSwcTypeInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IRTriggerInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

public interface ITransformerHardErrorEvent extends IEntity, IRTEEvent {
	/**
	 * Note the type name ends in SwcTypeInstanceRef, unlike the other instance refs in this
	 * package that end in SwcInstanceRef, so the two trigger getters here are not interchangeable.
	 */
	IPTriggerInAtomicSwcTypeInstanceRef getTrigger();
	IPTriggerInAtomicSwcTypeInstanceRef getValidTrigger();
	boolean isTriggerValid();
	boolean isTriggerOptional();
	
	void setTrigger(IPTriggerInAtomicSwcTypeInstanceRef trigger) throws TresosDBException;
	
	/**
	 * Uses the same operation instance ref type as IOperationInvokedEvent, but the two interfaces
	 * are related only through IRTEEvent.
	 */
	IPOperationInAtomicSwcInstanceRef getOperation();
	IPOperationInAtomicSwcInstanceRef getValidOperation();
	boolean isOperationValid();
	boolean isOperationOptional();
	
	void setOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException;
	
	/**
	 * The required-side counterpart to getTrigger, using the same reference type as
	 * IExternalTriggerOccurredEvent's trigger.
	 */
	IRTriggerInAtomicSwcInstanceRef getRequiredTrigger();
	IRTriggerInAtomicSwcInstanceRef getValidRequiredTrigger();
	boolean isRequiredTriggerValid();
	boolean isRequiredTriggerOptional();
	
	/**
	 * Each of the three setters, like the deprecated ones, declares the checked TresosDBException.
	 */
	void setRequiredTrigger(IRTriggerInAtomicSwcInstanceRef requiredTrigger) throws TresosDBException;

	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	IAbstractProvidedPortPrototype getContextPPort();
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	boolean isContextPPortValid();
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	boolean isContextPPortOptional();
	
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;

	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	IClientServerOperation getTargetProvidedOperation();
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	boolean isTargetProvidedOperationValid();
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	boolean isTargetProvidedOperationOptional();
	/** @deprecated Replaced by 'ITransformerHardErrorEvent.Operation'.*/
	@Deprecated
	void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation) throws TresosDBException;
}
