/*
 * Declares an empty marker type that joins the entity and service class contracts and serves as
 * the class type of the on-board monitoring test results instance.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x06_requestonboardmonitoringtestresults;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticRequestOnBoardMonitoringTestResultsClass extends IEntity, IDiagnosticServiceClass {

}
