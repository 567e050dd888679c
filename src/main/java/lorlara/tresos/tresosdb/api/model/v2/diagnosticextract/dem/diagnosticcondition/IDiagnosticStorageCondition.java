/*
 * Marks a storage-condition kind of IDiagnosticCondition and adds no members.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition;

import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticStorageCondition extends IEntity, IDiagnosticCondition {

}
