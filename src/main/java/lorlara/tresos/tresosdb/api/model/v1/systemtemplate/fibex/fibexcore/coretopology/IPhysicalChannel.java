package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IIPduTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.IISignalTriggering;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.transportprotocols.ITpChannel;

import java.util.Map;
import java.util.Set;

/**
 * IPdu, ISignal and frame triggerings sit in String-keyed maps, and TP channels in a set. Each
 * returned collection has a wildcard element type, so additions go through the add methods.
 */
public interface IPhysicalChannel extends IEntity, IIdentifiable {
    Map<String, ? extends IIPduTriggering> getIPduTriggerings();
    void addIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;
    void removeIPduTriggering(IIPduTriggering iPduTriggering) throws TresosDBException;
    boolean isIPduTriggeringOptional();
    Map<String, ? extends IISignalTriggering> getISignalTriggerings();
    void addISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
    void removeISignalTriggering(IISignalTriggering iSignalTriggering) throws TresosDBException;
    boolean isISignalTriggeringOptional();
    /**
     * The frame-triggering methods must be called by these names as spelled. They mirror the
     * singular-named triggering methods above.
     */
    Map<String, ? extends IFrameTriggering> getFrameTriggeringss();
    void addFrameTriggerings(IFrameTriggering frameTriggering) throws TresosDBException;
    void removeFrameTriggerings(IFrameTriggering frameTriggering) throws TresosDBException;
    boolean isFrameTriggeringsOptional();
    Set<? extends ITpChannel> getTpChannels();
    void addTpChannel(ITpChannel tpChannel) throws TresosDBException;
    void removeTpChannel(ITpChannel tpChannel) throws TresosDBException;
    boolean isTpChannelOptional();
    /**
     * The owning cluster has no setInvalid method; check isCommunicationClusterValid before using
     * the getter's result.
     */
    ICommunicationCluster getCommunicationCluster();
    boolean isCommunicationClusterValid();
    boolean isCommunicationClusterOptional();
    void setCommunicationCluster(ICommunicationCluster communicationCluster) throws TresosDBException;
}
