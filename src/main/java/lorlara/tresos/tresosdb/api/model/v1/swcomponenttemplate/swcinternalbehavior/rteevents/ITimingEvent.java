package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * A TimingEvent is a RTEEvent that occurs cyclically every period.
 */
public interface ITimingEvent extends IEntity, IRTEEvent {

    /**
     * Period time of the timing event.
     */
    double getPeriod();

    /**
     * Checks if Period is valid in the model.
     */
    boolean isPeriodValid();

    /**
     * Sets the Period of the entity.
     */
    void setPeriod (double period) throws TresosDBException;

    /**
     * Sets the Period of the entity to invalid.
     */
    void setPeriodInvalid() throws TresosDBException;

    /**
     * Checks if Period is optional.
     */
    boolean isPeriodOptional();
}
