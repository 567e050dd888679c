/*
 * Declares no members: it combines IEntity and IFrame directly, without going through
 * IAbstractEthernetFrame.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

public interface IEthernetFrame extends IEntity, IFrame {
}
