/*
 * Declares an empty marker type that joins the entity and service class contracts and is used as
 * the class type of the permanent DTC status instance.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass extends IEntity, IDiagnosticServiceClass {

}
