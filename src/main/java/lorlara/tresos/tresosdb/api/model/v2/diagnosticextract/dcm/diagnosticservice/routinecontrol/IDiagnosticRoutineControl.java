/*
 * Describes a routine-control service instance that holds two links: the IDiagnosticRoutine it
 * refers to, and the IDiagnosticRoutineControlClass that holds class-level settings. Both links
 * share one five-method pattern: a getter, a getValid variant, validity and optional queries, and
 * a setter declared to throw TresosDBException. Neither link has a setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticRoutine;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticRoutineControl extends IEntity, IDiagnosticServiceInstance
{
	public IDiagnosticRoutine getRoutine();

	public IDiagnosticRoutine getValidRoutine();

	public boolean isRoutineValid();

	public boolean isRoutineOptional();

	public void setRoutine(IDiagnosticRoutine routine) throws TresosDBException;

	public IDiagnosticRoutineControlClass getRoutineControlClass();

	public IDiagnosticRoutineControlClass getValidRoutineControlClass();

	public boolean isRoutineControlClassValid();

	public boolean isRoutineControlClassOptional();

	public void setRoutineControlClass(IDiagnosticRoutineControlClass routineControlClass) throws TresosDBException;
}
