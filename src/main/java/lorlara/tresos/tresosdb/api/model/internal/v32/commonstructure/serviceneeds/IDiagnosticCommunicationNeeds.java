/*
 * Declares a service-needs type that adds no members to IServiceNeeds.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticCommunicationNeeds extends IEntity, IServiceNeeds {

}
