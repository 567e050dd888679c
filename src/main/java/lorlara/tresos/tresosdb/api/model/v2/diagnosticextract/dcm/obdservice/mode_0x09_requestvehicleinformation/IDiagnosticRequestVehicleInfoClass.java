/*
 * Declares an empty marker type that combines the entity and service class contracts and serves as
 * the class type of the vehicle information request instance.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceClass;

public interface IDiagnosticRequestVehicleInfoClass extends IEntity, IDiagnosticServiceClass {

}
