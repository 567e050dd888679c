package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *  Entity managing AUTOSAR data.
 */
public interface ICanCommunicationController
extends IEntity, IAbstractCanCommunicationController {

}
