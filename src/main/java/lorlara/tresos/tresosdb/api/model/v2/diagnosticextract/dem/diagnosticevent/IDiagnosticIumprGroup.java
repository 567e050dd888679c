/*
 * Declares an IUMPR group entity that carries its identifier in two forms and holds a set of IUMPR
 * members. One form is a plain String property with the six-method pattern, the other a reference
 * to an IDiagnosticIumprGroupIdentifier entity. That entity points back to a group, but nothing
 * declared here ties the two ends together. So these declarations alone do not make the String,
 * the reference and the back-link agree.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.commondiagnostics.IDiagnosticCommonElement;

import java.util.Set;

public interface IDiagnosticIumprGroup extends IEntity, IDiagnosticCommonElement{

	public String getGroupIdentifier();
	public boolean isGroupIdentifierValid();
	public String getValidGroupIdentifier() throws TresosDBException;
	public void setGroupIdentifier(String aGroupIdentifier) throws TresosDBException;
	public void setGroupIdentifierInvalid() throws TresosDBException;
	public boolean isGroupIdentifierOptional();
	
	/**
	 * These membership methods match those of IDiagnosticIumprDenominatorGroup but are declared
	 * separately, since the two interfaces share no parent that holds them.
	 */
	public Set<? extends IDiagnosticIumpr> getIumprs();
	public void addIumpr(IDiagnosticIumpr aIumpr) throws TresosDBException;
	public void removeIumpr(IDiagnosticIumpr aIumpr) throws TresosDBException;
	public boolean isIumprOptional();
	
	public IDiagnosticIumprGroupIdentifier getIumprGroupIdentifier();
	public IDiagnosticIumprGroupIdentifier getValidIumprGroupIdentifier();
	public boolean isIumprGroupIdentifierValid();
	public boolean isIumprGroupIdentifierOptional();
	public void setIumprGroupIdentifier(IDiagnosticIumprGroupIdentifier aIumprGroupIdentifier) throws TresosDBException;
	
}
