/*
 * Declares the physical-value constraints of one data constraint rule. It has the same members as
 * IInternalConstrs (maximum difference and gradient, monotony, String limits with interval types,
 * scale constraints and a back link to the rule) and adds an IUnit. Scalar properties use the
 * getter, validity check, getValid getter, setter, setInvalid and optional flag group, while the
 * unit and the rule link use the object-reference group, which has no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.units.IUnit;

import java.util.Set;

public interface IPhysConstrs extends IEntity{

    /**
     * Mirrors IInternalConstrs.getMaxDiff. A change to either interface's scalar properties
     * usually needs the same change in the other to keep the two blocks interchangeable for
     * callers.
     */
    Numerical getMaxDiff();
    boolean isMaxDiffValid();
    Numerical getValidMaxDiff() throws TresosDBException;
    void setMaxDiff(Numerical MaxDiff) throws TresosDBException;
    void setMaxDiffInvalid() throws TresosDBException;
    boolean isMaxDiffOptional();
    Numerical getMaxGradient();
    boolean isMaxGradientValid();
    Numerical getValidMaxGradient() throws TresosDBException;
    void setMaxGradient(Numerical MaxGradient) throws TresosDBException;
    void setMaxGradientInvalid() throws TresosDBException;
    boolean isMaxGradientOptional();
    MonotonyEnum getMonotony();
    boolean isMonotonyValid();
    MonotonyEnum getValidMonotony() throws TresosDBException;
    void setMonotony(MonotonyEnum Monotony) throws TresosDBException;
    void setMonotonyInvalid() throws TresosDBException;
    boolean isMonotonyOptional();
    /**
     * The limits are held as Strings, so their meaning depends on the unit below and is not
     * checked by this contract.
     */
    String getLowerLimit();
    boolean isLowerLimitValid();
    String getValidLowerLimit() throws TresosDBException;
    void setLowerLimit(String LowerLimit) throws TresosDBException;
    void setLowerLimitInvalid() throws TresosDBException;
    boolean isLowerLimitOptional();
    /**
     * The interval type of each limit is a separate property, so changing a limit does not reset
     * its interval type under this contract.
     */
    IntervalTypeEnum getLowerLimitIntervalType();
    boolean isLowerLimitIntervalTypeValid();
    IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException;
    void setLowerLimitIntervalType(IntervalTypeEnum LowerLimitIntervalType) throws TresosDBException;
    void setLowerLimitIntervalTypeInvalid() throws TresosDBException;
    boolean isLowerLimitIntervalTypeOptional();
    String getUpperLimit();
    boolean isUpperLimitValid();
    String getValidUpperLimit() throws TresosDBException;
    void setUpperLimit(String UpperLimit) throws TresosDBException;
    void setUpperLimitInvalid() throws TresosDBException;
    boolean isUpperLimitOptional();
    IntervalTypeEnum getUpperLimitIntervalType();
    boolean isUpperLimitIntervalTypeValid();
    IntervalTypeEnum getValidUpperLimitIntervalType() throws TresosDBException;
    void setUpperLimitIntervalType(IntervalTypeEnum UpperLimitIntervalType) throws TresosDBException;
    void setUpperLimitIntervalTypeInvalid() throws TresosDBException;
    boolean isUpperLimitIntervalTypeOptional();
    /**
     * Only the physical block carries a unit. Unlike the scalar properties there is no
     * setUnitInvalid, and getValidUnit declares no checked exception.
     */
    IUnit getUnit();
    IUnit getValidUnit();
    boolean isUnitValid();
    boolean isUnitOptional();
    void setUnit(IUnit Unit) throws TresosDBException;
    /**
     * Scale constraints added here point back through IScaleConstr.getPhysConstrs rather than
     * getInternalConstrs.
     */
    Set<? extends IScaleConstr> getScaleConstrs();
    void addScaleConstr( IScaleConstr ScaleConstr) throws TresosDBException;
    void removeScaleConstr(IScaleConstr ScaleConstr) throws TresosDBException;
    boolean isScaleConstrOptional();
    /**
     * Back link matching IDataConstrRule.getPhysConstrs.
     */
    IDataConstrRule getDataConstrRule();
    IDataConstrRule getValidDataConstrRule();
    boolean isDataConstrRuleValid();
    boolean isDataConstrRuleOptional();
    void setDataConstrRule(IDataConstrRule DataConstrRule) throws TresosDBException;

}
