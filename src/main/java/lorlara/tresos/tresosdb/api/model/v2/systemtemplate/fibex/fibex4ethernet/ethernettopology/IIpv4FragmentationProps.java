/*
 * Declares the IPv4 fragmentation and reassembly settings. It holds a boolean receive-side switch,
 * long counts for fragments and reassembly datagrams, and a double reassembly timeout, each
 * through the shared six-method group. It also holds a reference to an IIpv4Props, which refers
 * back here through getFragmentationProps.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv4FragmentationProps extends IEntity {

    // TcpIpIpFragmentationRxEnabled
    boolean getTcpIpIpFragmentationRxEnabled();
    /**
     * The primitive boolean getter cannot carry an unset state, so its result alone cannot
     * distinguish an explicit false from no value; this query is the way to tell them apart.
     */
    boolean isTcpIpIpFragmentationRxEnabledValid();
    boolean getValidTcpIpIpFragmentationRxEnabled() throws TresosDBException;
    void setTcpIpIpFragmentationRxEnabled(boolean tcpIpIpFragmentationRxEnabled) throws TresosDBException;
    void setTcpIpIpFragmentationRxEnabledInvalid() throws TresosDBException;
    boolean isTcpIpIpFragmentationRxEnabledOptional();
    // TcpIpIpNumFragments
    long getTcpIpIpNumFragments();
    boolean isTcpIpIpNumFragmentsValid();
    long getValidTcpIpIpNumFragments() throws TresosDBException;
    void setTcpIpIpNumFragments(long tcpIpIpNumFragments) throws TresosDBException;
    void setTcpIpIpNumFragmentsInvalid() throws TresosDBException;
    boolean isTcpIpIpNumFragmentsOptional();
    // TcpIpIpReassTimeout
    double getTcpIpIpReassTimeout();
    boolean isTcpIpIpReassTimeoutValid();
    double getValidTcpIpIpReassTimeout() throws TresosDBException;
    void setTcpIpIpReassTimeout(double tcpIpIpReassTimeout) throws TresosDBException;
    void setTcpIpIpReassTimeoutInvalid() throws TresosDBException;
    boolean isTcpIpIpReassTimeoutOptional();
    // TcpIpIpNumReassDgrams
    long getTcpIpIpNumReassDgrams();
    boolean isTcpIpIpNumReassDgramsValid();
    long getValidTcpIpIpNumReassDgrams() throws TresosDBException;
    void setTcpIpIpNumReassDgrams(long tcpIpIpNumReassDgrams) throws TresosDBException;
    void setTcpIpIpNumReassDgramsInvalid() throws TresosDBException;
    boolean isTcpIpIpNumReassDgramsOptional();
    
    // Ipv4Props
    IIpv4Props getIpv4Props();
    /**
     * getValidIpv4Props declares no checked exception, while setIpv4Props does.
     */
    IIpv4Props getValidIpv4Props();
    boolean isIpv4PropsValid();
    boolean isIpv4PropsOptional();
    void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException;
}
