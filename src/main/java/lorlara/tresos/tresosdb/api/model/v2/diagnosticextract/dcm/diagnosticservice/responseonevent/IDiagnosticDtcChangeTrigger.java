/*
 * Declares a response-on-event trigger that holds a DTC status mask as a long. The mask has a
 * getter, a validity check, a getValid variant, a setter, an invalidating call and an optional
 * check, all of the calls that change or require it being declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticDtcChangeTrigger extends IEntity, IDiagnosticResponseOnEventTrigger {

  long getDtcStatusMask();
  boolean isDtcStatusMaskValid();
  long getValidDtcStatusMask() throws TresosDBException;
  void setDtcStatusMask(long dtcStatusMask) throws TresosDBException;
  void setDtcStatusMaskInvalid() throws TresosDBException;
  boolean isDtcStatusMaskOptional();
}
