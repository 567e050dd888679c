/*
 * Declares the shared IServiceNeeds-based parent that the DoIp needs types extend.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDoIpServiceNeeds extends IEntity, IServiceNeeds {
	
}
