/*
 * Declares the threshold security-event filter with a double interval length and a long threshold
 * number. Each value has a getter, a validity check, a throwing getter, a setter, an invalidating
 * setter and an optionality check, and the filter also holds a reference to its filter chain.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventThresholdFilter extends IEntity, IAbstractSecurityEventFilter {
    /**
     * The double type by itself rules out neither NaN nor negative lengths.
     */
    double getIntervalLength();

    boolean isIntervalLengthValid();

    double getValidIntervalLength() throws TresosDBException;

    void setIntervalLength(double value) throws TresosDBException;

    void setIntervalLengthInvalid() throws TresosDBException;

    boolean isIntervalLengthOptional();

    long getThresholdNumber();

    boolean isThresholdNumberValid();

    long getValidThresholdNumber() throws TresosDBException;

    void setThresholdNumber(long value) throws TresosDBException;

    void setThresholdNumberInvalid() throws TresosDBException;

    boolean isThresholdNumberOptional();

    ISecurityEventFilterChain getSecurityEventFilterChain();

    ISecurityEventFilterChain getValidSecurityEventFilterChain();

    boolean isSecurityEventFilterChainValid();

    boolean isSecurityEventFilterChainOptional();

    void setSecurityEventFilterChain(ISecurityEventFilterChain value) throws TresosDBException;
}
