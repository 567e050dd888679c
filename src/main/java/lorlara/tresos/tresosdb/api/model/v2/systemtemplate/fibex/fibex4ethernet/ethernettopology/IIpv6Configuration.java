/*
 * Declares an IPv6 endpoint configuration, the counterpart of IIpv4Configuration. It holds the
 * default router and address as strings and a long prefix length where the IPv4 form has a string
 * network mask, plus a long hop count, an address-source enum, a long assignment priority, the
 * shared IpAddressKeepEnum keep behavior, a boolean anycast switch and a DNS server address list.
 * Single values use the usual getter, validity, getValid, setter, invalidate and optional group,
 * and every mutator declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

/**
 * Like IIpv4Configuration, it also extends INetworkEndpointAddress, so both configuration kinds
 * share that supertype.
 */
public interface IIpv6Configuration extends IEntity, INetworkEndpointAddress {

    // DefaultRouter
    String getDefaultRouter();
    boolean isDefaultRouterValid();
    String getValidDefaultRouter() throws TresosDBException;
    void setDefaultRouter(String defaultRouter) throws TresosDBException;
    void setDefaultRouterInvalid() throws TresosDBException;
    boolean isDefaultRouterOptional();
    // DnsServerAddress
    List<? extends String> getDnsServerAddresss();
    /**
     * The getter above returns List<? extends String>, which rejects non-null add calls at compile
     * time, so new DNS entries go through this method.
     */
    void addDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    void removeDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    boolean isDnsServerAddressOptional();
    // HopCount
    long getHopCount();
    boolean isHopCountValid();
    long getValidHopCount() throws TresosDBException;
    void setHopCount(long hopCount) throws TresosDBException;
    void setHopCountInvalid() throws TresosDBException;
    boolean isHopCountOptional();
    // IpAddressPrefixLength
    long getIpAddressPrefixLength();
    /**
     * The prefix length is a primitive long, so zero cannot be read as unset from the getter
     * alone; this query tells a set value apart.
     */
    boolean isIpAddressPrefixLengthValid();
    long getValidIpAddressPrefixLength() throws TresosDBException;
    void setIpAddressPrefixLength(long ipAddressPrefixLength) throws TresosDBException;
    void setIpAddressPrefixLengthInvalid() throws TresosDBException;
    boolean isIpAddressPrefixLengthOptional();
    // Ipv6Address
    String getIpv6Address();
    boolean isIpv6AddressValid();
    String getValidIpv6Address() throws TresosDBException;
    void setIpv6Address(String ipv6Address) throws TresosDBException;
    void setIpv6AddressInvalid() throws TresosDBException;
    boolean isIpv6AddressOptional();
    // Ipv6AddressSource
    Ipv6AddressSourceEnum getIpv6AddressSource();
    boolean isIpv6AddressSourceValid();
    Ipv6AddressSourceEnum getValidIpv6AddressSource() throws TresosDBException;
    void setIpv6AddressSource(Ipv6AddressSourceEnum ipv6AddressSource) throws TresosDBException;
    void setIpv6AddressSourceInvalid() throws TresosDBException;
    boolean isIpv6AddressSourceOptional();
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
    // EnableAnycast
    boolean getEnableAnycast();
    /**
     * getEnableAnycast returns a primitive boolean, so an explicit false and an absent value look
     * the same there; this query separates them.
     */
    boolean isEnableAnycastValid();
    boolean getValidEnableAnycast() throws TresosDBException;
    void setEnableAnycast(boolean enableAnycast) throws TresosDBException;
    void setEnableAnycastInvalid() throws TresosDBException;
    boolean isEnableAnycastOptional();
}
