package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticComponentNeeds.
 */
public interface IDiagnosticComponentNeeds extends IEntity, IDiagnosticCapabilityElement {
}
