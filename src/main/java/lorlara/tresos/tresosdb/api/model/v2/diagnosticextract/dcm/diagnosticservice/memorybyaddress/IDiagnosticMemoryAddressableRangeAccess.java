/*
 * Adds a set of IDiagnosticMemoryIdentifier ranges to the memory-by-address base. The read, write,
 * upload and download services extend this type and so share the range set.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IDiagnosticMemoryAddressableRangeAccess extends IEntity,IDiagnosticMemoryByAddress{

	/**
	 * The wildcard set cannot take new elements directly; addMemoryRange and removeMemoryRange are
	 * the way to change it.
	 */
	public Set<? extends IDiagnosticMemoryIdentifier> getMemoryRanges();
	public void addMemoryRange(IDiagnosticMemoryIdentifier obj) throws TresosDBException;
	public void removeMemoryRange(IDiagnosticMemoryIdentifier obj) throws TresosDBException;
	public boolean isMemoryRangeOptional();
}
