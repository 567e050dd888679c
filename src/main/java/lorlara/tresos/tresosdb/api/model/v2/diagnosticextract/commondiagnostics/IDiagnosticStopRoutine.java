/*
 * Declares the model contract for a DIAGNOSTIC-STOP-ROUTINE entity. It has the same shape as the
 * start routine: request and response sets of IDiagnosticParameter, each with add, remove and
 * optional members. It also has a single IDiagnosticRoutine reference with getter, valid-getter,
 * validity, optional and setter members.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 *
 * This class represents a DIAGNOSTIC-STOP-ROUTINE
 *
 */
public interface IDiagnosticStopRoutine extends IEntity, IDiagnosticRoutineSubfunction {

  /**
   * @return Returns a set of {@link IDiagnosticParameter}
   *
   */
  Set<? extends IDiagnosticParameter> getRequests();

  /**
   * Requests are added one by one here, because the wildcard set from getRequests accepts no
   * elements but null.
   */
  void addRequest(IDiagnosticParameter request) throws TresosDBException;

  void removeRequest(IDiagnosticParameter request) throws TresosDBException;

  boolean isRequestOptional();

  /**
   * @return Returns a set of {@link IDiagnosticParameter}
   */
  Set<? extends IDiagnosticParameter> getResponses();

  /**
   * Responses are kept apart from requests and are edited only through this pair of methods, both
   * of which can throw TresosDBException.
   */
  void addResponse(IDiagnosticParameter response) throws TresosDBException;

  void removeResponse(IDiagnosticParameter response) throws TresosDBException;

  boolean isResponseOptional();

  IDiagnosticRoutine getDiagnosticRoutine();

  IDiagnosticRoutine getValidDiagnosticRoutine();

  boolean isDiagnosticRoutineValid();

  boolean isDiagnosticRoutineOptional();

  void setDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine) throws TresosDBException;
}
