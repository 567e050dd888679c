/*
 * Declares an empty marker that combines IEntity with IDiagnosticMapping.
 * IDiagnosticFimFunctionMapping, IDiagnosticServiceDataMapping and IDiagnosticServiceSwMapping
 * extend it.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.servicemapping;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;

public interface IDiagnosticSwMapping extends IEntity, IDiagnosticMapping
{
  
}
