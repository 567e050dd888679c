/*
 * Declares an identifier entity with a String group id and a reference back to an
 * IDiagnosticIumprGroup. It extends only IEntity, not IDiagnosticCommonElement as the group does.
 */
package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticevent;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IDiagnosticIumprGroupIdentifier extends IEntity {
	
	public String getGroupId();
	public boolean isGroupIdValid();
	public String getValidGroupId() throws TresosDBException;
	public void setGroupId(String aGroupId) throws TresosDBException;
	public void setGroupIdInvalid() throws TresosDBException;
	public boolean isGroupIdOptional();
		
	/**
	 * The group reference has no invalidating setter, so setDiagnosticIumprGroup is its only
	 * declared mutator.
	 */
	public IDiagnosticIumprGroup getDiagnosticIumprGroup();
	public IDiagnosticIumprGroup getValidDiagnosticIumprGroup();
	public boolean isDiagnosticIumprGroupValid();
	public boolean isDiagnosticIumprGroupOptional();
	public void setDiagnosticIumprGroup(IDiagnosticIumprGroup aDiagnosticIumprGroup) throws TresosDBException;
	
}
