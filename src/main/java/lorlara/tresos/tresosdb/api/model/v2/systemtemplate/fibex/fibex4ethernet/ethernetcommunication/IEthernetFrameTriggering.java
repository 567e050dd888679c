/*
 * Declares no members: it merges IEntity with IFrameTriggering, so an implementation can be
 * handled as either type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrameTriggering;

public interface IEthernetFrameTriggering extends IEntity, IFrameTriggering {
}
