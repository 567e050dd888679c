package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'V2xDataManagerNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xDataManagerNeeds
 */
public interface IV2xDataManagerNeeds extends IEntity, IServiceNeeds {

	
	
}
