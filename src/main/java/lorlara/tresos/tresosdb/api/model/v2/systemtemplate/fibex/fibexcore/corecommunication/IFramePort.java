/*
 * Declares a frame port as an ICommConnectorPort entity that adds no members, giving frame ports a
 * type of their own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommConnectorPort;

public interface IFramePort extends IEntity, ICommConnectorPort {

   
}
