/*
 * Marker for the asynchronous kind of server call point; it declares no members beyond
 * IServerCallPoint, so only its type tells it apart from the synchronous kind.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAsynchronousServerCallPoint extends IEntity, IServerCallPoint {

}
