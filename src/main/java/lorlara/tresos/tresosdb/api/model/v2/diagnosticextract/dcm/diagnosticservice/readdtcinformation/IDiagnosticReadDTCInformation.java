/*
 * Declares a read-DTC-information service instance that adds, beyond IDiagnosticServiceInstance,
 * one reference to an IDiagnosticReadDTCInformationClass. The reference is read through a getter
 * or a getValid variant, checked for validity and optionality, and set by a setter declared to
 * throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdtcinformation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticReadDTCInformation extends IEntity, IDiagnosticServiceInstance {

  IDiagnosticReadDTCInformationClass getReadDTCInformationClass();
  IDiagnosticReadDTCInformationClass getValidReadDTCInformationClass();
  boolean isReadDTCInformationClassValid();
  boolean isReadDTCInformationClassOptional();
  void setReadDTCInformationClass(IDiagnosticReadDTCInformationClass readDTCInformationClass) throws TresosDBException;
}
