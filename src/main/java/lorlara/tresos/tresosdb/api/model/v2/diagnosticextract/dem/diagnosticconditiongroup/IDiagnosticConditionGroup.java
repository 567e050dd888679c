/*
 * Shared base type for condition groups that joins the entity and common diagnostic element
 * contracts without adding members.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticConditionGroup extends IEntity, IDiagnosticCommonElement {

}
