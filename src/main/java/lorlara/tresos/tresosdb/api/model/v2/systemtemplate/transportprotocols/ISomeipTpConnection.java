/*
 * Declares a SOME/IP TP connection that references a transport PDU triggering, a TP SDU
 * triggering, an owning ISomeipTpConfig and an ISomeipTpChannel, and carries a separation time.
 * Unlike ISomeipTpChannel, it does not extend IIdentifiable.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IPduTriggering;

public interface ISomeipTpConnection extends IEntity {

	double getSeparationTime();

	boolean isSeparationTimeValid();

	double getValidSeparationTime() throws TresosDBException;

	void setSeparationTime(double separationTime) throws TresosDBException;

	void setSeparationTimeInvalid() throws TresosDBException;

	boolean isSeparationTimeOptional();

	/**
	 * Both PDU references use IPduTriggering, whereas ILinTpConnection references INPdu and IIPdu
	 * directly.
	 */
	IPduTriggering getTransportPdu();

	IPduTriggering getValidTransportPdu();

	boolean isTransportPduValid();

	boolean isTransportPduOptional();

	void setTransportPdu(IPduTriggering transportPdu) throws TresosDBException;

	IPduTriggering getTpSdu();

	IPduTriggering getValidTpSdu();

	boolean isTpSduValid();

	boolean isTpSduOptional();

	void setTpSdu(IPduTriggering tpSdu) throws TresosDBException;

	ISomeipTpConfig getSomeipTpConfig();

	ISomeipTpConfig getValidSomeipTpConfig();

	boolean isSomeipTpConfigValid();

	boolean isSomeipTpConfigOptional();

	void setSomeipTpConfig(ISomeipTpConfig someipTpConfig) throws TresosDBException;

	/**
	 * ISomeipTpChannel also declares a separation time, so a connection and its channel each carry
	 * their own value.
	 */
	ISomeipTpChannel getTpChannel();

	ISomeipTpChannel getValidTpChannel();

	boolean isTpChannelValid();

	boolean isTpChannelOptional();

	void setTpChannel(ISomeipTpChannel tpChannel) throws TresosDBException;

}
