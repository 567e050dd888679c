package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.IDiagnosticAccessPermission;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * A RoutineSubfunction belongs to a Routine.<br>
 * <br>
 * ARXML
 * <table border="1">
 * <tr>
 * <th>M2</th>
 * <th>Element</th>
 * <th>Description</th>
 * </tr>
 * <tr>
 * <td>AUTOSAR.DiagnosticExtract.CommonDiagnostics.DiagnosticRoutineSubfunction</td>
 * <td>{@link IDiagnosticRoutineSubfunction}</td>
 * <td>A RoutineSubfunction belongs to a Routine.</td>
 * </tr>
 * </table>
 */
public interface IDiagnosticRoutineSubfunction extends IEntity, IIdentifiable
{
	/**
	 * Each subfunction carries its own access permission from the dcm package, so the start, stop
	 * and request-results subfunctions of one routine can hold different permissions.
	 */
	public IDiagnosticAccessPermission getAccessPermission();
	IDiagnosticAccessPermission getValidAccessPermission();
	boolean isAccessPermissionValid();
	public boolean isAccessPermissionOptional();
	public void setAccessPermission(IDiagnosticAccessPermission value) throws TresosDBException;
}
