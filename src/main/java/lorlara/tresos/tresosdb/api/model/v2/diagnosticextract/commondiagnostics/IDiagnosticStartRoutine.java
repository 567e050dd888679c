/*
 * Declares the model contract for a DIAGNOSTIC-START-ROUTINE entity. It holds two sets of
 * IDiagnosticParameter, one for requests and one for responses, each edited one element at a time.
 * It also holds one reference to an IDiagnosticRoutine, reached through a getter, a valid-getter,
 * a validity check, an optional flag and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 *
 * This class represents a DIAGNOSTIC-START-ROUTINE
 *
 */
public interface IDiagnosticStartRoutine extends IEntity, IDiagnosticRoutineSubfunction {

  /**
   * @return Returns a set of IDiagnosticParameter
   *
   */
  Set<? extends IDiagnosticParameter> getResponses();

  /**
   * The getter returns a wildcard set, so the language lets nothing but null be added through it;
   * elements go in through this method instead. Each mutator declares TresosDBException, so
   * callers must handle a rejected change.
   */
  void addResponse(IDiagnosticParameter response) throws TresosDBException;

  void removeResponse(IDiagnosticParameter response) throws TresosDBException;

  boolean isResponseOptional();

  /**
   * @return Returns a set of IDiagnosticParameter
   *
   */
  Set<? extends IDiagnosticParameter> getRequests();

  void addRequest(IDiagnosticParameter request) throws TresosDBException;

  void removeRequest(IDiagnosticParameter request) throws TresosDBException;

  boolean isRequestOptional();

  IDiagnosticRoutine getDiagnosticRoutine();

  IDiagnosticRoutine getValidDiagnosticRoutine();

  boolean isDiagnosticRoutineValid();

  boolean isDiagnosticRoutineOptional();

  void setDiagnosticRoutine(IDiagnosticRoutine diagnosticRoutine) throws TresosDBException;
}
