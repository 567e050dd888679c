package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnectionIdent;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

/**
 * A configured socket connection.
 */
public interface ISocketConnection extends IEntity {
	/** Returns the autosarConnector attribute value. */
	public abstract SoAdConnectorType getAutosarConnector();

	/** ONLY the value check of the getter of autosarConnector. */
	public abstract boolean isAutosarConnectorValid();

	/** same as getAutosarConnector but throws if value is not valid. */
	public abstract SoAdConnectorType getValidAutosarConnector()
			throws TresosDBException;

	/** Sets the value of the attribute autosarConnector. */
	public abstract void setAutosarConnector(SoAdConnectorType val)
			throws TresosDBException;

	/** Invalidates the value of attribute autosarConnector. */
	public abstract void setAutosarConnectorInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isAutosarConnectorOptional();

	/** Returns the clientIpAddrFromConnectionRequest attribute value. */
	public abstract boolean getClientIpAddrFromConnectionRequest();

	/** ONLY the value check of the getter of clientIpAddrFromConnectionRequest. */
	public abstract boolean isClientIpAddrFromConnectionRequestValid();

	/**
	 * same as getClientIpAddrFromConnectionRequest but throws if value is not
	 * valid.
	 */
	public abstract boolean getValidClientIpAddrFromConnectionRequest()
			throws TresosDBException;

	/** Sets the value of the attribute clientIpAddrFromConnectionRequest. */
	public abstract void setClientIpAddrFromConnectionRequest(boolean val)
			throws TresosDBException;

	/** Invalidates the value of attribute clientIpAddrFromConnectionRequest. */
	public abstract void setClientIpAddrFromConnectionRequestInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isClientIpAddrFromConnectionRequestOptional();

	/** Returns the clientPortFromConnectionRequest attribute value. */
	public abstract boolean getClientPortFromConnectionRequest();

	/** ONLY the value check of the getter of clientPortFromConnectionRequest. */
	public abstract boolean isClientPortFromConnectionRequestValid();

	/** same as getClientPortFromConnectionRequest but throws if value is not valid. */
	public abstract boolean getValidClientPortFromConnectionRequest()
			throws TresosDBException;

	/** Sets the value of the attribute clientPortFromConnectionRequest. */
	public abstract void setClientPortFromConnectionRequest(boolean val)
			throws TresosDBException;

	/** Invalidates the value of attribute clientPortFromConnectionRequest. */
	public abstract void setClientPortFromConnectionRequestInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isClientPortFromConnectionRequestOptional();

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

	/** Returns the runtimeIpAddressConfiguration attribute value. */
	public abstract RuntimeAddressConfigurationEnum getRuntimeIpAddressConfiguration();

	/** ONLY the value check of the getter of runtimeIpAddressConfiguration. */
	public abstract boolean isRuntimeIpAddressConfigurationValid();

	/**
	 * same as getRuntimeIpAddressConfiguration but throws if value is not valid.
	 */
	public abstract RuntimeAddressConfigurationEnum getValidRuntimeIpAddressConfiguration()
			throws TresosDBException;

	/** Sets the value of the attribute runtimeIpAddressConfiguration. */
	public abstract void setRuntimeIpAddressConfiguration(
			RuntimeAddressConfigurationEnum val) throws TresosDBException;

	/** Invalidates the value of attribute runtimeIpAddressConfiguration. */
	public abstract void setRuntimeIpAddressConfigurationInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isRuntimeIpAddressConfigurationOptional();

	/** Returns the runtimePortConfiguration attribute value. */
	public abstract RuntimeAddressConfigurationEnum getRuntimePortConfiguration();

	/** ONLY the value check of the getter of runtimePortConfiguration. */
	public abstract boolean isRuntimePortConfigurationValid();

	/** same as getRuntimePortConfiguration but throws if value is not valid. */
	public abstract RuntimeAddressConfigurationEnum getValidRuntimePortConfiguration()
			throws TresosDBException;

	/** Sets the value of the attribute runtimePortConfiguration. */
	public abstract void setRuntimePortConfiguration(
			RuntimeAddressConfigurationEnum val) throws TresosDBException;

	/** Invalidates the value of attribute runtimePortConfiguration. */
	public abstract void setRuntimePortConfigurationInvalid()
			throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isRuntimePortConfigurationOptional();

	/** Returns the socketProtocol attribute value. */
	public abstract SoAdProtocolType getSocketProtocol();

	/** ONLY the value check of the getter of socketProtocol. */
	public abstract boolean isSocketProtocolValid();

	/** same as getSocketProtocol but throws if value is not valid. */
	public abstract SoAdProtocolType getValidSocketProtocol()
			throws TresosDBException;

	/** Sets the value of the attribute socketProtocol. */
	public abstract void setSocketProtocol(SoAdProtocolType val)
			throws TresosDBException;

	/** Invalidates the value of attribute socketProtocol. */
	public abstract void setSocketProtocolInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isSocketProtocolOptional();

	/**
	 * Returns the attribute value of shortLabel. Returns null if the attribute is
	 * not set or the model is in valid (see isValid() and isDefault()).
	 */
	public abstract String getShortLabel();

	/** ONLY the value check of the getter of shortLabel. */
	public abstract boolean isShortLabelValid();

	/** same as getShortLabel but throws if value is not valid. */
	public abstract String getValidShortLabel() throws TresosDBException;

	/**
	 * Sets the value of the attribute shortLabel. Invalid values are allowed. Null
	 * restores the default value.
	 */
	public abstract void setShortLabel(String val) throws TresosDBException;

	/**
	 * Invalidates the value of attribute shortLabel. Use setShortLabel(null) for
	 * making it default (see javadoc).
	 */
	public abstract void setShortLabelInvalid() throws TresosDBException;

	/** Returns whether this optional attribute is present (see javadoc). */
	public abstract boolean isShortLabelOptional();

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

	/** Returns the nPdu association . */
	public abstract INPdu getNPdu();

	/** Returns the nPdu association (see javadoc). */
	public abstract INPdu getValidNPdu();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isNPduValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isNPduOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setNPdu(INPdu val) throws TresosDBException;

	/** Returns the remotePort association . */
	public abstract ISocketAddress getRemotePort();

	/** Returns the remotePort association (see javadoc). */
	public abstract ISocketAddress getValidRemotePort();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isRemotePortValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isRemotePortOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setRemotePort(ISocketAddress val)
			throws TresosDBException;

	/** Returns the doIpSourceAddress association . */
	public abstract ILogicAddress getDoIpSourceAddress();

	/** Returns the doIpSourceAddress association (see javadoc). */
	public abstract ILogicAddress getValidDoIpSourceAddress();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isDoIpSourceAddressValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isDoIpSourceAddressOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setDoIpSourceAddress(ILogicAddress val)
			throws TresosDBException;

	/** Returns the localPort association . */
	public abstract ISocketAddress getLocalPort();

	/** Returns the localPort association (see javadoc). */
	public abstract ISocketAddress getValidLocalPort();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isLocalPortValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isLocalPortOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setLocalPort(ISocketAddress val)
			throws TresosDBException;

	/** Returns the clientPort association . */
	public abstract ISocketAddress getClientPort();

	/** Returns the clientPort association (see javadoc). */
	public abstract ISocketAddress getValidClientPort();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isClientPortValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isClientPortOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setClientPort(ISocketAddress val)
			throws TresosDBException;

	/**
	 * Returns the attribute value of pdus. */
	public abstract Set<? extends ISocketConnectionIpduIdentifier> getPdus();

	/** Adds a new instance of pdu to the aggregation list if optional.		  */
	public abstract void addPdu(ISocketConnectionIpduIdentifier pdu)
			throws TresosDBException;

	/** Removes an element of pdu from the aggregation list if it has been optional.		  */
	public abstract void removePdu(ISocketConnectionIpduIdentifier pdu)
			throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isPduOptional();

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

	/** Returns the ident association . */
	public abstract ITpConnectionIdent getIdent();

	/** Returns the ident association (see javadoc). */
	public abstract ITpConnectionIdent getValidIdent();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isIdentValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isIdentOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setIdent(ITpConnectionIdent val)
			throws TresosDBException;

	/** Returns the doIpTargetAddress association . */
	public abstract ILogicAddress getDoIpTargetAddress();

	/** Returns the doIpTargetAddress association (see javadoc). */
	public abstract ILogicAddress getValidDoIpTargetAddress();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isDoIpTargetAddressValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isDoIpTargetAddressOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setDoIpTargetAddress(ILogicAddress val)
			throws TresosDBException;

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

	/** Returns the socketConnectionBundle association . */
	public abstract ISocketConnectionBundle getSocketConnectionBundle();

	/** Returns the socketConnectionBundle association (see javadoc). */
	public abstract ISocketConnectionBundle getValidSocketConnectionBundle();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isSocketConnectionBundleValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isSocketConnectionBundleOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setSocketConnectionBundle(
			ISocketConnectionBundle val) throws TresosDBException;
}
