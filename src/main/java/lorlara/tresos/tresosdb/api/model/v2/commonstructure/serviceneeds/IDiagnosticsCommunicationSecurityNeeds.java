/*
 * Declares an empty entity type under IDiagnosticCapabilityElement; it adds no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticsCommunicationSecurityNeeds extends IEntity, IDiagnosticCapabilityElement {
	
}
