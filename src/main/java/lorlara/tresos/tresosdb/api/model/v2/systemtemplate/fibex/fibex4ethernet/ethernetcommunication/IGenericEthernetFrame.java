/*
 * Adds no members to IAbstractEthernetFrame; it only names a further subtype of it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGenericEthernetFrame extends IEntity, IAbstractEthernetFrame {
}
