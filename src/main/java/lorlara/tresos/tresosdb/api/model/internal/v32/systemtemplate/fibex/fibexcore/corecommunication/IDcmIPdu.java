package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Fibex<tab/>DcmIPdu.
 */
public interface IDcmIPdu extends IEntity, IIPdu {
}
