/*
 * Declares an aging setting made of a numeric threshold and a reference to an operation cycle. The
 * threshold is a primitive long with an explicit setThresholdInvalid call and a valid getter that
 * declares an exception. The cycle reference has neither and follows the plain object reference
 * pattern.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticaging;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticoperationcycle.IDiagnosticOperationCycle;

public interface IDiagnosticAging extends IEntity, IDiagnosticCommonElement {

	public long getThreshold();
	public boolean isThresholdValid();
	public long getValidThreshold() throws TresosDBException;
	public void setThreshold(long threshold) throws TresosDBException;
	public void setThresholdInvalid() throws TresosDBException;
	public boolean isThresholdOptional();

	/**
	 * Only setAgingCycle declares an exception in this group; reading the cycle or its valid form
	 * carries no declared exception.
	 */
	public IDiagnosticOperationCycle getAgingCycle();
	public IDiagnosticOperationCycle getValidAgingCycle();
	public boolean isAgingCycleValid();
	public boolean isAgingCycleOptional();
	public void setAgingCycle(IDiagnosticOperationCycle agingCycle) throws TresosDBException;

}
