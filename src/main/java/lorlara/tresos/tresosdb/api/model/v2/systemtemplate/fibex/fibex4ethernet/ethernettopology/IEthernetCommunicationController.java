/*
 * Adds Ethernet settings to a communication controller: buffer lengths, a MAC unicast address, an
 * MTU, a MAC layer type, slave behavior flags and timing, a map of coupling ports and a CAN XL
 * configuration link. Scalars follow the six-method form with separate validity and optional
 * queries, and every setter declares TresosDBException. Coupling ports are changed only through
 * add and remove.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationController;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

import java.util.Map;

public interface IEthernetCommunicationController extends IEntity, ICommunicationController
{
	/**
	 * The transmit and receive buffer lengths are separate longs, and the interface requires no
	 * ratio or bound between them.
	 */
	long getMaximumTransmitBufferLength();

	boolean isMaximumTransmitBufferLengthValid();

	long getValidMaximumTransmitBufferLength() throws TresosDBException;

	void setMaximumTransmitBufferLength(long value) throws TresosDBException;

	void setMaximumTransmitBufferLengthInvalid() throws TresosDBException;

	boolean isMaximumTransmitBufferLengthOptional();

	long getMaximumReceiveBufferLength();

	boolean isMaximumReceiveBufferLengthValid();

	long getValidMaximumReceiveBufferLength() throws TresosDBException;

	void setMaximumReceiveBufferLength(long value) throws TresosDBException;

	void setMaximumReceiveBufferLengthInvalid() throws TresosDBException;

	boolean isMaximumReceiveBufferLengthOptional();

	/**
	 * The MAC address is a String, so the type enforces no octet count or separator format.
	 */
	String getMacUnicastAddress();

	boolean isMacUnicastAddressValid();

	String getValidMacUnicastAddress() throws TresosDBException;

	void setMacUnicastAddress(String value) throws TresosDBException;

	void setMacUnicastAddressInvalid() throws TresosDBException;

	boolean isMacUnicastAddressOptional();

	/**
	 * This MTU is declared apart from the connector's MTU, and no rule is declared between them.
	 */
	long getMaximumTransmissionUnit();

	boolean isMaximumTransmissionUnitValid();

	long getValidMaximumTransmissionUnit() throws TresosDBException;

	void setMaximumTransmissionUnit(long value) throws TresosDBException;

	void setMaximumTransmissionUnitInvalid() throws TresosDBException;

	boolean isMaximumTransmissionUnitOptional();

	/**
	 * The allowed MAC layer types are the constants of EthernetMacLayerTypeEnum, and
	 * setMacLayerTypeInvalid clears the value's validity rather than choosing a constant.
	 */
	EthernetMacLayerTypeEnum getMacLayerType();

	boolean isMacLayerTypeValid();

	EthernetMacLayerTypeEnum getValidMacLayerType() throws TresosDBException;

	void setMacLayerType(EthernetMacLayerTypeEnum value) throws TresosDBException;

	void setMacLayerTypeInvalid() throws TresosDBException;

	boolean isMacLayerTypeOptional();

	/**
	 * Like the other boolean properties, this flag has a get prefix, so
	 * isSlaveActAsPassiveCommunicationSlaveValid reports whether it is set, not its value.
	 */
	boolean getSlaveActAsPassiveCommunicationSlave();

	boolean isSlaveActAsPassiveCommunicationSlaveValid();

	boolean getValidSlaveActAsPassiveCommunicationSlave() throws TresosDBException;

	void setSlaveActAsPassiveCommunicationSlave(boolean value) throws TresosDBException;

	void setSlaveActAsPassiveCommunicationSlaveInvalid() throws TresosDBException;

	boolean isSlaveActAsPassiveCommunicationSlaveOptional();

	/**
	 * The link-down time is a double with its own validity flag; the interface gives no unit or
	 * lower bound.
	 */
	double getSlaveQualifiedUnexpectedLinkDownTime();

	boolean isSlaveQualifiedUnexpectedLinkDownTimeValid();

	double getValidSlaveQualifiedUnexpectedLinkDownTime() throws TresosDBException;

	void setSlaveQualifiedUnexpectedLinkDownTime(double value) throws TresosDBException;

	void setSlaveQualifiedUnexpectedLinkDownTimeInvalid() throws TresosDBException;

	boolean isSlaveQualifiedUnexpectedLinkDownTimeOptional();

	/**
	 * The wildcard value type blocks direct puts of non-null ports, so callers must use
	 * addCouplingPort and removeCouplingPort.
	 */
	Map<String, ? extends ICouplingPort> getCouplingPorts();

	void addCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

	void removeCouplingPort(ICouplingPort couplingPort) throws TresosDBException;

	boolean isCouplingPortOptional();

	/**
	 * The CAN XL configuration is typed as a CAN controller from the cantopology package, which
	 * ties this Ethernet controller to that package's types.
	 */
	IAbstractCanCommunicationController getCanXlConfig();

	IAbstractCanCommunicationController getValidCanXlConfig();

	boolean isCanXlConfigValid();

	boolean isCanXlConfigOptional();

	void setCanXlConfig(IAbstractCanCommunicationController canXlConfig) throws TresosDBException;
}
