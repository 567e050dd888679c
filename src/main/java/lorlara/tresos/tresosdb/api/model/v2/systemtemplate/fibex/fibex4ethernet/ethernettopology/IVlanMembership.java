/*
 * Declares a VLAN membership record: a default priority and an egress tagging choice, each in the
 * six-method validity group, plus links to a channel, a coupling port and a DHCP server
 * configuration.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IVlanMembership extends IEntity {

	long getDefaultPriority();
	boolean isDefaultPriorityValid();
	long getValidDefaultPriority() throws TresosDBException;
	void setDefaultPriority(long defaultPriority) throws TresosDBException;
	void setDefaultPriorityInvalid() throws TresosDBException;
	boolean isDefaultPriorityOptional();


	/**
	 * The send activity is typed as EthernetSwitchVlanEgressTaggingEnum, so only that enum's
	 * constants or null can be passed to the setter.
	 */
	EthernetSwitchVlanEgressTaggingEnum getSendActivity();
	boolean isSendActivityValid();
	EthernetSwitchVlanEgressTaggingEnum getValidSendActivity() throws TresosDBException;
	void setSendActivity(EthernetSwitchVlanEgressTaggingEnum sendActivity) throws TresosDBException;
	void setSendActivityInvalid() throws TresosDBException;
	boolean isSendActivityOptional();

	// ASSOCIATIONS
	IEthernetPhysicalChannel getVlan();
	/**
	 * The VLAN is reached as an IEthernetPhysicalChannel, the same type IVlanConfig links to, and
	 * not as an IVlanConfig.
	 */
	IEthernetPhysicalChannel getValidVlan();
	boolean isVlanValid();
	boolean isVlanOptional();
	void setVlan(IEthernetPhysicalChannel vlan) throws TresosDBException;

	ICouplingPort getCouplingPort();
	ICouplingPort getValidCouplingPort();
	boolean isCouplingPortValid();
	boolean isCouplingPortOptional();
	void setCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

	/**
	 * The DHCP link is typed IDhcpServerConfiguration and has the same five-method association
	 * group as the channel and port links.
	 */
	IDhcpServerConfiguration getDhcpAddressAssignment();
	IDhcpServerConfiguration getValidDhcpAddressAssignment();
	boolean isDhcpAddressAssignmentValid();
	boolean isDhcpAddressAssignmentOptional();
	void setDhcpAddressAssignment(IDhcpServerConfiguration dhcpAddressAssignment) throws TresosDBException;
}
