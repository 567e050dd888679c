/*
 * Declares the state-based security-event filter. It holds a set of IBlockState references,
 * changed one at a time through add and remove, and a reference to its filter chain.
 */
package lorlara.tresos.tresosdb.api.model.v2.securityextracttemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISecurityEventStateFilter extends IEntity, IAbstractSecurityEventFilter {
    /**
     * The wildcard type means callers cannot add through the returned set, so changes go through
     * addBlockIfStateActiveCp and removeBlockIfStateActiveCp.
     */
    Set<? extends IBlockState> getBlockIfStateActiveCps();

    void addBlockIfStateActiveCp(IBlockState value) throws TresosDBException;

    void removeBlockIfStateActiveCp(IBlockState value) throws TresosDBException;

    boolean isBlockIfStateActiveCpOptional();

    ISecurityEventFilterChain getSecurityEventFilterChain();

    ISecurityEventFilterChain getValidSecurityEventFilterChain();

    boolean isSecurityEventFilterChainValid();

    boolean isSecurityEventFilterChainOptional();

    void setSecurityEventFilterChain(ISecurityEventFilterChain value) throws TresosDBException;
}
