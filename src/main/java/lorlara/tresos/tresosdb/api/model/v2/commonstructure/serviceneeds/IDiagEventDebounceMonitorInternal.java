package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagEventDebounceMonitorInternal.
 */
public interface IDiagEventDebounceMonitorInternal extends IEntity, IDiagEventDebounceAlgorithm {
}
