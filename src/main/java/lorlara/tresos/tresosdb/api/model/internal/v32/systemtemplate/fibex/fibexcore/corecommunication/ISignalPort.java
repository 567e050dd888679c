package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.filter.IDataFilter;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

/**
 * A communication connector port for a signal, with an optional timeout and an optional data
 * filter.
 */
public interface ISignalPort extends IEntity, ICommConnectorPort {

    /**
     * This attribute describes in seconds the time after which a signal is regarded as timed out in this
     * System. (For Can and Flexray this value is set in the ECU Configuration Parameters).
     **/
    double getTimeout();

    /**
     * The timeout is a double in seconds, so 0.5 means 500 ms. A double has no null, so "unset" is
     * read here and not from the getter.
     */
    boolean isTimeoutValid();

    void setTimeout(final double timeout) throws TresosDBException;

    void setTimeoutInvalid() throws TresosDBException;

    boolean isTimeoutOptional();

    /**
     * Indicating the kind of dataFilter for Rx signal processing.
     **/
    IDataFilter getDataFilter();

    /**
     * The data filter is a reference without an Invalid setter.
     */
    boolean isDataFilterValid();

    boolean isDataFilterOptional();

    void setDataFilter(final IDataFilter dataFilter) throws TresosDBException;
}
