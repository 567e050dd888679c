/*
 * Declares a periodic read service instance that adds, on top of IDiagnosticServiceInstance, a
 * reference to an IDiagnosticReadDataByPeriodicIDClass and one to an
 * IDiagnosticAbstractDataIdentifier. Each reference has a getter, a getValid variant, validity and
 * optional checks, and a setter declared to throw TresosDBException. Neither reference has a call
 * to mark it invalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.readdatabyperiodicid;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticAbstractDataIdentifier;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticReadDataByPeriodicID extends IEntity, IDiagnosticServiceInstance {

  IDiagnosticReadDataByPeriodicIDClass getReadDataClass();
  IDiagnosticReadDataByPeriodicIDClass getValidReadDataClass();
  boolean isReadDataClassValid();
  boolean isReadDataClassOptional();
  void setReadDataClass(IDiagnosticReadDataByPeriodicIDClass readDataClass) throws TresosDBException;

  IDiagnosticAbstractDataIdentifier getDataIdentifier();
  IDiagnosticAbstractDataIdentifier getValidDataIdentifier();
  boolean isDataIdentifierValid();
  boolean isDataIdentifierOptional();
  void setDataIdentifier(IDiagnosticAbstractDataIdentifier dataIdentifier) throws TresosDBException;
}
