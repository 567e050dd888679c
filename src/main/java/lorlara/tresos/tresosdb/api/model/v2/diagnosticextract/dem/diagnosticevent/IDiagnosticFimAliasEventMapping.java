/*
 * Declares a mapping entity that links an actual diagnostic event to a FIM alias event, with get,
 * getValid, isValid, isOptional and set for each reference. Neither reference has an invalidating
 * setter, and only the setters declare TresosDBException; the getValid variants declare none.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticmapping.IDiagnosticMapping;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.fim.IDiagnosticFimAliasEvent;

public interface IDiagnosticFimAliasEventMapping extends IEntity, IDiagnosticMapping {

	public IDiagnosticEvent getActualEvent();
	public IDiagnosticEvent getValidActualEvent();
	public boolean isActualEventValid();
	public boolean isActualEventOptional();
	public void setActualEvent(IDiagnosticEvent aActualEvent) throws TresosDBException;

	public IDiagnosticFimAliasEvent getAliasEvent();
	public IDiagnosticFimAliasEvent getValidAliasEvent();
	public boolean isAliasEventValid();
	public boolean isAliasEventOptional();
	public void setAliasEvent(IDiagnosticFimAliasEvent aAliasEvent) throws TresosDBException;
}
