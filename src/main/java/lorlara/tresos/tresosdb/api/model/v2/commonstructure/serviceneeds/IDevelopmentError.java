package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the interface for AUTOSAR DevelopmentError elements.
 * 
 */
public interface IDevelopmentError
    extends IEntity, ITracedFailure {

}
