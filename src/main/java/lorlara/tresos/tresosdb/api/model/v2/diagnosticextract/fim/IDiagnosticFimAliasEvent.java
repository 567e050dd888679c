package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent.IDiagnosticAbstractAliasEvent;

/**
 * DIAGNOSTIC-FIM-ALIAS-EVENT
 * ○ Attributes:  n/a
 * ○ Associations:  n/a
 *
 */
public interface IDiagnosticFimAliasEvent extends IEntity, IDiagnosticAbstractAliasEvent
{

}
