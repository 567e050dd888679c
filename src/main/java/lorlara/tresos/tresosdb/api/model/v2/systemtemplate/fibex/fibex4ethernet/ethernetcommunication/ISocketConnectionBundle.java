package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IReferrable;

import java.util.Set;

/**
 * A bundle of socket connections.
 */
public interface ISocketConnectionBundle extends IEntity, IReferrable {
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

	/** Returns the serverPort association . */
	public abstract ISocketAddress getServerPort();

	/** Returns the serverPort association (see javadoc). */
	public abstract ISocketAddress getValidServerPort();

	/** Checks if the getter would return a valid non-null value. */
	public abstract boolean isServerPortValid();

	/** Checks if this optional aggregation is present (see javadoc). */
	public abstract boolean isServerPortOptional();

	/** Sets the reference to the element (see javadoc). */
	public abstract void setServerPort(ISocketAddress val)
			throws TresosDBException;

	/** Returns the bundledConnections association . */
	public abstract Set<? extends ISocketConnection> getBundledConnections();

	/** Adds a new instance of bundledConnection to the aggregation list if optional.		  */
	public abstract void addBundledConnection(ISocketConnection bundledConnection)
			throws TresosDBException;

	/** Removes an element of bundledConnection from the aggregation list if it has been optional.		  */
	public abstract void removeBundledConnection(
			ISocketConnection bundledConnection) throws TresosDBException;

	/** Returns whether this optional aggregation is present (see javadoc). */
	public abstract boolean isBundledConnectionOptional();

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
