package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticEventManagerNeeds.
 */
public interface IDiagnosticEventManagerNeeds extends IEntity, IDiagnosticCapabilityElement {
}
