package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Service needs subtype with no members of its own, referenced by getUsedFid in
 * IObdRatioServiceNeeds.
 */
public interface IFunctionInhibitionNeeds extends IEntity, IServiceNeeds {
}
