/*
 * Declares an IIPdu entity type with no members beyond those it inherits.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IGeneralPurposeIPdu extends IEntity, IIPdu {

   
}
