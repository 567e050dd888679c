/*
 * Describes a rule-based value container holding a value list for the array size, a unit,
 * rule-based values and a link to an application rule-based value specification. Every property is
 * object-valued, so none has an invalidation call. Each exposes a getter, valid getter, validity
 * check, optional flag and setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

public interface IRuleBasedValueCont extends IEntity {

	IValueList getSwArraysize();

	IValueList getValidSwArraysize();

	boolean isSwArraysizeValid();

	boolean isSwArraysizeOptional();

	void setSwArraysize(IValueList swArraysize) throws TresosDBException;

	IUnit getUnit();

	IUnit getValidUnit();

	boolean isUnitValid();

	boolean isUnitOptional();

	void setUnit(IUnit unit) throws TresosDBException;

	IRuleBasedValueSpecification getRuleBasedValues();

	IRuleBasedValueSpecification getValidRuleBasedValues();

	boolean isRuleBasedValuesValid();

	boolean isRuleBasedValuesOptional();

	void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues)
			throws TresosDBException;

	/**
	 * An application rule-based specification holds such a container through the single-valued
	 * getSwValueCont, whereas it keeps its axis containers in a set.
	 */
	IApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification();

	IApplicationRuleBasedValueSpecification getValidApplicationRuleBasedValueSpecification();

	boolean isApplicationRuleBasedValueSpecificationValid();

	boolean isApplicationRuleBasedValueSpecificationOptional();

	void setApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
			throws TresosDBException;

}
