/*
 * Describes a rule-based axis container. It holds an axis category from CalprmAxisCategoryEnum, a
 * string axis index, a unit, a value list for the array size, rule-based values and a link to an
 * application rule-based value specification. It shares the unit, array size, rule-based values
 * and application link with IRuleBasedValueCont and adds the category and axis index. The
 * application rule-based specification keeps a set of these containers, matching the single link
 * declared here.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationparameter.CalprmAxisCategoryEnum;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.IValueList;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

public interface IRuleBasedAxisCont extends IEntity {

	CalprmAxisCategoryEnum getCategory();

	boolean isCategoryValid();

	CalprmAxisCategoryEnum getValidCategory() throws TresosDBException;

	void setCategory(CalprmAxisCategoryEnum calprmAxisCategoryEnum)
			throws TresosDBException;

	void setCategoryInvalid() throws TresosDBException;

	boolean isCategoryOptional();

	/**
	 * The axis index is a String rather than a number. Like the category, it can be marked invalid
	 * through its own call, separate from being set.
	 */
	String getSwAxisIndex();

	boolean isSwAxisIndexValid();

	String getValidSwAxisIndex() throws TresosDBException;

	void setSwAxisIndex(String swAxisIndex) throws TresosDBException;

	void setSwAxisIndexInvalid() throws TresosDBException;

	boolean isSwAxisIndexOptional();

	IUnit getUnit();

	IUnit getValidUnit();

	boolean isUnitValid();

	boolean isUnitOptional();

	void setUnit(IUnit unit) throws TresosDBException;

	IValueList getSwArraysize();

	IValueList getValidSwArraysize();

	boolean isSwArraysizeValid();

	boolean isSwArraysizeOptional();

	void setSwArraysize(IValueList swArraysize) throws TresosDBException;

	IRuleBasedValueSpecification getRuleBasedValues();

	IRuleBasedValueSpecification getValidRuleBasedValues();

	boolean isRuleBasedValuesValid();

	boolean isRuleBasedValuesOptional();

	void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues)
			throws TresosDBException;

	IApplicationRuleBasedValueSpecification getApplicationRuleBasedValueSpecification();

	IApplicationRuleBasedValueSpecification getValidApplicationRuleBasedValueSpecification();

	boolean isApplicationRuleBasedValueSpecificationValid();

	boolean isApplicationRuleBasedValueSpecificationOptional();

	void setApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
			throws TresosDBException;

}
