/*
 * Marks security-access class objects by combining IEntity with IDiagnosticServiceClass, and
 * declares no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.securityaccess;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticSecurityAccessClass extends IEntity, IDiagnosticServiceClass
{

}
