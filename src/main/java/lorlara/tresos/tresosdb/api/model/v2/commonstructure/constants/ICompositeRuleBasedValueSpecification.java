/*
 * Describes a composite rule-based value specification made of a rule string, a long maximum size
 * to fill and a set of composite value specifications as arguments. It also keeps sets of the
 * application and application rule-based specifications that link to it. Composite value
 * specifications declare a link back to this type, so this type and its arguments can reference
 * each other in both directions.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ICompositeRuleBasedValueSpecification extends
		IEntity, IAbstractRuleBasedValueSpecification {

	long getMaxSizeToFill();

	boolean isMaxSizeToFillValid();

	long getValidMaxSizeToFill()
			throws TresosDBException;

	void setMaxSizeToFill(long maxSizeToFill)
			throws TresosDBException;

	void setMaxSizeToFillInvalid() throws TresosDBException;

	boolean isMaxSizeToFillOptional();

	String getRule();

	boolean isRuleValid();

	String getValidRule() throws TresosDBException;

	void setRule(String rule) throws TresosDBException;

	void setRuleInvalid() throws TresosDBException;

	boolean isRuleOptional();

	/**
	 * The argument set has a wildcard element type, so callers cannot insert a typed element into
	 * the returned set. Use addArgument and removeArgument instead.
	 */
	Set<? extends ICompositeValueSpecification> getArguments();

	void addArgument(ICompositeValueSpecification arguments)
			throws TresosDBException;

	void removeArgument(ICompositeValueSpecification arguments)
			throws TresosDBException;

	boolean isArgumentOptional();

	/**
	 * These two sets mirror the single getCompositeRuleBasedValueSpecification link that the
	 * application and application rule-based specification types declare.
	 */
	Set<? extends IApplicationRuleBasedValueSpecification> getApplicationRuleBasedValueSpecifications();

	void addApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
			throws TresosDBException;

	void removeApplicationRuleBasedValueSpecification(
			IApplicationRuleBasedValueSpecification applicationRuleBasedValueSpecification)
			throws TresosDBException;

	boolean isApplicationRuleBasedValueSpecificationOptional();

	Set<? extends IApplicationValueSpecification> getApplicationValueSpecifications();

	void addApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification)
			throws TresosDBException;

	void removeApplicationValueSpecification(
			IApplicationValueSpecification applicationValueSpecification)
			throws TresosDBException;

	boolean isApplicationValueSpecificationOptional();

}
