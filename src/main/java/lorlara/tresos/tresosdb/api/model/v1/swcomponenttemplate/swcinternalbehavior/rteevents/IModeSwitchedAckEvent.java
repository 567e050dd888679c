package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.modedeclarationgroup.IModeSwitchPoint;

/**
 * A ModeSwitchedAckEvent is a RTEEvent whose source is a mode switch point.
 */
public interface IModeSwitchedAckEvent extends IEntity, IRTEEvent {

    /**
     * Getter for collected EventSource of the ModeSwitchedAckEvent.
     * @return EventSource.
     */
    IModeSwitchPoint getEventSource();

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
     * Sets EventSource of the ModeSwitchedAckEvent.
     * @param eventSource.
     * @throws TresosDBException
     */
    void setEventSource(IModeSwitchPoint eventSource) throws TresosDBException;
}
