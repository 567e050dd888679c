/*
 * Adds no members of its own: it only joins IEntity and IDiagnosticServiceClass into the type that
 * IDiagnosticAuthentication.getAuthenticationClass returns.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.authentication;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticAuthenticationClass extends IEntity, IDiagnosticServiceClass {

}
