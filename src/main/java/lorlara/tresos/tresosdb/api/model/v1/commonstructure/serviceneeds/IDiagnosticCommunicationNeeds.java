/*
 * Service needs subtype that adds nothing beyond its inherited members.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticCommunicationNeeds extends IEntity, IServiceNeeds {
}
