/*
 * An IDiagnosticAuthentication subtype that adds nothing, so every property it has comes from the
 * interfaces it extends.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticProofOfOwnership extends IEntity, IDiagnosticAuthentication {

}
