/*
 * Declares the one-every-N security-event filter. Its long N has a getter, a validity check, a
 * throwing getter, a setter, an invalidating setter and an optionality check, and the filter also
 * holds a reference to its filter chain.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISecurityEventOneEveryNFilter extends IEntity, IAbstractSecurityEventFilter {
    /**
     * A primitive long cannot be null, so whether N is set has to be read through isNValid or
     * getValidN rather than from this value.
     */
    long getN();

    boolean isNValid();

    long getValidN() throws TresosDBException;

    void setN(long value) throws TresosDBException;

    void setNInvalid() throws TresosDBException;

    boolean isNOptional();

    ISecurityEventFilterChain getSecurityEventFilterChain();

    ISecurityEventFilterChain getValidSecurityEventFilterChain();

    boolean isSecurityEventFilterChainValid();

    boolean isSecurityEventFilterChainOptional();

    void setSecurityEventFilterChain(ISecurityEventFilterChain value) throws TresosDBException;
}
