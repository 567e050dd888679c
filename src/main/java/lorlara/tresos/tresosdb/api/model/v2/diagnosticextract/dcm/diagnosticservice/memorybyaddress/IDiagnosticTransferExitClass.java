/*
 * Declares no members; it combines IEntity and IDiagnosticServiceClass as the class type for
 * IDiagnosticTransferExit.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticTransferExitClass extends IEntity, IDiagnosticServiceClass
{
}
