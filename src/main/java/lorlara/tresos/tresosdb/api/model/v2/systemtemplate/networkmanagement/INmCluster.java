/*
 * Declares the settings and links shared by the Nm cluster interfaces: six boolean switches, a
 * boxed Long channel id and a long vector length, each in the six-method get, validity, checked
 * valid-get, set, mark-invalid and optional pattern, plus references to an ICommunicationCluster
 * and an INmConfig and a String-keyed map of INmNode members. IFlexrayNmCluster, IJ1939NmCluster
 * and ILinNmCluster extend it, so any change here reaches all three.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

import java.util.Map;

public interface INmCluster extends IEntity, IIdentifiable {

	boolean getNmSynchronizingNetwork();

	boolean isNmSynchronizingNetworkValid();

	boolean getValidNmSynchronizingNetwork() throws TresosDBException;

	void setNmSynchronizingNetwork(final boolean nmSynchronizingNetwork) throws TresosDBException;

	void setNmSynchronizingNetworkInvalid() throws TresosDBException;

	boolean isNmSynchronizingNetworkOptional();

	boolean getNmChannelSleepMaster();

	boolean isNmChannelSleepMasterValid();

	boolean getValidNmChannelSleepMaster() throws TresosDBException;

	void setNmChannelSleepMaster(final boolean nmChannelSleepMaster) throws TresosDBException;

	void setNmChannelSleepMasterInvalid() throws TresosDBException;

	boolean isNmChannelSleepMasterOptional();

	/**
	 * Unlike the other scalars here, the channel id is a boxed Long, so the plain getter can
	 * return null and the setter's parameter can be null.
	 */
	Long getNmChannelId();

	boolean isNmChannelIdValid();

	Long getValidNmChannelId() throws TresosDBException;

	void setNmChannelId(final Long nmChannelId) throws TresosDBException;

	void setNmChannelIdInvalid() throws TresosDBException;

	boolean isNmChannelIdOptional();

	boolean getNmPncParticipation();

	boolean isNmPncParticipationValid();

	boolean getValidNmPncParticipation() throws TresosDBException;

	void setNmPncParticipation(final boolean nmPncParticipation) throws TresosDBException;

	void setNmPncParticipationInvalid() throws TresosDBException;

	boolean isNmPncParticipationOptional();

	boolean getNmNodeIdEnabled();

	boolean isNmNodeIdEnabledValid();

	boolean getValidNmNodeIdEnabled() throws TresosDBException;

	void setNmNodeIdEnabled(final boolean nmNodeIdEnabled) throws TresosDBException;

	void setNmNodeIdEnabledInvalid() throws TresosDBException;

	boolean isNmNodeIdEnabledOptional();

	boolean getNmRepeatMsgIndEnabled();

	boolean isNmRepeatMsgIndEnabledValid();

	boolean getValidNmRepeatMsgIndEnabled() throws TresosDBException;

	void setNmRepeatMsgIndEnabled(final boolean nmRepeatMsgIndEnabled) throws TresosDBException;

	void setNmRepeatMsgIndEnabledInvalid() throws TresosDBException;

	boolean isNmRepeatMsgIndEnabledOptional();

	boolean getNmNodeDetectionEnabled();

	boolean isNmNodeDetectionEnabledValid();

	boolean getValidNmNodeDetectionEnabled() throws TresosDBException;

	void setNmNodeDetectionEnabled(final boolean nmNodeDetectionEnabled) throws TresosDBException;

	void setNmNodeDetectionEnabledInvalid() throws TresosDBException;

	boolean isNmNodeDetectionEnabledOptional();

	long getPncClusterVectorLength();

	boolean isPncClusterVectorLengthValid();

	long getValidPncClusterVectorLength() throws TresosDBException;

	void setPncClusterVectorLength(final long pncClusterVectorLength) throws TresosDBException;

	void setPncClusterVectorLengthInvalid() throws TresosDBException;

	boolean isPncClusterVectorLengthOptional();

	/**
	 * The single references declare TresosDBException only on their setters and have no
	 * mark-invalid method, unlike the scalar groups above.
	 */
	ICommunicationCluster getCommunicationCluster();

	ICommunicationCluster getValidCommunicationCluster();

	boolean isCommunicationClusterValid();

	boolean isCommunicationClusterOptional();

	void setCommunicationCluster(final ICommunicationCluster communicationCluster) throws TresosDBException;

	/**
	 * The wildcard value type stops callers from putting nodes into the returned map at compile
	 * time, so addNmNode and removeNmNode are the declared way to change membership.
	 */
	Map<String, ? extends INmNode> getNmNodes();

	/**
	 * Adding and removing both declare TresosDBException, so membership changes can fail and
	 * callers must handle that.
	 */
	void addNmNode(final INmNode nmNode) throws TresosDBException;

	void removeNmNode(final INmNode nmNode) throws TresosDBException;

	boolean isNmNodeOptional();

	INmConfig getNmConfig();

	INmConfig getValidNmConfig();

	boolean isNmConfigValid();

	boolean isNmConfigOptional();

	void setNmConfig(final INmConfig nmConfig) throws TresosDBException;

}
