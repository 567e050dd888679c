/*
 * Contract for an identifiable signal triggering that ties one signal to a physical channel, with
 * optional event-controlled and cyclic timings and a set of signal ports. Single references are
 * read, checked, queried as optional and set; ports are read as a set and changed through add and
 * remove, each setter able to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IISignalTriggering extends IEntity, IIdentifiable {

    /**
     * Event-controlled and cyclic timings are separate references, each with its own validity and
     * optional queries, so both may be present at once.
     */
    IEventControlledTiming getEventControlledTiming();

    boolean isEventControlledTimingValid();

    boolean isEventControlledTimingOptional();

    void setEventControlledTiming(IEventControlledTiming eventControlledTiming) throws TresosDBException;

    IISignal getSignal();

    boolean isSignalValid();

    boolean isSignalOptional();

    void setSignal(IISignal signal) throws TresosDBException;

    ICyclicTiming getCyclicTiming();

    boolean isCyclicTimingValid();

    boolean isCyclicTimingOptional();

    void setCyclicTiming(ICyclicTiming cyclicTiming) throws TresosDBException;

    /**
     * Wildcard element type: membership changes go through addISignalPort and removeISignalPort.
     */
    Set<? extends ISignalPort> getISignalPorts();

    void addISignalPort(ISignalPort iSignalPort) throws TresosDBException;

    void removeISignalPort(ISignalPort iSignalPort) throws TresosDBException;

    boolean isISignalPortOptional();

    /**
     * Independent of the physical channel on any I-PDU triggering that lists this signal
     * triggering; each is set through its own setter.
     */
    IPhysicalChannel getPhysicalChannel();

    boolean isPhysicalChannelValid();

    boolean isPhysicalChannelOptional();

    void setPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

}
