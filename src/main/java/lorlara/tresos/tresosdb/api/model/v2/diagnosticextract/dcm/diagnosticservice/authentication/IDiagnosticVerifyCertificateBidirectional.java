/*
 * Adds no members; it is a distinct IDiagnosticAuthentication type that keeps the inherited
 * timeout, class and access-permission members.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticVerifyCertificateBidirectional
        extends IEntity, IDiagnosticAuthentication {
}
