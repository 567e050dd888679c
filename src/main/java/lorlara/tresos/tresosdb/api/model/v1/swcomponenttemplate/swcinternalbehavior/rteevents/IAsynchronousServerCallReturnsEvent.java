package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall.IAsynchronousServerCallPoint;

/**
 * An AsynchronousServerCallReturnsEvent is a RTEEvent whose source is an
 * asynchronous server call point.
 */
public interface IAsynchronousServerCallReturnsEvent extends IEntity, IRTEEvent {

    /**
     * Getter for collected EventSource of the AsynchronousServerCallReturnsEvent.
     * @return EventSource.
     */
    IAsynchronousServerCallPoint getEventSource();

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
     * Sets EventSource of the AsynchronousServerCallReturnsEvent.
     * @param eventSource.
     * @throws TresosDBException
     */
    void setEventSource(IAsynchronousServerCallPoint eventSource) throws TresosDBException;
}
