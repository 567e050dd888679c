package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * The communication cluster specifies all the properties of the physical bus.
 */
public interface ICommunicationCluster extends IEntity, IIdentifiable {

    /**
     * The bus speed.
     */
    long getSpeed();

    /**
     * @return true, if the attribute Speed is valid.
     */
    boolean isSpeedValid();

    /**
     * Set the attribute Speed.
     */
    void setSpeed(long speed) throws TresosDBException;

    /**
     * Set the attribute Speed invalid.
     */
    void setSpeedInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isSpeedOptional();

    /**
     * The name of the protocol selected on this cluster.
     */
    String getProtocolName();

    /**
     * @return true, if the attribute ProtocolName is valid.
     */
    boolean isProtocolNameValid();

    /**
     * Set the attribute ProtocolName.
     */
    void setProtocolName(String protocolName) throws TresosDBException;

    /**
     * Set the attribute ProtocolName invalid.
     */
    void setProtocolNameInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isProtocolNameOptional();

    /**
     * The protocol version.
     */
    String getProtocolVersion();

    /**
     * @return true, if the attribute ProtocolVersion is valid.
     */
    boolean isProtocolVersionValid();

    /**
     * Set the attribute ProtocolVersion.
     */
    void setProtocolVersion(String protocolVersion) throws TresosDBException;

    /**
     * Set the attribute ProtocolVersion invalid.
     */
    void setProtocolVersionInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isProtocolVersionOptional();

    /**
     * Maximum frame length of a protocol data unit on the inter ECU communication.
     */
    long getMaxFrameLength();

    /**
     * @return true, if the attribute MaxFrameLength is valid.
     */
    boolean isMaxFrameLengthValid();

    /**
     * Set the attribute MaxFrameLength.
     */
    void setMaxFrameLength(long maxFrameLength) throws TresosDBException;

    /**
     * Set the attribute MaxFrameLength invalid.
     */
    void setMaxFrameLengthInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isMaxFrameLengthOptional();

    /**
     * Whether NM node detection is enabled.
     */
    boolean getNmNodeDetectionEnabled();

    /**
     * @return true, if the attribute NmNodeDetectionEnabled is valid.
     */
    boolean isNmNodeDetectionEnabledValid();

    /**
     * Set the attribute NmNodeDetectionEnabled.
     */
    void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException;

    /**
     * Set the attribute NmNodeDetectionEnabled invalid.
     */
    void setNmNodeDetectionEnabledInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmNodeDetectionEnabledOptional();

    /**
     * Whether the NM node id is enabled.
     */
    boolean getNmNodeIdEnabled();

    /**
     * @return true, if the attribute NmNodeIdEnabled is valid.
     */
    boolean isNmNodeIdEnabledValid();

    /**
     * Set the attribute NmNodeIdEnabled.
     */
    void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException;

    /**
     * Set the attribute NmNodeIdEnabled invalid.
     */
    void setNmNodeIdEnabledInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmNodeIdEnabledOptional();

    /**
     * Whether NM repeat message is supported.
     */
    boolean getNmRepeatMessageSupport();

    /**
     * @return true, if the attribute NmRepeatMessageSupport is valid.
     */
    boolean isNmRepeatMessageSupportValid();

    /**
     * Set the attribute NmRepeatMessageSupport.
     */
    void setNmRepeatMessageSupport(boolean nmRepeatMessageSupport) throws TresosDBException;

    /**
     * Set the attribute NmRepeatMessageSupport invalid.
     */
    void setNmRepeatMessageSupportInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmRepeatMessageSupportOptional();

    /**
     * The NM global coordinator time.
     */
    double getNmGlobalCoordinatorTime();

    /**
     * @return true, if the attribute NmGlobalCoordinatorTime is valid.
     */
    boolean isNmGlobalCoordinatorTimeValid();

    /**
     * Set the attribute NmGlobalCoordinatorTime.
     */
    void setNmGlobalCoordinatorTime(double nmGlobalCoordinatorTime) throws TresosDBException;

    /**
     * Set the attribute NmGlobalCoordinatorTime invalid.
     */
    void setNmGlobalCoordinatorTimeInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmGlobalCoordinatorTimeOptional();

    /**
     * The NM coordinator synchronization priority.
     */
    long getNmCoordinatorSyncPrio();

    /**
     * @return true, if the attribute NmCoordinatorSyncPrio is valid.
     */
    boolean isNmCoordinatorSyncPrioValid();

    /**
     * Set the attribute NmCoordinatorSyncPrio.
     */
    void setNmCoordinatorSyncPrio(long nmCoordinatorSyncPrio) throws TresosDBException;

    /**
     * Set the attribute NmCoordinatorSyncPrio invalid.
     */
    void setNmCoordinatorSyncPrioInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmCoordinatorSyncPrioOptional();

    /**
     * Map of all associated physical channel.
     */
    Map<String, ? extends IPhysicalChannel> getPhysicalChannels();

    /**
     * add IPhysicalChannel.
     */
    void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

    /**
     * remove IPhysicalChannel.
     */
    void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isPhysicalChannelOptional();

    /**
     * The back reference links the communication cluster to the AR-PACKAGE that contains it.
     */
    IARPackage getARPackage();

    /**
     * @return true, if the reference ARPackage is valid.
     */
    boolean isARPackageValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isARPackageOptional();

    /**
     * Set the reference ARPackage.
     */
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
