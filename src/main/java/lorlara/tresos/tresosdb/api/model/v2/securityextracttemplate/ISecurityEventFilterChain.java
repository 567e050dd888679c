/*
 * Declares a chain of security-event filters that holds one reference each to an aggregation,
 * threshold, one-every-N and state filter. Each reference has a getter, a getValid variant,
 * validity and optionality checks and a setter, and only the setters are declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventFilterChain extends IEntity, IIdsCommonElement {
    ISecurityEventAggregationFilter getAggregation();

    ISecurityEventAggregationFilter getValidAggregation();

    boolean isAggregationValid();

    boolean isAggregationOptional();

    void setAggregation(ISecurityEventAggregationFilter value) throws TresosDBException;

    /**
     * The threshold, one-every-N and state filters each carry their own reference back to a filter
     * chain, which is set through their own setSecurityEventFilterChain.
     */
    ISecurityEventThresholdFilter getThreshold();

    ISecurityEventThresholdFilter getValidThreshold();

    boolean isThresholdValid();

    boolean isThresholdOptional();

    void setThreshold(ISecurityEventThresholdFilter value) throws TresosDBException;

    ISecurityEventOneEveryNFilter getOneEveryN();

    ISecurityEventOneEveryNFilter getValidOneEveryN();

    boolean isOneEveryNValid();

    boolean isOneEveryNOptional();

    void setOneEveryN(ISecurityEventOneEveryNFilter value) throws TresosDBException;

    ISecurityEventStateFilter getState();

    ISecurityEventStateFilter getValidState();

    boolean isStateValid();

    boolean isStateOptional();

    void setState(ISecurityEventStateFilter value) throws TresosDBException;
}
