/*
 * Adds Ethernet-specific settings to a communication connector: IPv6 and general path-MTU switches
 * and timeouts, an MTU, a PNC filter mask, a neighbor cache size, a set of network endpoints and a
 * link to IEthIpProps. Each scalar uses six methods (get, isValid, throwing getValid, set,
 * setInvalid, isOptional), so primitive values carry a separate validity flag. Endpoints change
 * only through add and remove, which can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

import java.math.BigInteger;
import java.util.Set;

public interface IEthernetCommunicationConnector extends IEntity, ICommunicationConnector
{
	/**
	 * Boolean properties use a get prefix, which leaves the is-prefixed names free for the
	 * validity and optional queries.
	 */
	boolean getIpV6PathMtuEnabled();

	boolean isIpV6PathMtuEnabledValid();

	boolean getValidIpV6PathMtuEnabled() throws TresosDBException;

	void setIpV6PathMtuEnabled(boolean value) throws TresosDBException;

	void setIpV6PathMtuEnabledInvalid() throws TresosDBException;

	boolean isIpV6PathMtuEnabledOptional();

	double getIpV6PathMtuTimeout();

	boolean isIpV6PathMtuTimeoutValid();

	double getValidIpV6PathMtuTimeout() throws TresosDBException;

	void setIpV6PathMtuTimeout(double value) throws TresosDBException;

	void setIpV6PathMtuTimeoutInvalid() throws TresosDBException;

	boolean isIpV6PathMtuTimeoutOptional();

	/**
	 * The MTU is a long here and on IEthernetCommunicationController, but nothing in either
	 * interface makes the two agree.
	 */
	long getMaximumTransmissionUnit();

	boolean isMaximumTransmissionUnitValid();

	long getValidMaximumTransmissionUnit() throws TresosDBException;

	void setMaximumTransmissionUnit(long value) throws TresosDBException;

	void setMaximumTransmissionUnitInvalid() throws TresosDBException;

	boolean isMaximumTransmissionUnitOptional();

	/**
	 * BigInteger lets the mask be wider than 64 bits; the interface sets no bit width or sign
	 * rule.
	 */
	BigInteger getPncFilterDataMask();

	boolean isPncFilterDataMaskValid();

	BigInteger getValidPncFilterDataMask() throws TresosDBException;

	void setPncFilterDataMask(BigInteger value) throws TresosDBException;

	void setPncFilterDataMaskInvalid() throws TresosDBException;

	boolean isPncFilterDataMaskOptional();

	long getNeighborCacheSize();

	boolean isNeighborCacheSizeValid();

	long getValidNeighborCacheSize() throws TresosDBException;

	void setNeighborCacheSize(long value) throws TresosDBException;

	void setNeighborCacheSizeInvalid() throws TresosDBException;

	boolean isNeighborCacheSizeOptional();

	/**
	 * The general path-MTU pair is separate from the IPv6 pair above, so setting one leaves the
	 * other's validity untouched as far as this interface shows.
	 */
	boolean getPathMtuEnabled();

	boolean isPathMtuEnabledValid();

	boolean getValidPathMtuEnabled() throws TresosDBException;

	void setPathMtuEnabled(boolean value) throws TresosDBException;

	void setPathMtuEnabledInvalid() throws TresosDBException;

	boolean isPathMtuEnabledOptional();

	double getPathMtuTimeout();

	boolean isPathMtuTimeoutValid();

	double getValidPathMtuTimeout() throws TresosDBException;

	void setPathMtuTimeout(double value) throws TresosDBException;

	void setPathMtuTimeoutInvalid() throws TresosDBException;

	boolean isPathMtuTimeoutOptional();

	/**
	 * Endpoints are a Set here but a String-keyed Map on IEthernetPhysicalChannel, so the two
	 * views cannot be swapped directly.
	 */
	Set<? extends INetworkEndpoint> getNetworkEndpoints();

	void addNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;

	void removeNetworkEndpoint(INetworkEndpoint networkEndpoint) throws TresosDBException;

	boolean isNetworkEndpointOptional();

	/**
	 * A single IEthIpProps reference carries both the IPv4 and IPv6 settings for this connector.
	 */
	IEthIpProps getEthIpProps();

	IEthIpProps getValidEthIpProps();

	boolean isEthIpPropsValid();

	boolean isEthIpPropsOptional();

	void setEthIpProps(IEthIpProps ethIpProps) throws TresosDBException;
}
