/*
 * Declares a response-on-event trigger that adds one reference to an IDiagnosticDataIdentifier, a
 * narrower type than the abstract identifier used by the periodic read instance. The reference has
 * a getter, a getValid variant, validity and optional checks, and a setter declared to throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticDataIdentifier;

public interface IDiagnosticDataChangeTrigger extends IEntity, IDiagnosticResponseOnEventTrigger {

  IDiagnosticDataIdentifier getDataIdentifier();
  IDiagnosticDataIdentifier getValidDataIdentifier();
  boolean isDataIdentifierValid();
  boolean isDataIdentifierOptional();
  void setDataIdentifier(IDiagnosticDataIdentifier dataIdentifier) throws TresosDBException;
}
