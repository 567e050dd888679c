/*
 * Base contract for composite value specifications such as arrays and records. It gives each one a
 * link to a composite rule-based specification, whose argument set in turn holds composite value
 * specifications.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ICompositeValueSpecification extends
		IEntity, IValueSpecification {

	ICompositeRuleBasedValueSpecification getCompositeRuleBasedValueSpecification();

	ICompositeRuleBasedValueSpecification getValidCompositeRuleBasedValueSpecification();

	boolean isCompositeRuleBasedValueSpecificationValid();

	boolean isCompositeRuleBasedValueSpecificationOptional();

	void setCompositeRuleBasedValueSpecification(
			ICompositeRuleBasedValueSpecification compositeRuleBasedValueSpecification)
			throws TresosDBException;

}
