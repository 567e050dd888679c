/*
 * Declares an emission-related permanent DTC status service instance whose only own members manage
 * the reference to its service class. That reference is handled through a getter, a valid getter,
 * validity and optional checks, and a setter that declares the model's exception.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.obdservice.mode_0x0a_requestemissionrelateddtcpermanentstatus;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticRequestEmissionRelatedDTCPermanentStatus extends IEntity, IDiagnosticServiceInstance {

	/**
	 * These accessor names put Class before PermanentStatus, unlike the type name, so callers must
	 * use them exactly as spelled.
	 */
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass getRequestEmissionRelatedDtcClassPermanentStatus();
	public IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass getValidRequestEmissionRelatedDtcClassPermanentStatus();
	public boolean isRequestEmissionRelatedDtcClassPermanentStatusValid();
	public boolean isRequestEmissionRelatedDtcClassPermanentStatusOptional();
	public void setRequestEmissionRelatedDtcClassPermanentStatus(IDiagnosticRequestEmissionRelatedDTCPermanentStatusClass requestEmissionRelatedDtcClassPermanentStatus) throws TresosDBException;

}
