/*
 * Declares the model contract linking a communication connector to an ECU mapping. Both are single
 * references with a getter, a validity query, an optionality query and a setter that may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ecuresourcemapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.coretopology.ICommunicationConnector;

public interface IHWPortMapping extends IEntity {

    ICommunicationConnector getCommunicationConnector();
    boolean isCommunicationConnectorValid();
    boolean isCommunicationConnectorOptional();
    void setCommunicationConnector(ICommunicationConnector communicationConnector) throws TresosDBException;

    /**
     * This is the counterpart of the set returned by IECUMapping.getPortMappings.
     */
    IECUMapping getECUMapping();
    boolean isECUMappingValid();
    boolean isECUMappingOptional();
    void setECUMapping(IECUMapping ecuMapping) throws TresosDBException;

}
