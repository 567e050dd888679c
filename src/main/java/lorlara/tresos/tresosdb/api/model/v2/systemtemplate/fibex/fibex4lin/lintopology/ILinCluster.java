/*
 * Combines the entity contract with the core communication cluster type into one LIN cluster type,
 * adding no members.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4lin.lintopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.coretopology.ICommunicationCluster;

public interface ILinCluster extends IEntity, ICommunicationCluster {
}
