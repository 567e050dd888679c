/*
 * Declares the class-level side shared by diagnostic services: an access-permission validity taken
 * from DiagnosticAccessPermissionValidityEnum and a link to an IDiagnosticAccessPermission. The
 * enum value has an invalid setter and a valid getter declared to throw TresosDBException, while
 * the link has neither.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;

public interface IDiagnosticServiceClass extends IEntity, IDiagnosticCommonElement {

    DiagnosticAccessPermissionValidityEnum getAccessPermissionValidity();

    boolean isAccessPermissionValidityValid();

    DiagnosticAccessPermissionValidityEnum getValidAccessPermissionValidity()
            throws TresosDBException;

    void setAccessPermissionValidity(
            DiagnosticAccessPermissionValidityEnum accessPermissionValidity)
            throws TresosDBException;

    void setAccessPermissionValidityInvalid() throws TresosDBException;

    boolean isAccessPermissionValidityOptional();

    IDiagnosticAccessPermission getAccessPermission();

    IDiagnosticAccessPermission getValidAccessPermission();

    boolean isAccessPermissionValid();

    boolean isAccessPermissionOptional();

    /**
     * These access-permission methods have the same signatures as those in
     * IDiagnosticServiceInstance, so one implementation could satisfy both interfaces.
     */
    void setAccessPermission(IDiagnosticAccessPermission AccessPermission) throws TresosDBException;
}
