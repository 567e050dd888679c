/*
 * Declares an empty entity type under IDoIpServiceNeeds; it adds no members.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFurtherActionByteNeeds extends IEntity, IDoIpServiceNeeds {
	
}
