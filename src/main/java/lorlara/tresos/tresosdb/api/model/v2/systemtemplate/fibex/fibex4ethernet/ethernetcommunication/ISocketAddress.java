package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IApplicationEndpoint;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology.IEthernetCommunicationConnector;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.serviceinstances.IStaticSocketConnection;

import java.util.Map;
import java.util.Set;

/**
 * Represents an address of a Socket Adapter Ethernet Connection.
 */
public interface ISocketAddress extends IEntity, IIdentifiable {
	/**
	 * Returns the attribute value of ipAddress. Returns null if the attribute is
	 * not set or the model is in valid (see isValid() and isDefault()).
	 */
	public abstract String getIpAddress();

	/** ONLY the value check of the getter of ipAddress. */
	public abstract boolean isIpAddressValid();

	/** same as getIpAddress but throws if value is not valid. */
	public abstract String getValidIpAddress() throws TresosDBException;

	/**
	 * Sets the value of the attribute ipAddress. Invalid values are allowed. Null
	 * restores the default value.
	 */
	public abstract void setIpAddress(String val) throws TresosDBException;

	/**
	 * Invalidates the value of attribute ipAddress. Use setIpAddress(null) for
	 * making it default (see javadoc).
	 */
	public abstract void setIpAddressInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isIpAddressOptional();

	/** Returns the attribute value of portAddress. */
	public abstract long getPortAddress();

	/** ONLY the value check of the getter of portAddress. */
	public abstract boolean isPortAddressValid();

	/** same as getPortAddress but throws if value is not valid. */
	public abstract long getValidPortAddress() throws TresosDBException;

	/**
	 * Sets the value of the attribute portAddress. Invalid values are allowed.
	 */
	public abstract void setPortAddress(long val) throws TresosDBException;

	/** Invalidates the value of attribute portAddress. */
	public abstract void setPortAddressInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPortAddressOptional();

	/** Returns the attribute value of differentiatedServiceField. */
	public abstract long getDifferentiatedServiceField();

	/** ONLY the value check of the getter of differentiatedServiceField. */
	public abstract boolean isDifferentiatedServiceFieldValid();

	/** same as getDifferentiatedServiceField but throws if value is not valid. */
	public abstract long getValidDifferentiatedServiceField()
			throws TresosDBException;

	/**
	 * Sets the value of the attribute differentiatedServiceField. Invalid values
	 * are allowed.
	 */
	public abstract void setDifferentiatedServiceField(long val)
			throws TresosDBException;

	/** Invalidates the value of attribute differentiatedServiceField. */
	public abstract void setDifferentiatedServiceFieldInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isDifferentiatedServiceFieldOptional();

	/** Returns the attribute value of flowLabel. */
	public abstract long getFlowLabel();

	/** ONLY the value check of the getter of flowLabel. */
	public abstract boolean isFlowLabelValid();

	/** same as getFlowLabel but throws if value is not valid. */
	public abstract long getValidFlowLabel() throws TresosDBException;

	/**
	 * Sets the value of the attribute flowLabel. Invalid values are allowed.
	 */
	public abstract void setFlowLabel(long val) throws TresosDBException;

	/** Invalidates the value of attribute flowLabel. */
	public abstract void setFlowLabelInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isFlowLabelOptional();

	/** Returns the attribute value of pathMtuDiscoveryEnabled. */
	public abstract boolean getPathMtuDiscoveryEnabled();

	/** ONLY the value check of the getter of pathMtuDiscoveryEnabled. */
	public abstract boolean isPathMtuDiscoveryEnabledValid();

	/** same as getPathMtuDiscoveryEnabled but throws if value is not valid. */
	public abstract boolean getValidPathMtuDiscoveryEnabled()
			throws TresosDBException;

	/** Sets the value of the attribute pathMtuDiscoveryEnabled. */
	public abstract void setPathMtuDiscoveryEnabled(boolean val)
			throws TresosDBException;

	/** Invalidates the value of attribute pathMtuDiscoveryEnabled. */
	public abstract void setPathMtuDiscoveryEnabledInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPathMtuDiscoveryEnabledOptional();

	/** Returns the attribute value of pduCollectionMaxBufferSize. */
	public abstract long getPduCollectionMaxBufferSize();

	/** ONLY the value check of the getter of pduCollectionMaxBufferSize. */
	public abstract boolean isPduCollectionMaxBufferSizeValid();

	/** same as getPduCollectionMaxBufferSize but throws if value is not valid. */
	public abstract long getValidPduCollectionMaxBufferSize()
			throws TresosDBException;

	/**
	 * Sets the value of the attribute pduCollectionMaxBufferSize. Invalid values
	 * are allowed.
	 */
	public abstract void setPduCollectionMaxBufferSize(long val)
			throws TresosDBException;

	/** Invalidates the value of attribute pduCollectionMaxBufferSize. */
	public abstract void setPduCollectionMaxBufferSizeInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPduCollectionMaxBufferSizeOptional();

	/** Returns the attribute value of pduCollectionTimeout. */
	public abstract double getPduCollectionTimeout();

	/** ONLY the value check of the getter of pduCollectionTimeout. */
	public abstract boolean isPduCollectionTimeoutValid();

	/** same as getPduCollectionTimeout but throws if value is not valid. */
	public abstract double getValidPduCollectionTimeout()
			throws TresosDBException;

	/**
	 * Sets the value of the attribute pduCollectionTimeout. Invalid values are
	 * allowed.
	 */
	public abstract void setPduCollectionTimeout(double val)
			throws TresosDBException;

	/** Invalidates the value of attribute pduCollectionTimeout. */
	public abstract void setPduCollectionTimeoutInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isPduCollectionTimeoutOptional();

	/** Returns the attribute value of udpChecksumHandling. */
	public abstract UdpChecksumCalculationEnum getUdpChecksumHandling();

	/** ONLY the value check of the getter of udpChecksumHandling. */
	public abstract boolean isUdpChecksumHandlingValid();

	/** same as getUdpChecksumHandling but throws if value is not valid. */
	public abstract UdpChecksumCalculationEnum getValidUdpChecksumHandling()
			throws TresosDBException;

	/** Sets the value of the attribute udpChecksumHandling. */
	public abstract void setUdpChecksumHandling(UdpChecksumCalculationEnum val)
			throws TresosDBException;

	/** Invalidates the value of attribute udpChecksumHandling. */
	public abstract void setUdpChecksumHandlingInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isUdpChecksumHandlingOptional();

	/**
	 * Returns the attribute value of staticSocketConnections. */
	public abstract Map<String, ? extends IStaticSocketConnection> getStaticSocketConnections();

	/** Adds a new instance of staticSocketConnection to the aggregation list if optional.		  */
	public abstract void addStaticSocketConnection(IStaticSocketConnection staticSocketConnection)
			throws TresosDBException;

	/** Removes an element of staticSocketConnection from the aggregation list if it has been optional.		  */
	public abstract void removeStaticSocketConnection(
			IStaticSocketConnection staticSocketConnection)
			throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isStaticSocketConnectionOptional();

	/** Returns the applicationEndpoint association . */
	public abstract IApplicationEndpoint getApplicationEndpoint();

	/** Returns the applicationEndpoint association (see javadoc). */
	public abstract IApplicationEndpoint getValidApplicationEndpoint();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isApplicationEndpointValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isApplicationEndpointOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setApplicationEndpoint(IApplicationEndpoint val)
			throws TresosDBException;

	/** Returns the allowedIPv6ExtHeaders association . */
	public abstract IIPv6ExtHeaderFilterList getAllowedIPv6ExtHeaders();

	/** Returns the allowedIPv6ExtHeaders association (see javadoc). */
	public abstract IIPv6ExtHeaderFilterList getValidAllowedIPv6ExtHeaders();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isAllowedIPv6ExtHeadersValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isAllowedIPv6ExtHeadersOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setAllowedIPv6ExtHeaders(
			IIPv6ExtHeaderFilterList val) throws TresosDBException;

	/** Returns the allowedTcpOptions association . */
	public abstract ITcpOptionFilterList getAllowedTcpOptions();

	/** Returns the allowedTcpOptions association (see javadoc). */
	public abstract ITcpOptionFilterList getValidAllowedTcpOptions();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isAllowedTcpOptionsValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isAllowedTcpOptionsOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setAllowedTcpOptions(ITcpOptionFilterList val)
			throws TresosDBException;

	/** Returns the connector association . */
	public abstract IEthernetCommunicationConnector getConnector();

	/** Returns the connector association (see javadoc). */
	public abstract IEthernetCommunicationConnector getValidConnector();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isConnectorValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isConnectorOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setConnector(IEthernetCommunicationConnector val)
			throws TresosDBException;

	/** Returns the multicastConnectors association . */
	public abstract Set<? extends IEthernetCommunicationConnector> getMulticastConnectors();

	/** Adds a new instance of multicastConnector to the aggregation list if optional.		  */
	public abstract void addMulticastConnector(IEthernetCommunicationConnector multicastConnector)
			throws TresosDBException;

	/** Removes an element of multicastConnector from the aggregation list if it has been optional.		  */
	public abstract void removeMulticastConnector(
			IEthernetCommunicationConnector multicastConnector)
			throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isMulticastConnectorOptional();

	/** Returns the soAdConfig association . */
	public abstract ISoAdConfig getSoAdConfig();

	/** Returns the soAdConfig association (see javadoc). */
	public abstract ISoAdConfig getValidSoAdConfig();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isSoAdConfigValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isSoAdConfigOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setSoAdConfig(ISoAdConfig val)
			throws TresosDBException;
}
