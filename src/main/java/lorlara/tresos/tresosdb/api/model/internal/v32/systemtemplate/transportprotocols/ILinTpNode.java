/*
 * LIN transport node type that adds no members to IEntity and ITpNode.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.transportprotocols;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ILinTpNode extends IEntity, ITpNode {

}
