package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>Java interface for the 'SupervisedEntityCheckpointNeeds' AUTOSAR element.</p>
 *
 * 
 * 
 * See field definitions in: lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds.ISupervisedEntityCheckpointNeeds
 */
public interface ISupervisedEntityCheckpointNeeds extends IEntity, IServiceNeeds {

	
	
}
