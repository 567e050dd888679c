package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4ttcan.ttcantopology;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibex4can.cantopology.IAbstractCanCluster;

/**
 * Interface ICanCluster. Access API for the 'CAN-CLUSTER' element.
 */
public interface ICanCluster extends IEntity, IAbstractCanCluster {
}
