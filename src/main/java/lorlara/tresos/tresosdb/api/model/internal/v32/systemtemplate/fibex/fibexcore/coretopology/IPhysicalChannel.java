package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpAddress;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpChannel;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols.ITpNode;

import java.util.Map;
import java.util.Set;

/**
 * Description of a physical channel with its Tp nodes, Tp addresses, Tp channels and triggerings,
 * belonging to a communication cluster.
 */
public interface IPhysicalChannel extends IEntity, IIdentifiable {

    /**
     * Physical Channel holds a collection of Tp Nodes.
     */
    Map<String, ? extends ITpNode> getTpNodes();

    /**
     * add ITpNode.
     */
    void addTpNode(ITpNode tpNode) throws TresosDBException;

    /**
     * remove ITpNode.
     */
    void removeTpNode(ITpNode tpNode) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isTpNodeOptional();

    /**
     * The IPduTriggerings associated to this PhysicalChannel.
     */
    Map<String, ? extends IIPduTriggering> getIPduTriggerings();

    /**
     * add IIPduTriggering.
     */
    void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;

    /**
     * remove IIPduTriggering.
     */
    void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isIPduTriggeringOptional();

    /**
     * Physical Channel holds a collection of Tp Addresses.
     */
    Map<String, ? extends ITpAddress> getTpAddresss();

    /**
     * add ITpAddress.
     */
    void addTpAddress(ITpAddress tpAddress) throws TresosDBException;

    /**
     * remove ITpAddress.
     */
    void removeTpAddress(ITpAddress tpAddress) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isTpAddressOptional();

    /**
     * The ISignalTriggerings associated to this PhysicalChannel.
     */
    Map<String, ? extends IISignalTriggering> getISignalTriggerings();

    /**
     * add IISignalTriggering.
     */
    void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

    /**
     * remove IISignalTriggering.
     */
    void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isISignalTriggeringOptional();

    /**
     * Physical Channel holds a collection of Tp Channels.
     */
    Set<? extends ITpChannel> getTpChannels();

    /**
     * add ITpChannel.
     */
    void addTpChannel(ITpChannel tpChannel) throws TresosDBException;

    /**
     * remove ITpChannel.
     */
    void removeTpChannel(ITpChannel tpChannel) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isTpChannelOptional();

    /**
     * The Frame Triggerings associated to this PhysicalChannel.
     */
    Map<String, ? extends IFrameTriggering> getFrameTriggeringss();

    /**
     * add IFrameTriggering.
     */
    void addFrameTriggerings(IFrameTriggering frameTriggering) throws TresosDBException;

    /**
     * remove IFrameTriggering.
     */
    void removeFrameTriggerings(IFrameTriggering frameTriggering) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isFrameTriggeringsOptional();

    /**
     * The back reference links the channel to the communication cluster that contains it.
     */
    ICommunicationCluster getCommunicationCluster();

    /**
     * @return true, if the reference CommunicationCluster is valid.
     */
    boolean isCommunicationClusterValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isCommunicationClusterOptional();

    /**
     * Set the reference CommunicationCluster.
     */
    void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
}
