/*
 * Rule-based value specification that wraps a single IRuleBasedValueSpecification. The wrapped
 * value is exposed through a getter, valid getter, validity check, optional flag and setter.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface INumericalRuleBasedValueSpecification extends
		IEntity, IAbstractRuleBasedValueSpecification {

	IRuleBasedValueSpecification getRuleBasedValues();

	IRuleBasedValueSpecification getValidRuleBasedValues();

	boolean isRuleBasedValuesValid();

	boolean isRuleBasedValuesOptional();

	void setRuleBasedValues(IRuleBasedValueSpecification ruleBasedValues)
			throws TresosDBException;

}
