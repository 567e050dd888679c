/*
 * Combines IEntity and INmCluster without adding members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.networkmanagement;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ILinNmCluster extends IEntity, INmCluster {

}
