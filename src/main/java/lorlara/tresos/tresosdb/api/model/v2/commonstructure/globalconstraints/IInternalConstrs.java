/*
 * Declares the internal-value constraints of one data constraint rule: maximum difference and
 * gradient as Numerical, a monotony setting, and lower and upper limits, each with an interval
 * type. It also holds a set of scale constraints and a back link to the owning rule. Every scalar
 * property has the same six calls: getter, validity check, getValid getter declaring
 * TresosDBException, setter, setInvalid and optional flag. IPhysConstrs repeats this shape and
 * adds a unit.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.types.Numerical;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.primitivetypes.MonotonyEnum;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

import java.util.Set;

public interface IInternalConstrs extends IEntity{


	/**
	 * Maximum difference and maximum gradient share the Numerical type, so swapping the two
	 * setters would still compile.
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
	/**
	 * Like the limits, monotony is an enum-typed property with an explicit invalid state rather
	 * than a null one.
	 */
	MonotonyEnum getMonotony();
	boolean isMonotonyValid();
	MonotonyEnum getValidMonotony() throws TresosDBException;
	void setMonotony(MonotonyEnum Monotony) throws TresosDBException;
	void setMonotonyInvalid() throws TresosDBException;
	boolean isMonotonyOptional();
	/**
	 * The limits are Strings, not Numerical, so this contract does not parse or compare them. An
	 * order check between the lower and upper limit, if any, belongs to the caller or the
	 * implementation.
	 */
	String getLowerLimit();
	boolean isLowerLimitValid();
	String getValidLowerLimit() throws TresosDBException;
	void setLowerLimit(String LowerLimit) throws TresosDBException;
	void setLowerLimitInvalid() throws TresosDBException;
	boolean isLowerLimitOptional();
	/**
	 * Each limit has its own IntervalTypeEnum property with separate validity and optional flags,
	 * so a limit value can be valid while its interval type is not.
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
	 * Scale constraints are a Set changed only through addScaleConstr and removeScaleConstr, and
	 * each IScaleConstr links back through getInternalConstrs.
	 */
	Set<? extends IScaleConstr> getScaleConstrs();
	void addScaleConstr( IScaleConstr ScaleConstr) throws TresosDBException;
	void removeScaleConstr(IScaleConstr ScaleConstr) throws TresosDBException;
	boolean isScaleConstrOptional();
	/**
	 * Back link matching IDataConstrRule.getInternalConstrs. Setting one side is not stated to
	 * update the other.
	 */
	IDataConstrRule getDataConstrRule();
	IDataConstrRule getValidDataConstrRule();
	boolean isDataConstrRuleValid();
	boolean isDataConstrRuleOptional();
	void setDataConstrRule(IDataConstrRule DataConstrRule) throws TresosDBException;

}
