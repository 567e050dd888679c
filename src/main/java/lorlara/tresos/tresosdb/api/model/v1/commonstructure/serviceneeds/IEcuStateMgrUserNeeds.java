package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Service needs subtype that adds nothing beyond its inherited members.
 */
public interface IEcuStateMgrUserNeeds extends IEntity, IServiceNeeds {
}
