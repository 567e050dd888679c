/*
 * Declares a request-control-of-on-board-device service instance that holds two single references:
 * its service class and a test routine identifier from this package. Both follow the same
 * five-method pattern of raw getter, valid getter, validity check, optional check and a setter
 * that declares the model's exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x08_requestcontrolofonboarddevice;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticRequestControlOfOnBoardDevice extends IEntity, IDiagnosticServiceInstance {

	public IDiagnosticRequestControlOfOnBoardDeviceClass getRequestControlOfOnBoardDeviceClass();
	public IDiagnosticRequestControlOfOnBoardDeviceClass getValidRequestControlOfOnBoardDeviceClass();
	public boolean isRequestControlOfOnBoardDeviceClassValid();
	public boolean isRequestControlOfOnBoardDeviceClassOptional();
	public void setRequestControlOfOnBoardDeviceClass(IDiagnosticRequestControlOfOnBoardDeviceClass requestControlOfOnBoardDeviceClass) throws TresosDBException;

	/**
	 * Unlike the identifier's own numeric fields, this reference has no setInvalid method, so the
	 * interface offers no separate call for marking it invalid.
	 */
	public IDiagnosticTestRoutineIdentifier getTestId();
	public IDiagnosticTestRoutineIdentifier getValidTestId();
	public boolean isTestIdValid();
	public boolean isTestIdOptional();
	public void setTestId(IDiagnosticTestRoutineIdentifier testId) throws TresosDBException;

}
