/*
 * Write memory service: it inherits the memory range set from
 * IDiagnosticMemoryAddressableRangeAccess and adds one write class reference with the usual
 * accessor group.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticWriteMemoryByAddress extends IEntity, IDiagnosticMemoryAddressableRangeAccess
{
	// cardinality 0..1
	IDiagnosticWriteMemoryByAddressClass getWriteClass();
	IDiagnosticWriteMemoryByAddressClass getValidWriteClass();
	boolean isWriteClassValid();
	boolean isWriteClassOptional();
	void setWriteClass(IDiagnosticWriteMemoryByAddressClass obj) throws TresosDBException;

}
