/*
 * Declares an IUMPR entity holding a ratio kind and a reference to an IDiagnosticEvent.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

public interface IDiagnosticIumpr extends IEntity, IDiagnosticCommonElement {
		
	/**
	 * The ratio kind follows the six-method scalar pattern, including an invalidating setter. The
	 * event reference below has none, and its getValidEvent declares no checked exception.
	 */
	public DiagnosticIumprKindEnum getRatioKind();
	public boolean isRatioKindValid();
	public DiagnosticIumprKindEnum getValidRatioKind() throws TresosDBException;
	public void setRatioKind(DiagnosticIumprKindEnum aRatioKind) throws TresosDBException;
	public void setRatioKindInvalid() throws TresosDBException;
	public boolean isRatioKindOptional();
		
	public IDiagnosticEvent getEvent();
	public IDiagnosticEvent getValidEvent();
	public boolean isEventValid();
	public boolean isEventOptional();
	public void setEvent(IDiagnosticEvent aEvent) throws TresosDBException;
	
}
