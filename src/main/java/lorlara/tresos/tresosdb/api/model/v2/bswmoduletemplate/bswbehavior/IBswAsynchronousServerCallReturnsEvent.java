/*
 * Schedule event whose event source is an asynchronous server call result point. The references
 * therefore chain from this event to the result point, then to the call point, then to its called
 * entry.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IBswAsynchronousServerCallReturnsEvent extends IEntity, IBswScheduleEvent {

    IBswAsynchronousServerCallResultPoint getEventSource();

    IBswAsynchronousServerCallResultPoint getValidEventSource();

    boolean isEventSourceValid();

    boolean isEventSourceOptional();

    void setEventSource(IBswAsynchronousServerCallResultPoint eventSource) throws TresosDBException;

}
