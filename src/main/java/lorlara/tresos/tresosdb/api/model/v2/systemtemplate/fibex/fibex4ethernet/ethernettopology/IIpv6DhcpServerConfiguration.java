/*
 * Declares the settings of an IPv6 DHCP server with the same members and signatures as
 * IIpv4DhcpServerConfiguration. It holds string range bounds, default gateway and network mask, a
 * double default lease time, a DNS server address list and a reference to an
 * IDhcpServerConfiguration. Unlike IIpv6Configuration, which uses a long prefix length, the mask
 * here is a string with its own validity group.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

public interface IIpv6DhcpServerConfiguration extends IEntity {

    // AddressRangeLowerBound
    String getAddressRangeLowerBound();
    boolean isAddressRangeLowerBoundValid();
    String getValidAddressRangeLowerBound() throws TresosDBException;
    void setAddressRangeLowerBound(String addressRangeLowerBound) throws TresosDBException;
    void setAddressRangeLowerBoundInvalid() throws TresosDBException;
    boolean isAddressRangeLowerBoundOptional();
    // AddressRangeUpperBound
    String getAddressRangeUpperBound();
    boolean isAddressRangeUpperBoundValid();
    String getValidAddressRangeUpperBound() throws TresosDBException;
    /**
     * Each bound has its own setter and its own invalidate method; the interface offers no call
     * that sets both bounds at once.
     */
    void setAddressRangeUpperBound(String addressRangeUpperBound) throws TresosDBException;
    void setAddressRangeUpperBoundInvalid() throws TresosDBException;
    boolean isAddressRangeUpperBoundOptional();
    // DefaultGateway
    String getDefaultGateway();
    boolean isDefaultGatewayValid();
    String getValidDefaultGateway() throws TresosDBException;
    void setDefaultGateway(String defaultGateway) throws TresosDBException;
    void setDefaultGatewayInvalid() throws TresosDBException;
    boolean isDefaultGatewayOptional();
    // DefaultLeaseTime
    double getDefaultLeaseTime();
    boolean isDefaultLeaseTimeValid();
    double getValidDefaultLeaseTime() throws TresosDBException;
    void setDefaultLeaseTime(double defaultLeaseTime) throws TresosDBException;
    void setDefaultLeaseTimeInvalid() throws TresosDBException;
    boolean isDefaultLeaseTimeOptional();
    // DnsServerAddress
    List<? extends String> getDnsServerAddresss();
    /**
     * The wildcard return type of getDnsServerAddresss blocks non-null add on the returned list,
     * so additions go through this method.
     */
    void addDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    void removeDnsServerAddress(String dnsServerAddress) throws TresosDBException;
    boolean isDnsServerAddressOptional();
    // NetworkMask
    String getNetworkMask();
    boolean isNetworkMaskValid();
    String getValidNetworkMask() throws TresosDBException;
    void setNetworkMask(String networkMask) throws TresosDBException;
    void setNetworkMaskInvalid() throws TresosDBException;
    boolean isNetworkMaskOptional();
    
    // DhcpServerConfiguration
    IDhcpServerConfiguration getDhcpServerConfiguration();
    /**
     * getValidDhcpServerConfiguration declares no checked exception, unlike the scalar getValid
     * methods of this interface.
     */
    IDhcpServerConfiguration getValidDhcpServerConfiguration();
    boolean isDhcpServerConfigurationValid();
    boolean isDhcpServerConfigurationOptional();
    void setDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException;
}
