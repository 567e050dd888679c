package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.CommunicationDirectionType;

/**
 * A port on a communication connector. Direction has its own validity flag, cleared by
 * setCommunicationDirectionInvalid; check isCommunicationDirectionValid before trusting the
 * getter.
 */
public interface ICommConnectorPort extends IEntity, IIdentifiable {
    CommunicationDirectionType getCommunicationDirection();
    boolean isCommunicationDirectionValid();
    void setCommunicationDirection(CommunicationDirectionType communicationDirection) throws TresosDBException;
    void setCommunicationDirectionInvalid() throws TresosDBException;
    boolean isCommunicationDirectionOptional();
    /**
     * Unlike direction, the owning connector has no setInvalid method; only the setter changes it.
     */
    ICommunicationConnector getCommunicationConnector();
    boolean isCommunicationConnectorValid();
    boolean isCommunicationConnectorOptional();
    void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException;
}
