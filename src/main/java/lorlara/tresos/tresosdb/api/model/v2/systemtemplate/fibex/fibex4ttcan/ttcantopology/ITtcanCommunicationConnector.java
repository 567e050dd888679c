package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCommunicationConnector;

/**
 * Interface ITtcanCommunicationConnector. Access API for the
 * 'TTCAN-COMMUNICATION-CONNECTOR' element.
 */
public interface ITtcanCommunicationConnector extends IEntity,
    IAbstractCanCommunicationConnector {
}
