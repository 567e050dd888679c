/*
 * Declares a LIN transport-protocol node, an identifiable model entity that ILinTpConnection
 * references as transmitter or receiver. It declares its own P2 timing, P2 maximum,
 * response-pending frame limit and drop-not-requested-NAD attributes, which ILinTpConnection also
 * declares, each with the six-method scalar pattern. It also references a communication connector,
 * a transport address and a LIN TP config.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface ILinTpNode extends IEntity, IIdentifiable {

	double getP2Timing();

	boolean isP2TimingValid();

	double getValidP2Timing() throws TresosDBException;

	void setP2Timing(double p2Timing) throws TresosDBException;

	void setP2TimingInvalid() throws TresosDBException;

	boolean isP2TimingOptional();

	double getP2Max();

	boolean isP2MaxValid();

	double getValidP2Max() throws TresosDBException;

	void setP2Max(double p2Max) throws TresosDBException;

	void setP2MaxInvalid() throws TresosDBException;

	boolean isP2MaxOptional();

	long getMaxNumberOfRespPendingFrames();

	boolean isMaxNumberOfRespPendingFramesValid();

	long getValidMaxNumberOfRespPendingFrames() throws TresosDBException;

	void setMaxNumberOfRespPendingFrames(long maxNumberOfRespPendingFrames) throws TresosDBException;

	void setMaxNumberOfRespPendingFramesInvalid() throws TresosDBException;

	boolean isMaxNumberOfRespPendingFramesOptional();

	boolean getDropNotRequestedNad();

	boolean isDropNotRequestedNadValid();

	boolean getValidDropNotRequestedNad() throws TresosDBException;

	void setDropNotRequestedNad(boolean dropNotRequestedNad) throws TresosDBException;

	void setDropNotRequestedNadInvalid() throws TresosDBException;

	boolean isDropNotRequestedNadOptional();

	/**
	 * Reference attributes have no invalidating setter, and getValidConnector declares no checked
	 * exception, unlike the scalar checked getters.
	 */
	ICommunicationConnector getConnector();

	ICommunicationConnector getValidConnector();

	boolean isConnectorValid();

	boolean isConnectorOptional();

	void setConnector(ICommunicationConnector connector) throws TresosDBException;

	/**
	 * This is the same ITpAddress type that ILinTpConnection uses for its multicast reference.
	 */
	ITpAddress getTpAddress();

	ITpAddress getValidTpAddress();

	boolean isTpAddressValid();

	boolean isTpAddressOptional();

	void setTpAddress(ITpAddress tpAddress) throws TresosDBException;

	ILinTpConfig getLinTpConfig();

	ILinTpConfig getValidLinTpConfig();

	boolean isLinTpConfigValid();

	boolean isLinTpConfigOptional();

	void setLinTpConfig(ILinTpConfig linTpConfig) throws TresosDBException;

}
