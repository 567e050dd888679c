package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents the point in time at which a Runnable Entity calls a Client Server Operation and
 * thereby activates a Server.
 */
public interface IAsynchronousServerCallPoint extends IEntity, IServerCallPoint {

}
