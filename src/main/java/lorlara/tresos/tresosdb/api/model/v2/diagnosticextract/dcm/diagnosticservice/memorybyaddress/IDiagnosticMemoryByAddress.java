/*
 * Declares no members; it is the common supertype that places the memory services here under
 * IDiagnosticServiceInstance.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.memorybyaddress;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dcm.diagnosticservice.commonservice.IDiagnosticServiceInstance;

public interface IDiagnosticMemoryByAddress extends IEntity,IDiagnosticServiceInstance{

}
