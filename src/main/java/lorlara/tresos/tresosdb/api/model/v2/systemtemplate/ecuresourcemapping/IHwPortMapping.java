package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

/**
 * Pairs one communication connector with an ECU mapping, in the same shape as
 * ICommunicationControllerMapping. It has two references, no invalidating setters, and only the
 * setters declare TresosDBException. The ECU mapping's hardware port Set is the other side of
 * setECUMapping, and neither side is declared to update the other.
 */
public interface IHwPortMapping extends IEntity {
    /**
     * Returns the value of the '<em><b>Communication Connector</b></em>' reference.
     */
    ICommunicationConnector getCommunicationConnector();

    /**
     * Returns the value of the '<em><b>Communication Connector</b></em>' reference.
     */
    ICommunicationConnector getValidCommunicationConnector();

    /**
     * Returns true if the '<em><b>Communication Connector</b></em>' reference is valid.
     */
    boolean isCommunicationConnectorValid();

    /**
     * Returns true if the '<em><b>Communication Connector</b></em>' reference is optional.
     */
    boolean isCommunicationConnectorOptional();

    /**
     * Sets the value of the '{@link IHwPortMapping#getCommunicationConnector <em>Communication Connector</em>}' reference.
     */
    void setCommunicationConnector(ICommunicationConnector value) throws TresosDBException;

    /**
     * Returns the value of the '<em><b>Ecu Mapping</b></em>' reference.
     */
    IECUMapping getECUMapping();

    /**
     * Returns the value of the '<em><b>Ecu Mapping</b></em>' reference.
     */
    IECUMapping getValidECUMapping();

    /**
     * Returns true if the '<em><b>Ecu Mapping</b></em>' reference is valid.
     */
    boolean isECUMappingValid();

    /**
     * Returns true if the '<em><b>Ecu Mapping</b></em>' reference is optional.
     */
    boolean isECUMappingOptional();

    /**
     * Sets the value of the '{@link IHwPortMapping#getECUMapping <em>Ecu Mapping</em>}' reference.
     */
    void setECUMapping(IECUMapping value) throws TresosDBException;

}
