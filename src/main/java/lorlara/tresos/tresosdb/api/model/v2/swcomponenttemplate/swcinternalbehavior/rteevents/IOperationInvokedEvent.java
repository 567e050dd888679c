/*
 * Describes an RTE event tied to an operation on a provided port, referenced through one
 * IPOperationInAtomicSwcInstanceRef named Operation. The deprecated ContextPPort and
 * TargetProvidedOperation groups express the same target as a provided port plus an
 * IClientServerOperation. Each keeps its full accessor group, so existing callers still compile
 * against the old form.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.IAbstractProvidedPortPrototype;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.components.instancerefs.IPOperationInAtomicSwcInstanceRef;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IClientServerOperation;

/**
 * Unlike the receive-side events, the reference here is to a provided-port operation, so the
 * instance ref type starts with P rather than R.
 */
public interface IOperationInvokedEvent extends IEntity, IRTEEvent {
	/**
	 * getOperation and getValidOperation both return the instance ref; isOperationValid tells the
	 * caller which case applies.
	 */
	IPOperationInAtomicSwcInstanceRef getOperation();
	IPOperationInAtomicSwcInstanceRef getValidOperation();
	boolean isOperationValid();
	/**
	 * Optionality belongs to the model definition and holds whether or not a value is set.
	 */
	boolean isOperationOptional();
	
	/**
	 * Replaces the combined reference; the checked TresosDBException must be handled or declared
	 * by every caller.
	 */
	void setOperation(IPOperationInAtomicSwcInstanceRef operation) throws TresosDBException;

	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	IAbstractProvidedPortPrototype getContextPPort();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	boolean isContextPPortValid();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	boolean isContextPPortOptional();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	void setContextPPort(IAbstractProvidedPortPrototype contextPPort) throws TresosDBException;

	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	IClientServerOperation getTargetProvidedOperation();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	boolean isTargetProvidedOperationValid();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	boolean isTargetProvidedOperationOptional();
	/** @deprecated Replaced by 'IOperationInvokedEvent.Operation'.*/
	@Deprecated
	void setTargetProvidedOperation(IClientServerOperation targetProvidedOperation) throws TresosDBException;
}
