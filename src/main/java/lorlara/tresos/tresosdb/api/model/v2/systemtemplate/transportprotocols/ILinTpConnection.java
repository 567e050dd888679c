/*
 * Declares the model contract for one LIN transport-protocol connection. It holds scalar timing
 * and flag attributes, single references to a transmitter node, a multicast address, PDUs and an
 * owning config, and a set of receiver nodes. Each scalar is reached through six methods: a raw
 * getter, a validity check, a checked getter, a setter, an invalidating setter and an optionality
 * query. Each single reference has the same methods except the invalidating setter. Its checked
 * getter declares no exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.diagnosticconnection.ITpConnection;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IIPdu;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.INPdu;

import java.util.Set;

public interface ILinTpConnection extends IEntity, ITpConnection {

	/**
	 * The getter returns a primitive boolean, so it cannot signal absence; validity is reported
	 * separately by isDropNotRequestedNadValid, and getValidDropNotRequestedNad declares
	 * TresosDBException.
	 */
	boolean getDropNotRequestedNad();

	boolean isDropNotRequestedNadValid();

	boolean getValidDropNotRequestedNad() throws TresosDBException;

	void setDropNotRequestedNad(boolean dropNotRequestedNad) throws TresosDBException;

	void setDropNotRequestedNadInvalid() throws TresosDBException;

	boolean isDropNotRequestedNadOptional();

	/**
	 * The same six-method group repeats for each double and long attribute below. The P2 and
	 * response-pending attributes match those that ILinTpNode also declares.
	 */
	double getTimeoutAs();

	boolean isTimeoutAsValid();

	double getValidTimeoutAs() throws TresosDBException;

	void setTimeoutAs(double timeoutAs) throws TresosDBException;

	void setTimeoutAsInvalid() throws TresosDBException;

	boolean isTimeoutAsOptional();

	double getTimeoutCr();

	boolean isTimeoutCrValid();

	double getValidTimeoutCr() throws TresosDBException;

	void setTimeoutCr(double timeoutCr) throws TresosDBException;

	void setTimeoutCrInvalid() throws TresosDBException;

	boolean isTimeoutCrOptional();

	double getTimeoutCs();

	boolean isTimeoutCsValid();

	double getValidTimeoutCs() throws TresosDBException;

	void setTimeoutCs(double timeoutCs) throws TresosDBException;

	void setTimeoutCsInvalid() throws TresosDBException;

	boolean isTimeoutCsOptional();

	double getP2Max();

	boolean isP2MaxValid();

	double getValidP2Max() throws TresosDBException;

	void setP2Max(double p2Max) throws TresosDBException;

	void setP2MaxInvalid() throws TresosDBException;

	boolean isP2MaxOptional();

	double getP2Timing();

	boolean isP2TimingValid();

	double getValidP2Timing() throws TresosDBException;

	void setP2Timing(double p2Timing) throws TresosDBException;

	void setP2TimingInvalid() throws TresosDBException;

	boolean isP2TimingOptional();

	long getMaxNumberOfRespPendingFrames();

	boolean isMaxNumberOfRespPendingFramesValid();

	long getValidMaxNumberOfRespPendingFrames() throws TresosDBException;

	void setMaxNumberOfRespPendingFrames(long maxNumberOfRespPendingFrames) throws TresosDBException;

	void setMaxNumberOfRespPendingFramesInvalid() throws TresosDBException;

	boolean isMaxNumberOfRespPendingFramesOptional();

	/**
	 * Reference attributes differ from scalars: there is no setTransmitterInvalid, and
	 * getValidTransmitter declares no checked exception.
	 */
	ILinTpNode getTransmitter();

	ILinTpNode getValidTransmitter();

	boolean isTransmitterValid();

	boolean isTransmitterOptional();

	void setTransmitter(ILinTpNode transmitter) throws TresosDBException;

	ITpAddress getMulticast();

	ITpAddress getValidMulticast();

	boolean isMulticastValid();

	boolean isMulticastOptional();

	void setMulticast(ITpAddress multicast) throws TresosDBException;

	INPdu getFlowControl();

	INPdu getValidFlowControl();

	boolean isFlowControlValid();

	boolean isFlowControlOptional();

	void setFlowControl(INPdu flowControl) throws TresosDBException;

	IIPdu getLinTpNSdu();

	IIPdu getValidLinTpNSdu();

	boolean isLinTpNSduValid();

	boolean isLinTpNSduOptional();

	void setLinTpNSdu(IIPdu linTpNSdu) throws TresosDBException;

	/**
	 * Because of the wildcard element type, the returned set accepts no new nodes through add.
	 * Receivers change only through addReceiver and removeReceiver, and both declare
	 * TresosDBException.
	 */
	Set<? extends ILinTpNode> getReceivers();

	void addReceiver(ILinTpNode receiver) throws TresosDBException;

	void removeReceiver(ILinTpNode receiver) throws TresosDBException;

	boolean isReceiverOptional();

	INPdu getDataPdu();

	INPdu getValidDataPdu();

	boolean isDataPduValid();

	boolean isDataPduOptional();

	void setDataPdu(INPdu dataPdu) throws TresosDBException;

	/**
	 * ILinTpNode and ITpAddress also reference ILinTpConfig, so a connection, its nodes and
	 * addresses can all point to a configuration.
	 */
	ILinTpConfig getLinTpConfig();

	ILinTpConfig getValidLinTpConfig();

	boolean isLinTpConfigValid();

	boolean isLinTpConfigOptional();

	void setLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException;

}
