package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

/**
 * Adds no members beyond the common element and entity contracts.
 */
public interface IDiagnosticAbstractAliasEvent extends IEntity, IDiagnosticCommonElement  {

}
