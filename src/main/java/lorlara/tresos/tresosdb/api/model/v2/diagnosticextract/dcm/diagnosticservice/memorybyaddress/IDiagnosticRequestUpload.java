/*
 * Upload request service: it inherits the memory range set from
 * IDiagnosticMemoryAddressableRangeAccess and adds one request upload class reference with the
 * usual accessor group.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticRequestUpload extends IEntity, IDiagnosticMemoryAddressableRangeAccess
{

	// cardinality 0..1
	IDiagnosticRequestUploadClass getRequestUploadClass();
	IDiagnosticRequestUploadClass getValidRequestUploadClass();
	boolean isRequestUploadClassValid();
	boolean isRequestUploadClassOptional();
	void setRequestUploadClass(IDiagnosticRequestUploadClass obj) throws TresosDBException;

}
