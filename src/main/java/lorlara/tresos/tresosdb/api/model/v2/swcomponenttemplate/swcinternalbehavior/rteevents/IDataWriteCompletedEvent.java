/*
 * Describes an RTE event whose source is an IVariableAccess, with the same five members and
 * signatures as IDataSendCompletedEvent. The two interfaces stay separate types, joined only
 * through IRTEEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;

public interface IDataWriteCompletedEvent extends IEntity, IRTEEvent {
	IVariableAccess getEventSource();
	IVariableAccess getValidEventSource();
	boolean isEventSourceValid();
	boolean isEventSourceOptional();
	
	void setEventSource(IVariableAccess eventSource) throws TresosDBException;
}
