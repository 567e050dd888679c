package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This is the interface for AUTOSAR CryptoServiceJobNeeds elements.
 * 
 */
public interface ICryptoServiceJobNeeds
    extends IEntity, IServiceNeeds {

}
