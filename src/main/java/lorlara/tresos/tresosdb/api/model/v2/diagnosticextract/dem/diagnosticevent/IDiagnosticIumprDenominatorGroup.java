/*
 * Declares a denominator group entity holding a set of IUMPR entities. The set's wildcard element
 * type stops Set.add of an IDiagnosticIumpr, so members are added through addIumpr.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Set;

public interface IDiagnosticIumprDenominatorGroup extends IEntity, IDiagnosticCommonElement {
	
	/**
	 * The interface does not say whether adding a member already present throws or is ignored.
	 */
	public Set<? extends IDiagnosticIumpr> getIumprs();
	public void addIumpr(IDiagnosticIumpr aIumpr) throws TresosDBException;
	public void removeIumpr(IDiagnosticIumpr aIumpr) throws TresosDBException;
	public boolean isIumprOptional();
}
