/*
 * Marks routine-control class objects by combining IEntity with IDiagnosticServiceClass, and adds
 * no members of its own.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.routinecontrol;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticRoutineControlClass extends IEntity, IDiagnosticServiceClass
{

}
