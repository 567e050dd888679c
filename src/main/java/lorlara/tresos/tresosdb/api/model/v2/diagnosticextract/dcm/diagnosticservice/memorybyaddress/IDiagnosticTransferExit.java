/*
 * Transfer exit service: it extends IDiagnosticMemoryByAddress directly, not the range access
 * type, so it has no memory range set. It adds only a class reference.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticTransferExit extends IEntity, IDiagnosticMemoryByAddress
{

	// cardinality 0..1
	IDiagnosticTransferExitClass getTransferExitClass();
	IDiagnosticTransferExitClass getValidTransferExitClass();
	boolean isTransferExitClassValid();
	boolean isTransferExitClassOptional();
	void setTransferExitClass(IDiagnosticTransferExitClass obj) throws TresosDBException;

}
