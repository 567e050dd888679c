/*
 * Describes an event for a receive error on one data element of a required port, holding the port
 * and the data element as two separate references rather than one combined reference.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IDataElementPrototype;

public interface IDataReceiveErrorEvent extends IEntity, IRTEEvent {
	/**
	 * The port and the data element are set by separate calls, and this interface states no link
	 * between the element and the port's interface.
	 */
	public IRPortPrototype getRPortPrototype();
	public boolean isRPortPrototypeValid();
	public boolean isRPortPrototypeOptional();
	public void setRPortPrototype(IRPortPrototype element) throws TresosDBException;
	public IDataElementPrototype getDataElementPrototype();
	public boolean isDataElementPrototypeValid();
	public boolean isDataElementPrototypeOptional();
	public void setDataElementPrototype(IDataElementPrototype element) throws TresosDBException;

}
