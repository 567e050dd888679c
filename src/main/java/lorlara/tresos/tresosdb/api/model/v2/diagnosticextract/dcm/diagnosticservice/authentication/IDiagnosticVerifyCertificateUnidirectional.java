/*
 * Adds no members; it is another distinct IDiagnosticAuthentication type with exactly the
 * inherited timeout, class and access-permission members.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticVerifyCertificateUnidirectional
        extends IEntity, IDiagnosticAuthentication {
}
