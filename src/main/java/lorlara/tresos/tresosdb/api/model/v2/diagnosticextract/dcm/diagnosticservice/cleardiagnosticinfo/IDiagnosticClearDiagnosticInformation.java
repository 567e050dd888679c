/*
 * Declares a service instance that links to one IDiagnosticClearDiagnosticInformationClass and
 * inherits access-permission members from IDiagnosticServiceInstance. The class link uses the
 * getter, valid getter, validity check, optionality check and setter pattern, with no invalid
 * setter, as the authentication class link does.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.cleardiagnosticinfo;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticClearDiagnosticInformation
        extends IEntity, IDiagnosticServiceInstance {

    IDiagnosticClearDiagnosticInformationClass getClearDiagnosticInformationClass();

    IDiagnosticClearDiagnosticInformationClass getValidClearDiagnosticInformationClass();

    boolean isClearDiagnosticInformationClassValid();

    boolean isClearDiagnosticInformationClassOptional();

    void setClearDiagnosticInformationClass(
            IDiagnosticClearDiagnosticInformationClass clearDiagnosticInformationClass)
            throws TresosDBException;
}
