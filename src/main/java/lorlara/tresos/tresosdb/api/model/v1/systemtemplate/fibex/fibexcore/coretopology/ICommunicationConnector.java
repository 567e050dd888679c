package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * Joins an ECU instance, a controller and a physical channel. NM and TP addresses are primitive
 * longs, so zero and unset look alike without their Valid flags.
 */
public interface ICommunicationConnector extends IEntity, IIdentifiable {
    long getNmAddress();
    boolean isNmAddressValid();
    void setNmAddress(long nmAddress) throws TresosDBException;
    void setNmAddressInvalid() throws TresosDBException;
    boolean isNmAddressOptional();
    long getTpAddress();
    boolean isTpAddressValid();
    void setTpAddress(long tpAddress) throws TresosDBException;
    void setTpAddressInvalid() throws TresosDBException;
    boolean isTpAddressOptional();
    ICommunicationController getCommController();
    boolean isCommControllerValid();
    boolean isCommControllerOptional();
    void setCommController(ICommunicationController commController) throws TresosDBException;
    IPhysicalChannel getChannel();
    boolean isChannelValid();
    boolean isChannelOptional();
    void setChannel(IPhysicalChannel channel) throws TresosDBException;
    /**
     * Port instances come back in a wildcard-typed map that cannot take new ports. Add and remove
     * them with the methods below.
     */
    Map<String, ? extends ICommConnectorPort> getEcuCommPortInstances();
    void addEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException;
    void removeEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException;
    boolean isEcuCommPortInstanceOptional();
    IEcuInstance getEcuInstance();
    boolean isEcuInstanceValid();
    boolean isEcuInstanceOptional();
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
}
