/*
 * Declares the accessor contract for a rule-based value entity: a rule string, a maximum size to
 * fill, a rule-arguments object and three further linked entities. Each property comes as a group
 * of getter, validity check, valid-getter, optionality check and setter. Only the two scalar
 * properties, rule and maxSizeToFill, also have an invalidating setter, and only their
 * valid-getters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.constants;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRuleBasedValueSpecification
        extends
        IEntity {

    String getRule();

    boolean isRuleValid();

    String getValidRule() throws TresosDBException;

    void setRule( String rule ) throws TresosDBException;

    void setRuleInvalid() throws TresosDBException;

    boolean isRuleOptional();

    /**
     * The getter returns a primitive long, which cannot be null, so within this interface the
     * validity check and the invalidating setter are the only declared means of telling or marking
     * that no size is held.
     */
    long getMaxSizeToFill();

    boolean isMaxSizeToFillValid();

    long getValidMaxSizeToFill() throws TresosDBException;

    void setMaxSizeToFill( long maxSizeToFill ) throws TresosDBException;

    void setMaxSizeToFillInvalid() throws TresosDBException;

    boolean isMaxSizeToFillOptional();

    IRuleArguments getArguments();

    IRuleArguments getValidArguments();

    boolean isArgumentsValid();

    boolean isArgumentsOptional();

    void setArguments( IRuleArguments arguments ) throws TresosDBException;

    IRuleBasedValueCont getRuleBasedValueCont();

    IRuleBasedValueCont getValidRuleBasedValueCont();

    boolean isRuleBasedValueContValid();

    boolean isRuleBasedValueContOptional();

    void setRuleBasedValueCont( IRuleBasedValueCont ruleBasedValueCont ) throws TresosDBException;

    IRuleBasedAxisCont getRuleBasedAxisCont();

    IRuleBasedAxisCont getValidRuleBasedAxisCont();

    boolean isRuleBasedAxisContValid();

    boolean isRuleBasedAxisContOptional();

    void setRuleBasedAxisCont( IRuleBasedAxisCont ruleBasedAxisCont ) throws TresosDBException;

    INumericalRuleBasedValueSpecification getNumericalRuleBasedValueSpecification();

    INumericalRuleBasedValueSpecification getValidNumericalRuleBasedValueSpecification();

    boolean isNumericalRuleBasedValueSpecificationValid();

    boolean isNumericalRuleBasedValueSpecificationOptional();

    void setNumericalRuleBasedValueSpecification( INumericalRuleBasedValueSpecification numericalRuleBasedValueSpecification )
            throws TresosDBException;

}
