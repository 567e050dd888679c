/*
 * Describes an application value specification with the same shape as the application rule-based
 * variant. Its value and axis containers are the calibration-value types ISwValueCont and
 * ISwAxisCont, and it extends the value-specification contract directly rather than the abstract
 * rule-based one. It still links to a composite rule-based specification, which in turn keeps a
 * set of these objects.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwAxisCont;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.calibrationvalue.ISwValueCont;

import java.util.Set;

public interface IApplicationValueSpecification extends
		IEntity, IValueSpecification {

	String getCategory();

	boolean isCategoryValid();

	String getValidCategory() throws TresosDBException;

	void setCategory(String category) throws TresosDBException;

	void setCategoryInvalid() throws TresosDBException;

	boolean isCategoryOptional();

	ISwValueCont getSwValueCont();

	ISwValueCont getValidSwValueCont();

	boolean isSwValueContValid();

	boolean isSwValueContOptional();

	void setSwValueCont(ISwValueCont swValueCont) throws TresosDBException;

	Set<? extends ISwAxisCont> getSwAxisConts();

	/**
	 * Axis containers are read as a wildcard-typed Set, so by Java generics callers cannot add a
	 * typed element to the returned set. Changes go through addSwAxisCont and removeSwAxisCont,
	 * one container per call.
	 */
	void addSwAxisCont(ISwAxisCont swAxisConts) throws TresosDBException;

	void removeSwAxisCont(ISwAxisCont swAxisConts) throws TresosDBException;

	boolean isSwAxisContOptional();

	ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification();

	ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification();

	boolean isCompositeRuleBasedValueSpecificationValid();

	boolean isCompositeRuleBasedValueSpecificationOptional();

	void setCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException;

}
