package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the interface for AUTOSAR BswMgrNeeds elements.
 * 
 */
public interface IBswMgrNeeds
    extends IEntity, IServiceNeeds {

}
