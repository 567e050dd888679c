/*
 * Declares a file transfer service instance that adds, beyond IDiagnosticServiceInstance, one
 * reference to an IDiagnosticRequestFileTransferClass. The reference is read through a getter or a
 * getValid variant, checked for validity and optionality, and set by a setter declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.requestfiletransfer;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticRequestFileTransfer extends IEntity, IDiagnosticServiceInstance {

  IDiagnosticRequestFileTransferClass getRequestFileTransferClass();
  IDiagnosticRequestFileTransferClass getValidRequestFileTransferClass();
  boolean isRequestFileTransferClassValid();
  boolean isRequestFileTransferClassOptional();
  void setRequestFileTransferClass(IDiagnosticRequestFileTransferClass requestFileTransferClass) throws TresosDBException;
}
