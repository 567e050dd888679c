/*
 * Declares an IPv4 endpoint configuration. It holds string addresses for the host, default gateway
 * and network mask, an address-source enum, a keep-behavior enum, a long TTL and assignment
 * priority, and a list of DNS server addresses. Each single value follows the same group of
 * getter, validity query, exception-declaring getValid, setter, invalidate and optional query. The
 * DNS list instead has only a getter, add, remove and an optional query, and every mutator
 * declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

/**
 * Extending INetworkEndpointAddress lets an IPv4 configuration be passed wherever that type is
 * expected, a supertype it shares with IIpv6Configuration.
 */
public interface IIpv4Configuration extends IEntity, INetworkEndpointAddress {

    // DefaultGateway
    String getDefaultGateway();
    boolean isDefaultGatewayValid();
    String getValidDefaultGateway() throws TresosDBException;
    void setDefaultGateway(String defaultGateway) throws TresosDBException;
    void setDefaultGatewayInvalid() throws TresosDBException;
    boolean isDefaultGatewayOptional();
    // DnsServerAddress
    List<? extends String> getDnsServerAddresss();
    /**
     * The getter above returns List<? extends String>, on which the compiler rejects any non-null
     * add, so new entries go through this method; unlike the scalar values, the list has no
     * validity or invalidate methods.
     */
    void addDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    void removeDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    boolean isDnsServerAddressOptional();
    // Ipv4Address
    String getIpv4Address();
    boolean isIpv4AddressValid();
    String getValidIpv4Address() throws TresosDBException;
    void setIpv4Address(String ipv4Address) throws TresosDBException;
    void setIpv4AddressInvalid() throws TresosDBException;
    boolean isIpv4AddressOptional();
    // Ipv4AddressSource
    Ipv4AddressSourceEnum getIpv4AddressSource();
    boolean isIpv4AddressSourceValid();
    Ipv4AddressSourceEnum getValidIpv4AddressSource() throws TresosDBException;
    void setIpv4AddressSource(Ipv4AddressSourceEnum ipv4AddressSource) throws TresosDBException;
    void setIpv4AddressSourceInvalid() throws TresosDBException;
    boolean isIpv4AddressSourceOptional();
    // NetworkMask
    String getNetworkMask();
    boolean isNetworkMaskValid();
    String getValidNetworkMask() throws TresosDBException;
    void setNetworkMask(String networkMask) throws TresosDBException;
    void setNetworkMaskInvalid() throws TresosDBException;
    boolean isNetworkMaskOptional();
    // Ttl
    long getTtl();
    /**
     * getTtl returns a primitive long that cannot be null, so a returned zero alone does not tell
     * whether a TTL was set; this query answers that.
     */
    boolean isTtlValid();
    long getValidTtl() throws TresosDBException;
    void setTtl(long ttl) throws TresosDBException;
    void setTtlInvalid() throws TresosDBException;
    boolean isTtlOptional();
    // AssignmentPriority
    long getAssignmentPriority();
    boolean isAssignmentPriorityValid();
    long getValidAssignmentPriority() throws TresosDBException;
    void setAssignmentPriority(long assignmentPriority) throws TresosDBException;
    void setAssignmentPriorityInvalid() throws TresosDBException;
    boolean isAssignmentPriorityOptional();
    // IpAddressKeepBehavior
    IpAddressKeepEnum getIpAddressKeepBehavior();
    boolean isIpAddressKeepBehaviorValid();
    IpAddressKeepEnum getValidIpAddressKeepBehavior() throws TresosDBException;
    void setIpAddressKeepBehavior(IpAddressKeepEnum ipAddressKeepBehavior) throws TresosDBException;
    void setIpAddressKeepBehaviorInvalid() throws TresosDBException;
    boolean isIpAddressKeepBehaviorOptional();
}
