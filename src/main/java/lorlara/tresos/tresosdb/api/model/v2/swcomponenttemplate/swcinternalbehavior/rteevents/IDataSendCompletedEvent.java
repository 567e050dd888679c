/*
 * Describes an RTE event whose source is an IVariableAccess. The source is read through plain or
 * valid getters, checked for validity and optionality, and replaced by a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.dataelements.IVariableAccess;

public interface IDataSendCompletedEvent extends IEntity, IRTEEvent {
	IVariableAccess getEventSource();
	IVariableAccess getValidEventSource();
	boolean isEventSourceValid();
	boolean isEventSourceOptional();
	
	void setEventSource(IVariableAccess eventSource) throws TresosDBException;
}
