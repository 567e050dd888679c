package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

/**
 * Pairs one communication controller with an ECU mapping. Both members are references, so their
 * getValid variants declare no checked exception and neither has an invalidating setter. The ECU
 * mapping lists this type in its comm controller Set, but setECUMapping is not declared to update
 * that Set.
 */
public interface ICommunicationControllerMapping extends IEntity {
    /**
     * Returns the value of the '<em><b>Communication Controller</b></em>' reference.
     */
    ICommunicationController getCommunicationController();

    /**
     * Returns the value of the '<em><b>Communication Controller</b></em>' reference.
     */
    ICommunicationController getValidCommunicationController();

    /**
     * Returns true if the '<em><b>Communication Controller</b></em>' reference is valid.
     */
    boolean isCommunicationControllerValid();

    /**
     * Returns true if the '<em><b>Communication Controller</b></em>' reference is optional.
     */
    boolean isCommunicationControllerOptional();

    /**
     * Sets the value of the '{@link ICommunicationControllerMapping#getCommunicationController <em>Communication Controller</em>}' reference.
     */
    void setCommunicationController(ICommunicationController value) throws TresosDBException;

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
     * Sets the value of the '{@link ICommunicationControllerMapping#getECUMapping <em>Ecu Mapping</em>}' reference.
     */
    void setECUMapping(IECUMapping value) throws TresosDBException;

}
