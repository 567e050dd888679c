package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticRequestFileTransferNeeds.
 */
public interface IDiagnosticRequestFileTransferNeeds extends IEntity, IDiagnosticCapabilityElement {
}
