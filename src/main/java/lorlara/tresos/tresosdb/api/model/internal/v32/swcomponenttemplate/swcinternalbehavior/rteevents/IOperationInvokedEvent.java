/*
 * Describes an event raised when an operation is invoked on a provided port, holding the port and
 * the operation prototype as two separate references.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IPPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IOperationPrototype;

public interface IOperationInvokedEvent extends IEntity, IRTEEvent {
	/**
	 * The port and the operation are set one at a time, and nothing in this interface ties the
	 * operation to the port's interface.
	 */
	public IPPortPrototype getPPortPrototype();
	public boolean isPPortPrototypeValid();
	public boolean isPPortPrototypeOptional();
	public void setPPortPrototype(IPPortPrototype element) throws TresosDBException;
	public IOperationPrototype getOperationPrototype();
	public boolean isOperationPrototypeValid();
	public boolean isOperationPrototypeOptional();
	public void setOperationPrototype(IOperationPrototype element) throws TresosDBException;

}
