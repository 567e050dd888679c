/*
 * Declares no methods of its own: it joins IEntity and IFrame, and IGenericEthernetFrame and
 * IIeee1722TpEthernetFrame extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.IFrame;

public interface IAbstractEthernetFrame extends IEntity, IFrame {
}
