package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * SynchronousServerCallPoint
 */
public interface ISynchronousServerCallPoint extends IEntity, IServerCallPoint {
}
