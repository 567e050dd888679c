package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticResponseOnEventNeeds.
 */
public interface IDiagnosticResponseOnEventNeeds extends IEntity, IDiagnosticCapabilityElement {
}
