package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.dataelements.IDataSendPoint;

/**
 * DataSendCompletedEvent occurs to indicate that the data is sent by the
 * component. The source of the event is associated via the eventSource.
 */
public interface IDataSendCompletedEvent extends IEntity, IRTEEvent {

    /**
     * Getter for collected EventSource of the DataSendCompletedEvent.
     * @return EventSource.
     */
    IDataSendPoint getEventSource();

    /**
     * Indicates if the reference is fully resolved and represented by object of
     * the aggregated type.
     *
     * @return True, if reference is fully resolved.
     */
    boolean isEventSourceValid();

    /**
     * Checks if the attribute EventSource is optional.
     */
    boolean isEventSourceOptional();

    /**
     * Sets EventSource of the DataSendCompletedEvent.
     * @param eventSource.
     * @throws TresosDBException
     */
    void setEventSource(IDataSendPoint eventSource) throws TresosDBException;
}
