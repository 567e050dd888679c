/*
 * Declares a data transfer service as a memory-by-address instance holding one
 * IDiagnosticDataTransferClass reference. The reference has get, checked get, validity, optional
 * and set accessors, and only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticDataTransfer extends IEntity,IDiagnosticMemoryByAddress{

	public IDiagnosticDataTransferClass getDataTransferClass();
	public IDiagnosticDataTransferClass getValidDataTransferClass();
	public boolean isDataTransferClassValid();
	public boolean isDataTransferClassOptional();
	public void setDataTransferClass(IDiagnosticDataTransferClass obj) throws TresosDBException;
}
