/*
 * Declares the empty type that controlledFid of IFunctionInhibitionAvailabilityNeeds refers to.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFunctionInhibitionNeeds extends IEntity, IServiceNeeds {
	
}
