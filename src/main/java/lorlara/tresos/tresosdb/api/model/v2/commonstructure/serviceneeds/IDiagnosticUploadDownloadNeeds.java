package lorlara.tresos.tresosdb.api.model.v2.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Bean IDiagnosticUploadDownloadNeeds.
 */
public interface IDiagnosticUploadDownloadNeeds extends IEntity, IDiagnosticCapabilityElement {
}
