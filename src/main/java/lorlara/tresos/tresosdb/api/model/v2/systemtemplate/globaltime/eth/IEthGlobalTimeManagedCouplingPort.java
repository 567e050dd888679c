/*
 * Declares the per-port peer delay settings for Ethernet time synchronisation: request period,
 * response enable, response timeout and latency threshold. Each has a getter, validity check,
 * getValid, setter, setInvalid and optional query. A port also references one coupling port from
 * the Ethernet topology and a domain properties object, which lists ports through
 * addManagedCouplingPort.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.globaltime.eth;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.ICouplingPort;

public interface IEthGlobalTimeManagedCouplingPort extends IEntity {

    /**
     * Periods, timeouts and thresholds are doubles, and this interface fixes no unit or range for
     * them.
     */
    double getPdelayRequestPeriod();

    boolean isPdelayRequestPeriodValid();

    double getValidPdelayRequestPeriod() throws TresosDBException;

    void setPdelayRequestPeriod(double pdelayRequestPeriod) throws TresosDBException;

    void setPdelayRequestPeriodInvalid() throws TresosDBException;

    boolean isPdelayRequestPeriodOptional();

    /**
     * The boolean value is read with a get prefix, leaving the is prefix for the Valid and
     * Optional queries.
     */
    boolean getPdelayResponseEnabled();

    boolean isPdelayResponseEnabledValid();

    boolean getValidPdelayResponseEnabled() throws TresosDBException;

    void setPdelayResponseEnabled(boolean pdelayResponseEnabled) throws TresosDBException;

    void setPdelayResponseEnabledInvalid() throws TresosDBException;

    boolean isPdelayResponseEnabledOptional();

    double getPdelayRespAndRespFollowUpTimeout();

    boolean isPdelayRespAndRespFollowUpTimeoutValid();

    double getValidPdelayRespAndRespFollowUpTimeout() throws TresosDBException;

    void setPdelayRespAndRespFollowUpTimeout(double pdelayRespAndRespFollowUpTimeout) throws TresosDBException;

    void setPdelayRespAndRespFollowUpTimeoutInvalid() throws TresosDBException;

    boolean isPdelayRespAndRespFollowUpTimeoutOptional();

    double getPdelayLatencyThreshold();

    boolean isPdelayLatencyThresholdValid();

    double getValidPdelayLatencyThreshold() throws TresosDBException;

    void setPdelayLatencyThreshold(double pdelayLatencyThreshold) throws TresosDBException;

    void setPdelayLatencyThresholdInvalid() throws TresosDBException;

    boolean isPdelayLatencyThresholdOptional();

    ICouplingPort getCouplingPort();

    /**
     * Reference getValid methods here declare no checked exception, unlike the scalar ones.
     */
    ICouplingPort getValidCouplingPort();

    boolean isCouplingPortValid();

    boolean isCouplingPortOptional();

    void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

    /**
     * Back link to the domain properties whose managed port set can hold this port; each side is
     * set by its own call.
     */
    IEthGlobalTimeDomainProps getEthGlobalTimeDomainProps();

    IEthGlobalTimeDomainProps getValidEthGlobalTimeDomainProps();

    boolean isEthGlobalTimeDomainPropsValid();

    boolean isEthGlobalTimeDomainPropsOptional();

    void setEthGlobalTimeDomainProps(IEthGlobalTimeDomainProps ethGlobalTimeDomainProps) throws TresosDBException;
}
