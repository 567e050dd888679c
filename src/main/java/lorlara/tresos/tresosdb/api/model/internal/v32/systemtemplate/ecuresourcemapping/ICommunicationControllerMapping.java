/*
 * Declares the model contract tying a communication controller to an ECU mapping. Both references
 * are exposed as a getter, a validity query, an optionality query and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationController;

public interface ICommunicationControllerMapping extends IEntity {

    ICommunicationController getCommunicationController();
    boolean isCommunicationControllerValid();
    boolean isCommunicationControllerOptional();
    void setCommunicationController(ICommunicationController communicationController) throws TresosDBException;

    /**
     * This pairs with IECUMapping.getCommControllerMappings, which holds objects of this type from
     * the other side.
     */
    IECUMapping getECUMapping();
    boolean isECUMappingValid();
    boolean isECUMappingOptional();
    void setECUMapping(IECUMapping ecuMapping) throws TresosDBException;

}
