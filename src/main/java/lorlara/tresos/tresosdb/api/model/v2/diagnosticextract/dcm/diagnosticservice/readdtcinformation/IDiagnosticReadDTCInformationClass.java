/*
 * Combines IEntity and IDiagnosticServiceClass for the read-DTC-information service class and adds
 * no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticReadDTCInformationClass extends IEntity, IDiagnosticServiceClass {
}
