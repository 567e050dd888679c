/*
 * Marker for an I-PDU port: it adds no members to the communication connector port contract and
 * only gives it its own type.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

public interface IIPduPort extends IEntity, ICommConnectorPort {

}
