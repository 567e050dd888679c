/*
 * Declares a transport-layer port: a number and a dynamic-assignment flag, each in the six-method
 * validity group, plus links to a TCP and a UDP transport.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernettopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITpPort extends IEntity {

	boolean getDynamicallyAssigned();
	boolean isDynamicallyAssignedValid();
	boolean getValidDynamicallyAssigned() throws TresosDBException;
	void setDynamicallyAssigned(boolean dynamicallyAssigned) throws TresosDBException;
	void setDynamicallyAssignedInvalid() throws TresosDBException;
	boolean isDynamicallyAssignedOptional();


	/**
	 * The port number is a long with no bound in the signature, and nothing here makes it optional
	 * when DynamicallyAssigned is true, so callers must check any such coupling themselves.
	 */
	long getPortNumber();
	boolean isPortNumberValid();
	long getValidPortNumber() throws TresosDBException;
	void setPortNumber(long portNumber) throws TresosDBException;
	void setPortNumberInvalid() throws TresosDBException;
	boolean isPortNumberOptional();

	// ASSOCIATIONS
	ITcpTp getTcpTp();
	ITcpTp getValidTcpTp();
	boolean isTcpTpValid();
	boolean isTcpTpOptional();
	void setTcpTp(ITcpTp tcpTp) throws TresosDBException;

	IUdpTp getUdpTp();
	IUdpTp getValidUdpTp();
	boolean isUdpTpValid();
	boolean isUdpTpOptional();
	void setUdpTp(IUdpTp udpTp) throws TresosDBException;
}
