/*
 * Download request service: it inherits the memory range set from
 * IDiagnosticMemoryAddressableRangeAccess and adds one request download class reference with the
 * usual accessor group.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticRequestDownload extends IEntity, IDiagnosticMemoryAddressableRangeAccess
{

	// cardinality 0..1
	IDiagnosticRequestDownloadClass getRequestDownloadClass();
	IDiagnosticRequestDownloadClass getValidRequestDownloadClass();
	boolean isRequestDownloadClassValid();
	boolean isRequestDownloadClassOptional();
	void setRequestDownloadClass(IDiagnosticRequestDownloadClass obj) throws TresosDBException;

}
