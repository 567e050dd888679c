package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.commonpatterns.enumerations.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.units.IUnit;

/**
 * Physical-side counterpart of IInternalConstrs, with the same attributes plus a unit. The
 * declaration order differs, but each attribute is independent.
 */
public interface IPhysConstrs extends IEntity {

    /**
     * Limits are strings, so numeric parsing and comparison are not part of this interface.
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

    /**
     * The interval type qualifies the upper limit but has its own validity flag and setInvalid
     * method.
     */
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
     * Set independently of the upper limit; nothing here checks their order.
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
     * Qualifies the lower limit, with validity tracked separately from the limit string.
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
     * Kept as a string with its own validity flag, like the limits.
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
     * Also a string, set and invalidated separately from maxDiff.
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
     * Enum-valued, with its own validity flag and setMonotonyInvalid.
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
     * Back reference to the owning rule; IDataConstrRule.setPhysConstrs is a separate call.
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
 
    /**
     * Only physical constraints carry a unit. Like other references, it has valid and optional
     * flags but no setInvalid method.
     */
    IUnit getUnit();
    /**
     * @return true if owned element id is valid
     */
    boolean isUnitValid();
    /**
     * @return true if attribute is optional.
     */
    boolean isUnitOptional();
    /**
     * @param unit
     * 
     * @throws TresosDBException
     */
    void setUnit(IUnit unit) throws TresosDBException;
    

    
}
