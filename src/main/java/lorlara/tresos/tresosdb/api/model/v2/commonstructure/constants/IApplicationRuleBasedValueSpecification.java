/*
 * Describes an entity that is a rule-based value specification. It carries a category string, one
 * rule-based value container, a set of rule-based axis containers and a link to a composite
 * rule-based specification. Each single-valued property follows one pattern: a getter, a validity
 * check, a getter for the valid value, a setter and an optional flag. Every mutator declares
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IApplicationRuleBasedValueSpecification extends
		IEntity, IAbstractRuleBasedValueSpecification {

	String getCategory();

	boolean isCategoryValid();

	String getValidCategory() throws TresosDBException;

	void setCategory(String category) throws TresosDBException;

	/**
	 * Only the category, which is a plain string, can be explicitly marked invalid. The
	 * object-valued links here have no such call, and their valid getters declare no checked
	 * exception.
	 */
	void setCategoryInvalid() throws TresosDBException;

	boolean isCategoryOptional();

	IRuleBasedValueCont getSwValueCont();

	IRuleBasedValueCont getValidSwValueCont();

	boolean isSwValueContValid();

	boolean isSwValueContOptional();

	void setSwValueCont(IRuleBasedValueCont swValueCont)
			throws TresosDBException;

	Set<? extends IRuleBasedAxisCont> getSwAxisConts();

	void addSwAxisCont(IRuleBasedAxisCont swAxisConts)
			throws TresosDBException;

	void removeSwAxisCont(IRuleBasedAxisCont swAxisConts)
			throws TresosDBException;

	boolean isSwAxisContOptional();

	ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification();

	ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification();

	boolean isCompositeRuleBasedValueSpecificationValid();

	boolean isCompositeRuleBasedValueSpecificationOptional();

	void setCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException;

}
