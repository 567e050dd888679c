/*
 * Request-controlled timing holds a final repetition count and a response time, and links to one
 * IIPduTiming. Unlike ICyclicTiming and IEventControlledTiming, it has no I-Signal triggering or
 * transmission-mode-false link. Each setter declares the checked TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTiming;

public interface IRequestControlledTiming extends IEntity {

    // Element FINAL-REPETITIONS [F]
    public long getFinalRepetitions();

    /**
     * getFinalRepetitions returns a primitive long that cannot be null, so test this flag first.
     */
    public boolean isFinalRepetitionsValid();

    public void setFinalRepetitions( long value ) throws TresosDBException;

    public void setFinalRepetitionsInvalid() throws TresosDBException;

    public boolean isFinalRepetitionsOptional();

    // Element RESPONSE-TIME [RF]
    public ITimeRangeType getResponseTime();

    public boolean isResponseTimeValid();

    public boolean isResponseTimeOptional();

    public void setResponseTime( ITimeRangeType objReference ) throws TresosDBException;

    // Element I-PDU-TIMING [RFU]
    public IIPduTiming getIPduTiming();

    public boolean isIPduTimingValid();

    public boolean isIPduTimingOptional();

    public void setIPduTiming( IIPduTiming objReference ) throws TresosDBException;

}
