/*
 * Marker type that adds no members to the IIPdu contract and only tags it as a distinct I-PDU
 * kind.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDcmIPdu extends IEntity, IIPdu {

}
