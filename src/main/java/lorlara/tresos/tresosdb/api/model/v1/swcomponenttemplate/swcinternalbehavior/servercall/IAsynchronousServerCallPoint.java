package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * AsynchronousServerCallPoint
 */
public interface IAsynchronousServerCallPoint extends IEntity, IServerCallPoint {
}
