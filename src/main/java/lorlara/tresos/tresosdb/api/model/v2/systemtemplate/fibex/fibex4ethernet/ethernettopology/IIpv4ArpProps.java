/*
 * Declares the ARP settings entity tied to IIpv4Props. It holds two double timeouts, a long
 * gratuitous-ARP count and a boolean packet-queue switch, each exposed through the same six
 * methods, plus a reference to an IIpv4Props. The plain getters return primitives, which cannot be
 * null, so a caller tells a set value from an unset one through the matching isValid query or the
 * getValid variant. Every mutator declares the checked TresosDBException, so each write must be
 * caught or rethrown.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IIpv4ArpProps extends IEntity {

    // TcpIpArpTableEntryTimeout
    double getTcpIpArpTableEntryTimeout();
    boolean isTcpIpArpTableEntryTimeoutValid();
    /**
     * Unlike getTcpIpArpTableEntryTimeout, this variant declares TresosDBException, so any caller
     * of it must handle or propagate that checked exception.
     */
    double getValidTcpIpArpTableEntryTimeout() throws TresosDBException;
    void setTcpIpArpTableEntryTimeout(double tcpIpArpTableEntryTimeout) throws TresosDBException;
    void setTcpIpArpTableEntryTimeoutInvalid() throws TresosDBException;
    boolean isTcpIpArpTableEntryTimeoutOptional();
    // TcpIpArpNumGratuitousArpOnStartup
    long getTcpIpArpNumGratuitousArpOnStartup();
    boolean isTcpIpArpNumGratuitousArpOnStartupValid();
    long getValidTcpIpArpNumGratuitousArpOnStartup() throws TresosDBException;
    void setTcpIpArpNumGratuitousArpOnStartup(long tcpIpArpNumGratuitousArpOnStartup) throws TresosDBException;
    void setTcpIpArpNumGratuitousArpOnStartupInvalid() throws TresosDBException;
    boolean isTcpIpArpNumGratuitousArpOnStartupOptional();
    // TcpIpArpPacketQueueEnabled
    boolean getTcpIpArpPacketQueueEnabled();
    boolean isTcpIpArpPacketQueueEnabledValid();
    boolean getValidTcpIpArpPacketQueueEnabled() throws TresosDBException;
    void setTcpIpArpPacketQueueEnabled(boolean tcpIpArpPacketQueueEnabled) throws TresosDBException;
    void setTcpIpArpPacketQueueEnabledInvalid() throws TresosDBException;
    boolean isTcpIpArpPacketQueueEnabledOptional();
    // TcpIpArpRequestTimeout
    double getTcpIpArpRequestTimeout();
    boolean isTcpIpArpRequestTimeoutValid();
    double getValidTcpIpArpRequestTimeout() throws TresosDBException;
    void setTcpIpArpRequestTimeout(double tcpIpArpRequestTimeout) throws TresosDBException;
    void setTcpIpArpRequestTimeoutInvalid() throws TresosDBException;
    boolean isTcpIpArpRequestTimeoutOptional();
    
    // Ipv4Props
    IIpv4Props getIpv4Props();
    /**
     * This getValid variant, unlike those of the scalar values above, declares no checked
     * exception; in this group only setIpv4Props does.
     */
    IIpv4Props getValidIpv4Props();
    boolean isIpv4PropsValid();
    boolean isIpv4PropsOptional();
    void setIpv4Props(IIpv4Props ipv4Props) throws TresosDBException;
}
