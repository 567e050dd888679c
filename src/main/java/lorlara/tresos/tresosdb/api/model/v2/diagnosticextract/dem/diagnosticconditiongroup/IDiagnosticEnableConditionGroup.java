package lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticconditiongroup;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.diagnosticextract.dem.diagnosticcondition.IDiagnosticEnableCondition;

import java.util.Set;

public interface IDiagnosticEnableConditionGroup extends IEntity, IDiagnosticConditionGroup {

	/**
	 * get the set of EnableConditions 
	 * 
	 * @return the set of EnableConditions
	 */
	Set< ? extends IDiagnosticEnableCondition> getEnableConditions();
	
	/**
	 * add the EnableCondition
	 * 
	 * @param enableConditionElement the EnableCondition to add
	 * @throws TresosDBException if something was wrong
	 */
	void addEnableCondition(final IDiagnosticEnableCondition enableConditionElement) throws TresosDBException;

	/**
	 * remove the EnableCondition
	 * 
	 * @param enableConditionElement the EnableCondition to remove
	 * @throws TresosDBException if something was wrong
	 */
	void removeEnableCondition(final IDiagnosticEnableCondition enableConditionElement) throws TresosDBException;
	/**
	 * Says whether the enable conditions may be left empty.
	 */
	boolean isEnableConditionOptional();
}
