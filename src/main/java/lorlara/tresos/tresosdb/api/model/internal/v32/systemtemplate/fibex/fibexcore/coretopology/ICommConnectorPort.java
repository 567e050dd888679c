package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;

/**
 * An ECU communication connector port in an ECUs communication structure profile.
 */
public interface ICommConnectorPort extends IEntity, IIdentifiable {

    /**
     * Specifies the direction of communication.
     */
    CommunicationDirectionType getCommunicationDirection();

    /**
     * @return true, if the attribute CommunicationDirection is valid.
     */
    boolean isCommunicationDirectionValid();

    /**
     * Set the attribute CommunicationDirection.
     */
    void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException;

    /**
     * Set the attribute CommunicationDirection invalid.
     */
    void setCommunicationDirectionInvalid() throws TresosDBException;

    /**
     * @return true, if the attribute is optional in the xml schema.
     */
    boolean isCommunicationDirectionOptional();

    /**
     * The communication connector this port belongs to.
     */
    ICommunicationConnector getCommunicationConnector();

    /**
     * @return true, if the reference CommunicationConnector is valid.
     */
    boolean isCommunicationConnectorValid();

    /**
     * @return true, if the reference is optional in the xml schema.
     */
    boolean isCommunicationConnectorOptional();

    /**
     * Set the reference CommunicationConnector.
     */
    void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException;
}
