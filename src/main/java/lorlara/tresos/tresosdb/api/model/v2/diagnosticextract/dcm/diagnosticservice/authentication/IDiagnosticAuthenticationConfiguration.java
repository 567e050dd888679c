/*
 * Adds no members, so it carries the timeout, class and access-permission members of
 * IDiagnosticAuthentication unchanged.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticAuthenticationConfiguration extends IEntity, IDiagnosticAuthentication {

}
