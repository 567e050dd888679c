/*
 * Declares an IPdu entity type with no members of its own. It sits beside IIPdu rather than under
 * it.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGeneralPurposePdu extends IEntity, IPdu {

   
}
