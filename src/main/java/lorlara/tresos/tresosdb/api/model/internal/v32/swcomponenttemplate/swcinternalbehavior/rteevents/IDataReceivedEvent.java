/*
 * Describes an event raised on data reception, reaching its data through a single
 * instance-reference object instead of the separate port and element references that the
 * receive-error event uses.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents._instanceref.IDataReceivedEvent_data;

public interface IDataReceivedEvent extends IEntity, IRTEEvent {
	public IDataReceivedEvent_data getData();
	public boolean isDataValid();
	public boolean isDataOptional();
	public void setData(IDataReceivedEvent_data element) throws TresosDBException;

}
