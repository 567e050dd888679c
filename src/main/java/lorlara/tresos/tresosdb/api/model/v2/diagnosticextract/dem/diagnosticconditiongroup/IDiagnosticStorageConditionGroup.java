package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticStorageCondition;

import java.util.Set;

public interface IDiagnosticStorageConditionGroup extends IEntity, IDiagnosticConditionGroup {

	/**
	 * get the set of StorageConditions 
	 * 
	 * @return the set of StorageConditions
	 */
	Set< ? extends IDiagnosticStorageCondition> getStorageConditions();
	
	/**
	 * add the StorageCondition
	 * 
	 * @param storageConditionElement the StorageCondition to add
	 * @throws TresosDBException if something was wrong
	 */
	void addStorageCondition(final IDiagnosticStorageCondition storageConditionElement) throws TresosDBException;

	/**
	 * remove the StorageCondition
	 * 
	 * @param storageConditionElement the StorageCondition to remove
	 * @throws TresosDBException if something was wrong
	 */
	void removeStorageCondition(final IDiagnosticStorageCondition storageConditionElement) throws TresosDBException;
	
	/**
	 * Says whether the storage conditions may be left empty.
	 */
	boolean isStorageConditionOptional();


}
