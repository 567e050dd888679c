/*
 * Groups an IEventControlledTiming and an ICyclicTiming, and refers to an
 * ITransmissionModeDeclaration. All three of those types expose getTransmissionModeFalseTiming,
 * which gives a reference in the opposite direction. Each element has a getter, validity and
 * optional flags, and a setter that declares the checked TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents the ARXML element
 * <code>&lt;TRANSMISSION-MODE-FALSE-TIMING&gt;</code>
 */
public interface ITransmissionModeFalseTiming extends IEntity {

    // Element EVENT-CONTROLLED-TIMING [RFU]
    public IEventControlledTiming getEventControlledTiming();

    /**
     * Each timing element has its own flags, so the event-controlled and cyclic timings are
     * checked for validity separately.
     */
    public boolean isEventControlledTimingValid();

    public boolean isEventControlledTimingOptional();

    public void setEventControlledTiming( IEventControlledTiming objReference ) throws TresosDBException;

    // Element CYCLIC-TIMING [RF]
    public ICyclicTiming getCyclicTiming();

    public boolean isCyclicTimingValid();

    public boolean isCyclicTimingOptional();

    public void setCyclicTiming( ICyclicTiming objReference ) throws TresosDBException;

    // Element TRANSMISSION-MODE-DECLARATION [RF]
    public ITransmissionModeDeclaration getTransmissionModeDeclaration();

    public boolean isTransmissionModeDeclarationValid();

    public boolean isTransmissionModeDeclarationOptional();

    public void setTransmissionModeDeclaration( ITransmissionModeDeclaration objReference ) throws TresosDBException;

}
