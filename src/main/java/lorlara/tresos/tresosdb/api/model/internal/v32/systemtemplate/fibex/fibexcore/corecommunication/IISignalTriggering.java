/*
 * Describes how one IISignal is triggered on a physical channel. It references the signal, the
 * physical channel and optional cyclic or event-controlled timing objects, and it holds a set of
 * signal ports. Each single reference has a getter, a validity query, an optionality query and a
 * setter that can throw TresosDBException. Unlike the value attributes of other model types, none
 * of these references has a setXInvalid method. The port set is changed only through add and
 * remove.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.ICyclicTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing.IEventControlledTiming;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.IPhysicalChannel;

import java.util.Set;

public interface IISignalTriggering extends IEntity, IIdentifiable {

    /**
     * Signal
     **/
    IISignal getSignal();

    boolean isSignalValid();

    boolean isSignalOptional();

    void setSignal(final IISignal iSignal) throws TresosDBException;

    /**
     * The wildcard type lets callers read ports but not add them through the returned set, so use
     * addISignalPort and removeISignalPort instead.
     */
    Set<? extends ISignalPort> getISignalPorts();

    void addISignalPort(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort iSignalPort)
            throws TresosDBException;

    void removeISignalPort(lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISignalPort iSignalPort)
            throws TresosDBException;

    boolean isISignalPortOptional();

    ICyclicTiming getCyclicTiming();

    boolean isCyclicTimingValid();

    boolean isCyclicTimingOptional();

    void setCyclicTiming(final ICyclicTiming cyclicTiming) throws TresosDBException;

    IEventControlledTiming getEventControlledTiming();

    boolean isEventControlledTimingValid();

    boolean isEventControlledTimingOptional();

    void setEventControlledTiming(final IEventControlledTiming eventControlledTiming) throws TresosDBException;

    IPhysicalChannel getPhysicalChannel();

    boolean isPhysicalChannelValid();

    boolean isPhysicalChannelOptional();

    void setPhysicalChannel(final IPhysicalChannel physicalChannel) throws TresosDBException;
}
