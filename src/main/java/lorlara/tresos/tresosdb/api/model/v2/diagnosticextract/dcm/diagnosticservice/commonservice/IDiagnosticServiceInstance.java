/*
 * Declares the instance-level side of a diagnostic service: an IDiagnosticCommonElement entity
 * with a link to an IDiagnosticAccessPermission. IDiagnosticAuthentication,
 * IDiagnosticClearDiagnosticInformation and IDiagnosticComControl extend it, and each adds a link
 * to its own class type.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;

public interface IDiagnosticServiceInstance extends IEntity, IDiagnosticCommonElement {

    IDiagnosticAccessPermission getAccessPermission();

    IDiagnosticAccessPermission getValidAccessPermission();

    boolean isAccessPermissionValid();

    boolean isAccessPermissionOptional();

    void setAccessPermission(IDiagnosticAccessPermission AccessPermission) throws TresosDBException;
}
