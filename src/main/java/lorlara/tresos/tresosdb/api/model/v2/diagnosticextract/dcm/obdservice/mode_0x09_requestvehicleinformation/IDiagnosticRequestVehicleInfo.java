/*
 * Declares a request vehicle information service instance with two single references: an info type
 * from the common diagnostics model and its own service class. Each reference follows the getter,
 * valid getter, validity check, optional check and setter pattern, and only the setters declare an
 * exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x09_requestvehicleinformation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticInfoType;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticRequestVehicleInfo extends IEntity, IDiagnosticServiceInstance {

	public IDiagnosticInfoType getInfoType();
	public IDiagnosticInfoType getValidInfoType();
	public boolean isInfoTypeValid();
	public boolean isInfoTypeOptional();
	public void setInfoType(IDiagnosticInfoType infoType) throws TresosDBException;

	/**
	 * These accessor names spell out Information, while the class type is named Info; both refer
	 * to the same reference.
	 */
	public IDiagnosticRequestVehicleInfoClass getRequestVehicleInformationClass();
	public IDiagnosticRequestVehicleInfoClass getValidRequestVehicleInformationClass();
	public boolean isRequestVehicleInformationClassValid();
	public boolean isRequestVehicleInformationClassOptional();
	public void setRequestVehicleInformationClass(IDiagnosticRequestVehicleInfoClass requestVehicleInformationClass) throws TresosDBException;

}
