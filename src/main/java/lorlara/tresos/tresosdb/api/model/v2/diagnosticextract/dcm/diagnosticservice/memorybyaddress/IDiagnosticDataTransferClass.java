/*
 * Declares no members; it combines IEntity and IDiagnosticServiceClass as the class type that
 * IDiagnosticDataTransfer refers to.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticDataTransferClass extends IEntity,IDiagnosticServiceClass{

}
