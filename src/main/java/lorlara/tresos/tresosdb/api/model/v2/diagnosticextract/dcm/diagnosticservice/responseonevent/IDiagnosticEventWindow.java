/*
 * Declares an event window entity that holds a window time from DiagnosticEventWindowTimeEnum, a
 * storage state evaluation flag and a reference to an IDiagnosticResponseOnEvent. The time and the
 * flag each have a getter, a validity check, a getValid variant, a setter, an invalidating call
 * and an optional check. The primitive boolean getter cannot signal an unset value, so
 * isStorageStateEvaluationValid carries that information.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.responseonevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticEventWindow extends IEntity {

  DiagnosticEventWindowTimeEnum getEventWindowTime();
  boolean isEventWindowTimeValid();
  DiagnosticEventWindowTimeEnum getValidEventWindowTime() throws TresosDBException;
  void setEventWindowTime(DiagnosticEventWindowTimeEnum eventWindowTime) throws TresosDBException;
  void setEventWindowTimeInvalid() throws TresosDBException;
  boolean isEventWindowTimeOptional();

  boolean getStorageStateEvaluation();
  boolean isStorageStateEvaluationValid();
  boolean getValidStorageStateEvaluation() throws TresosDBException;
  void setStorageStateEvaluation(boolean storageStateEvaluation) throws TresosDBException;
  void setStorageStateEvaluationInvalid() throws TresosDBException;
  boolean isStorageStateEvaluationOptional();

  /**
   * This reference has no invalidating call, and its getValid variant declares no checked
   * exception, unlike the time and flag accessors.
   */
  IDiagnosticResponseOnEvent getDiagnosticResponseOnEvent();
  IDiagnosticResponseOnEvent getValidDiagnosticResponseOnEvent();
  boolean isDiagnosticResponseOnEventValid();
  boolean isDiagnosticResponseOnEventOptional();
  void setDiagnosticResponseOnEvent(IDiagnosticResponseOnEvent diagnosticResponseOnEvent) throws TresosDBException;
}
