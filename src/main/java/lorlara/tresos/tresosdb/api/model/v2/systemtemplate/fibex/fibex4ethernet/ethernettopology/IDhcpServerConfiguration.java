/*
 * Declares a DHCP server configuration entity built only from single-valued links: one each to an
 * IPv4 and an IPv6 configuration, to infrastructure services and to a VLAN membership. Every link
 * follows the same get, getValid, valid, optional and set pattern, and only the setters are
 * declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDhcpServerConfiguration extends IEntity
{
   // Association "ipv4DhcpServerConfiguration"
   public IIpv4DhcpServerConfiguration getIpv4DhcpServerConfiguration();
   public IIpv4DhcpServerConfiguration getValidIpv4DhcpServerConfiguration();
   public boolean isIpv4DhcpServerConfigurationValid();
   public boolean isIpv4DhcpServerConfigurationOptional();
   public void setIpv4DhcpServerConfiguration(IIpv4DhcpServerConfiguration obj) throws TresosDBException;

   // Association "ipv6DhcpServerConfiguration"
   public IIpv6DhcpServerConfiguration getIpv6DhcpServerConfiguration();
   public IIpv6DhcpServerConfiguration getValidIpv6DhcpServerConfiguration();
   public boolean isIpv6DhcpServerConfigurationValid();
   public boolean isIpv6DhcpServerConfigurationOptional();
   public void setIpv6DhcpServerConfiguration(IIpv6DhcpServerConfiguration obj) throws TresosDBException;

   // Association "infrastructureServices"
   public IInfrastructureServices getInfrastructureServices();
   public IInfrastructureServices getValidInfrastructureServices();
   public boolean isInfrastructureServicesValid();
   public boolean isInfrastructureServicesOptional();
   public void setInfrastructureServices(IInfrastructureServices obj) throws TresosDBException;

   // Association "vlanMembership"
   public IVlanMembership getVlanMembership();
   public IVlanMembership getValidVlanMembership();
   public boolean isVlanMembershipValid();
   public boolean isVlanMembershipOptional();
   public void setVlanMembership(IVlanMembership obj) throws TresosDBException;
}
