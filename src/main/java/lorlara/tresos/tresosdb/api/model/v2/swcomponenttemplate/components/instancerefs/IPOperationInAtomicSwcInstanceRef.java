/*
 * Describes a reference to a client-server operation as seen through a provided port of an atomic
 * component. Beyond that context and target, it links the reference to an operation invoked event
 * and a transformer hard error event. Each link has a getter, a getValid variant, validity and
 * optionality flags, and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.IOperationInvokedEvent;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents.ITransformerHardErrorEvent;

public interface IPOperationInAtomicSwcInstanceRef extends IEntity {
	/**
	 * The context is limited to the abstract provided port type, which separates this interface
	 * from the required-side operation reference.
	 */
	IAbstractProvidedPortPrototype getContextPPort();
	IAbstractProvidedPortPrototype getValidContextPPort();
	boolean isContextPPortValid();
	boolean isContextPPortOptional();
	void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;
	/**
	 * The target is a plain IClientServerOperation. The port-side restriction comes only from the
	 * context port's type, not from this type.
	 */
	IClientServerOperation getTargetProvidedOperation();
	IClientServerOperation getValidTargetProvidedOperation();
	boolean isTargetProvidedOperationValid();
	boolean isTargetProvidedOperationOptional();
	void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation) throws TresosDBException;
	IOperationInvokedEvent getOperationInvokedEvent();
	IOperationInvokedEvent getValidOperationInvokedEvent();
	boolean isOperationInvokedEventValid();
	boolean isOperationInvokedEventOptional();
	void setOperationInvokedEvent(IOperationInvokedEvent operationInvokedEvent) throws TresosDBException;
	/**
	 * The error event has the same type as the one in the trigger references, so one event type
	 * can be held by either kind of reference.
	 */
	ITransformerHardErrorEvent getTransformerHardErrorEvent();
	ITransformerHardErrorEvent getValidTransformerHardErrorEvent();
	boolean isTransformerHardErrorEventValid();
	boolean isTransformerHardErrorEventOptional();
	void setTransformerHardErrorEvent(ITransformerHardErrorEvent transformerHardErrorEvent) throws TresosDBException;
}
