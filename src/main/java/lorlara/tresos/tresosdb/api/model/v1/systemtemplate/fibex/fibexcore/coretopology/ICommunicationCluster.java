package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Each property follows one pattern: getter, isXValid, setter, setXInvalid and isXOptional. Every
 * write declares TresosDBException, so any set, add or remove may fail.
 */
public interface ICommunicationCluster extends IEntity, IIdentifiable {
    String getProtocolName();
    boolean isProtocolNameValid();
    void setProtocolName(String protocolName) throws TresosDBException;
    void setProtocolNameInvalid() throws TresosDBException;
    boolean isProtocolNameOptional();
    String getProtocolVersion();
    boolean isProtocolVersionValid();
    void setProtocolVersion(String protocolVersion) throws TresosDBException;
    void setProtocolVersionInvalid() throws TresosDBException;
    boolean isProtocolVersionOptional();
    /**
     * Speed and max frame length are primitive longs, so the getter alone cannot tell zero from
     * unset. Consult isSpeedValid or isMaxFrameLengthValid first.
     */
    long getSpeed();
    boolean isSpeedValid();
    void setSpeed(long speed) throws TresosDBException;
    void setSpeedInvalid() throws TresosDBException;
    boolean isSpeedOptional();
    long getMaxFrameLength();
    boolean isMaxFrameLengthValid();
    void setMaxFrameLength(long maxFrameLength) throws TresosDBException;
    void setMaxFrameLengthInvalid() throws TresosDBException;
    boolean isMaxFrameLengthOptional();
    /**
     * The NM boolean getters return false whether the value is false or unset. The matching Valid
     * methods tell the two apart.
     */
    boolean getNmNodeDetectionEnabled();
    boolean isNmNodeDetectionEnabledValid();
    void setNmNodeDetectionEnabled(boolean nmNodeDetectionEnabled) throws TresosDBException;
    void setNmNodeDetectionEnabledInvalid() throws TresosDBException;
    boolean isNmNodeDetectionEnabledOptional();
    boolean getNmNodeIdEnabled();
    boolean isNmNodeIdEnabledValid();
    void setNmNodeIdEnabled(boolean nmNodeIdEnabled) throws TresosDBException;
    void setNmNodeIdEnabledInvalid() throws TresosDBException;
    boolean isNmNodeIdEnabledOptional();
    boolean getNmRepeatMessageSupport();
    boolean isNmRepeatMessageSupportValid();
    void setNmRepeatMessageSupport(boolean nmRepeatMessageSupport) throws TresosDBException;
    void setNmRepeatMessageSupportInvalid() throws TresosDBException;
    boolean isNmRepeatMessageSupportOptional();
    /**
     * The wildcard value type means callers cannot put channels into the returned map. Use
     * addPhysicalChannel and removePhysicalChannel instead.
     */
    Map<String, ? extends IPhysicalChannel> getPhysicalChannels();
    void addPhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    void removePhysicalChannel(IPhysicalChannel physicalChannel) throws TresosDBException;
    boolean isPhysicalChannelOptional();
    /**
     * The package reference has no setInvalid method; only setARPackage changes it.
     */
    IARPackage getARPackage();
    boolean isARPackageValid();
    boolean isARPackageOptional();
    void setARPackage(IARPackage arPackage) throws TresosDBException;
}
