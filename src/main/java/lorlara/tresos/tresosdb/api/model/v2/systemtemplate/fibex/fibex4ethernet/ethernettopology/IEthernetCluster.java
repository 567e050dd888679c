/*
 * Extends a communication cluster with Ethernet coupling-port timing and two collections: MAC
 * multicast groups and coupling-port connections. The timing values are doubles with separate
 * validity flags, because a primitive cannot show absence. The collections are changed only
 * through add and remove methods that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Map;
import java.util.Set;

public interface IEthernetCluster extends IEntity, ICommunicationCluster
{
	/**
	 * The switch-off delay and the startup active time are independent doubles, and the interface
	 * relates neither to the other.
	 */
	double getCouplingPortSwitchoffDelay();

	boolean isCouplingPortSwitchoffDelayValid();

	double getValidCouplingPortSwitchoffDelay() throws TresosDBException;

	void setCouplingPortSwitchoffDelay(double value) throws TresosDBException;

	void setCouplingPortSwitchoffDelayInvalid() throws TresosDBException;

	boolean isCouplingPortSwitchoffDelayOptional();

	double getCouplingPortStartupActiveTime();

	boolean isCouplingPortStartupActiveTimeValid();

	double getValidCouplingPortStartupActiveTime() throws TresosDBException;

	void setCouplingPortStartupActiveTime(double value) throws TresosDBException;

	void setCouplingPortStartupActiveTimeInvalid() throws TresosDBException;

	boolean isCouplingPortStartupActiveTimeOptional();

	/**
	 * The wildcard value type means the compiler rejects putting a non-null group into the
	 * returned map, so additions go through addMacMulticastGroup. Which key a group is stored
	 * under is not visible here.
	 */
	Map<String, ? extends IMacMulticastGroup> getMacMulticastGroups();

	void addMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException;

	void removeMacMulticastGroup(IMacMulticastGroup macMulticastGroup) throws TresosDBException;

	boolean isMacMulticastGroupOptional();

	/**
	 * Connections are returned as a Set, not a keyed map, so callers can find a connection only by
	 * iterating or by the element's own equality.
	 */
	Set<? extends ICouplingPortConnection> getCouplingPortConnections();

	void addCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException;

	void removeCouplingPortConnection(ICouplingPortConnection couplingPortConnection) throws TresosDBException;

	boolean isCouplingPortConnectionOptional();
}
