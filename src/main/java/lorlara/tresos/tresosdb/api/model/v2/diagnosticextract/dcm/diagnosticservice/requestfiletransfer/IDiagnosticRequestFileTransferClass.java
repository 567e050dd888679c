/*
 * Combines IEntity and IDiagnosticServiceClass for the file transfer service class and adds no
 * members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticRequestFileTransferClass extends IEntity, IDiagnosticServiceClass {
}
