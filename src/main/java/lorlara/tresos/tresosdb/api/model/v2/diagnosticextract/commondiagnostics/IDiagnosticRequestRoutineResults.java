/*
 * Describes a routine-results subfunction that carries two sets of parameters, one for the request
 * and one for the response, plus a single reference to a routine, alongside the access permission
 * inherited from IDiagnosticRoutineSubfunction.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

/**
 * Consists of two DiagnosticParameters.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticRequestRoutineResults</td>
 * <td>{@link IDiagnosticRequestRoutineResults}</td>
 * <td>Consists of two DiagnosticParameters</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticRequestRoutineResults extends IEntity, IDiagnosticRoutineSubfunction
{
	/**
	 * The wildcard element type stops callers adding parameters through the returned set, so
	 * changes go through addResponse and removeResponse.
	 */
	public Set<? extends IDiagnosticParameter> getResponses();
	public void addResponse(IDiagnosticParameter element) throws TresosDBException;
	public void removeResponse(IDiagnosticParameter element) throws TresosDBException;
	public boolean isResponseOptional();
	/**
	 * The routine reference follows the same get, getValid, isValid, isOptional and set pattern as
	 * the other references in this package.
	 */
	public IDiagnosticRoutine getDiagnosticRoutine();
	IDiagnosticRoutine getValidDiagnosticRoutine();
	boolean isDiagnosticRoutineValid();
	public boolean isDiagnosticRoutineOptional();
	public void setDiagnosticRoutine(IDiagnosticRoutine value) throws TresosDBException;
	/**
	 * The request set mirrors the response set, with its own add and remove methods.
	 */
	public Set<? extends IDiagnosticParameter> getRequests();
	public void addRequest(IDiagnosticParameter element) throws TresosDBException;
	public void removeRequest(IDiagnosticParameter element) throws TresosDBException;
	public boolean isRequestOptional();
}
