package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;

/**
 * An ECU communication connector in an ECUs communication structure profile.
 */
public interface ICommunicationConnector extends IEntity, IIdentifiable {

    /**
     * The optional NM address of this ECU.
     */
    long getNmAddress();

    /**
     * @return true, if the attribute NmAddress is valid.
     */
    boolean isNmAddressValid();

    /**
     * Set the attribute NmAddress.
     */
    void setNmAddress(long nmAddress) throws TresosDBException;

    /**
     * Set the attribute NmAddress invalid.
     */
    void setNmAddressInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmAddressOptional();

    /**
     * Tells as what kind of PNC gateway this node acts.
     */
    PncGatewayTypeEnum getPncGatewayType();

    /**
     * @return true, if the attribute PncGatewayType is valid.
     */
    boolean isPncGatewayTypeValid();

    /**
     * Set the attribute PncGatewayType.
     */
    void setPncGatewayType(PncGatewayTypeEnum pncGatewayType) throws TresosDBException;

    /**
     * Set the attribute PncGatewayType invalid.
     */
    void setPncGatewayTypeInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isPncGatewayTypeOptional();

    /**
     * Whether the NM is activated.
     */
    boolean getNmEnabled();

    /**
     * @return true, if the attribute NmEnabled is valid.
     */
    boolean isNmEnabledValid();

    /**
     * Set the attribute NmEnabled.
     */
    void setNmEnabled(boolean nmEnabled) throws TresosDBException;

    /**
     * Set the attribute NmEnabled invalid.
     */
    void setNmEnabledInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isNmEnabledOptional();

    /**
     * Reference to a channel in the topology structure.
     */
    IPhysicalChannel getChannel();

    /**
     * @return true, if the reference Channel is valid.
     */
    boolean isChannelValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isChannelOptional();

    /**
     * Set the reference Channel.
     */
    void setChannel(IPhysicalChannel channel) throws TresosDBException;

    /**
     * Map of all associated ecu communication port instances.
     */
    Map<String, ? extends ICommConnectorPort> getEcuCommPortInstances();

    /**
     * add ICommConnectorPort.
     */
    void addEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException;

    /**
     * remove ICommConnectorPort.
     */
    void removeEcuCommPortInstance(ICommConnectorPort ecuCommPortInstance) throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isEcuCommPortInstanceOptional();

    /**
     * The communication controller used by this connector.
     */
    ICommunicationController getCommController();

    /**
     * @return true, if the reference CommController is valid.
     */
    boolean isCommControllerValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isCommControllerOptional();

    /**
     * Set the reference CommController.
     */
    void setCommController(ICommunicationController commController) throws TresosDBException;

    /**
     * The back reference links the ECU communication connector to the ECU instance that contains it.
     */
    IEcuInstance getEcuInstance();

    /**
     * @return true, if the reference EcuInstance is valid.
     */
    boolean isEcuInstanceValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isEcuInstanceOptional();

    /**
     * Set the reference EcuInstance.
     */
    void setEcuInstance(IEcuInstance ecuInstance) throws TresosDBException;
}
