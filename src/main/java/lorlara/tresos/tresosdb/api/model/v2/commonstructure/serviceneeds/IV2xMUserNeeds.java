package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'V2xMUserNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.IV2xMUserNeeds
 */
public interface IV2xMUserNeeds extends IEntity, IServiceNeeds {

	
	
}
