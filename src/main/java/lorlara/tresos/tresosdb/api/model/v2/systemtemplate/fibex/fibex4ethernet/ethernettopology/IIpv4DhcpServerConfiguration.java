/*
 * Declares the settings of an IPv4 DHCP server: lower and upper bounds of the address range,
 * default gateway and network mask as strings, a double default lease time, a DNS server address
 * list and a reference to an IDhcpServerConfiguration. Scalar values use the shared getter,
 * validity, getValid, setter, invalidate and optional group, while the list uses add and remove.
 * Each mutator declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.List;

public interface IIpv4DhcpServerConfiguration extends IEntity {

    // AddressRangeLowerBound
    String getAddressRangeLowerBound();
    boolean isAddressRangeLowerBoundValid();
    String getValidAddressRangeLowerBound() throws TresosDBException;
    /**
     * The range bounds are two independent strings with separate setters, so changing the range
     * takes one call per bound, and each call can throw.
     */
    void setAddressRangeLowerBound(String addressRangeLowerBound) throws TresosDBException;
    void setAddressRangeLowerBoundInvalid() throws TresosDBException;
    boolean isAddressRangeLowerBoundOptional();
    // AddressRangeUpperBound
    String getAddressRangeUpperBound();
    boolean isAddressRangeUpperBoundValid();
    String getValidAddressRangeUpperBound() throws TresosDBException;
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
     * The list shape matches IIpv4Configuration: the returned List<? extends String> accepts no
     * non-null add, so new entries go through this method.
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
     * No checked exception is declared here, unlike getValidDefaultLeaseTime and the other scalar
     * getValid methods.
     */
    IDhcpServerConfiguration getValidDhcpServerConfiguration();
    boolean isDhcpServerConfigurationValid();
    boolean isDhcpServerConfigurationOptional();
    void setDhcpServerConfiguration(IDhcpServerConfiguration dhcpServerConfiguration) throws TresosDBException;
}
