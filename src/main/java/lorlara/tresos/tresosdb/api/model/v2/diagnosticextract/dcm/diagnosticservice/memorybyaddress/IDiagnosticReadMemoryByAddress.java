/*
 * Read memory service: it inherits the memory range set from
 * IDiagnosticMemoryAddressableRangeAccess and adds a single read class reference with get, checked
 * get, validity, optional and set accessors.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticReadMemoryByAddress extends IEntity,IDiagnosticMemoryAddressableRangeAccess{

	public IDiagnosticReadMemoryByAddressClass getReadClass();
	public IDiagnosticReadMemoryByAddressClass getValidReadClass();
	public boolean isReadClassValid();
	public boolean isReadClassOptional();
	public void setReadClass(IDiagnosticReadMemoryByAddressClass obj) throws TresosDBException;


}
