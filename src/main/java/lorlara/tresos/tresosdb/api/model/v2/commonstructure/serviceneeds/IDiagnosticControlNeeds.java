package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticControlNeeds.
 */
public interface IDiagnosticControlNeeds extends IEntity, IDiagnosticCapabilityElement {
}
