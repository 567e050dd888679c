/*
 * Interface with no members of its own, joining IEntity and IAbstractEthernetFrame into one type.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ethernet.ethernetcommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUserDefinedEthernetFrame extends IEntity, IAbstractEthernetFrame {
		  
}
