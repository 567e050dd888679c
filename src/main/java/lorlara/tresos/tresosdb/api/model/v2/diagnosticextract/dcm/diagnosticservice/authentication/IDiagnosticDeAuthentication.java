/*
 * A subtype of IDiagnosticAuthentication with no members of its own, giving a separate type for
 * the same inherited properties.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticDeAuthentication extends IEntity, IDiagnosticAuthentication {

}
