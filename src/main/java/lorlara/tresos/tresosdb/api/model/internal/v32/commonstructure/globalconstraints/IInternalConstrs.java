package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * Internal-side limits and change rules for one IDataConstrRule. Every attribute has valid and
 * optional flags, and every attribute except the back reference has a setInvalid method.
 */
public interface IInternalConstrs extends IEntity {

    /**
     * Limits are kept as strings, not numbers, so this interface implies no parsing or range
     * check.
     */
    String getLowerLimit();
    /**
     * @return true if owned element id is valid
     */
    boolean isLowerLimitValid();
     /**
     * @param lowerLimit
     * 
     * @throws TresosDBException
     */
    void setLowerLimit(String lowerLimit) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setLowerLimitInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isLowerLimitOptional();

    /**
     * The interval type has its own validity flag, separate from the limit value it qualifies.
     */
    IntervalTypeEnum getLowerLimitIntervalType();
    /**
     * @return true if owned element id is valid
     */
    boolean isLowerLimitIntervalTypeValid();
    /**
     * @param lowerLimitIntervalType
     * 
     * @throws TresosDBException
     */
    void setLowerLimitIntervalType(IntervalTypeEnum lowerLimitIntervalType) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setLowerLimitIntervalTypeInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isLowerLimitIntervalTypeOptional();

    /**
     * Upper and lower limits are set independently; nothing here checks that lower does not exceed
     * upper.
     */
    String getUpperLimit();
    /**
     * @return true if owned element id is valid
     */
    boolean isUpperLimitValid();
     /**
     * @param upperLimit
     * 
     * @throws TresosDBException
     */
    void setUpperLimit(String upperLimit) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setUpperLimitInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isUpperLimitOptional();

    IntervalTypeEnum getUpperLimitIntervalType();
    /**
     * @return true if owned element id is valid
     */
    boolean isUpperLimitIntervalTypeValid();
    /**
     * @param upperLimitIntervalType
     * 
     * @throws TresosDBException
     */
    void setUpperLimitIntervalType(IntervalTypeEnum upperLimitIntervalType) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setUpperLimitIntervalTypeInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isUpperLimitIntervalTypeOptional();

    /**
     * Kept as a string like the limits, with its own validity flag.
     */
    String getMaxDiff();
    /**
     * @return true if owned element id is valid
     */
    boolean isMaxDiffValid();
     /**
     * @param maxDiff
     * 
     * @throws TresosDBException
     */
    void setMaxDiff(String maxDiff) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMaxDiffInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMaxDiffOptional();
    
    /**
     * Also a string, tracked and invalidated separately from maxDiff.
     */
    String getMaxGradient();
    /**
     * @return true if owned element id is valid
     */
    boolean isMaxGradientValid();
     /**
     * @param maxGradient
     * 
     * @throws TresosDBException
     */
    void setMaxGradient(String maxGradient) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMaxGradientInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMaxGradientOptional();

    /**
     * Enum-valued; setMonotonyInvalid marks it unset.
     */
    MonotonyEnum getMonotony();
    /**
     * @return true if owned element id is valid
     */
    boolean isMonotonyValid();
    /**
     * @param monotony
     * 
     * @throws TresosDBException
     */
    void setMonotony(MonotonyEnum monotony) throws TresosDBException;
    /**
     * @throws TresosDBException
     */
    void setMonotonyInvalid() throws TresosDBException;
    /**
     * @return true if attribute is optional.
     */
    boolean isMonotonyOptional();
 
    /**
     * Back reference to the owning rule; IDataConstrRule.setInternalConstrs is a separate call.
     */
    IDataConstrRule getDataConstrRule();
    /**
     * @return true if owned element id is valid
     */
    boolean isDataConstrRuleValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isDataConstrRuleOptional();
    /**
     * @param dataConstrRule
     * 
     * @throws TresosDBException
     */
    void setDataConstrRule(IDataConstrRule dataConstrRule) throws TresosDBException;
    
}
