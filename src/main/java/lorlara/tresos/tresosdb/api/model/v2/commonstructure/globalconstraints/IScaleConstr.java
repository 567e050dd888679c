/*
 * Declares one scale constraint: a validity setting, a short label, upper and lower limits with
 * interval types, and links to both an internal and a physical constraint block. The scalar
 * properties use the getter, validity check, getValid getter declaring TresosDBException, setter,
 * setInvalid and optional flag pattern. Here the upper limit comes before the lower one, the
 * reverse of the containing interfaces.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.globalconstraints;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

public interface IScaleConstr extends IEntity{


	/**
	 * The validity property is named Validity, so its check reads isValidityValid. That asks
	 * whether the property is set; the ScaleConstrValidityEnum value itself may still be NOTVALID.
	 */
	ScaleConstrValidityEnum getValidity();
	boolean isValidityValid();
	ScaleConstrValidityEnum getValidValidity() throws TresosDBException;
	void setValidity(ScaleConstrValidityEnum Validity) throws TresosDBException;
	void setValidityInvalid() throws TresosDBException;
	boolean isValidityOptional();
	/**
	 * The short label is a free String with its own invalid state, and nothing here checks that it
	 * is unique within the owning set.
	 */
	String getShortLabel();
	boolean isShortLabelValid();
	String getValidShortLabel() throws TresosDBException;
	void setShortLabel(String ShortLabel) throws TresosDBException;
	void setShortLabelInvalid() throws TresosDBException;
	boolean isShortLabelOptional();
	/**
	 * As in the containing blocks, the limits are unparsed Strings, each paired with an
	 * IntervalTypeEnum property that has separate validity flags.
	 */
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
	String getLowerLimit();
	boolean isLowerLimitValid();
	String getValidLowerLimit() throws TresosDBException;
	void setLowerLimit(String LowerLimit) throws TresosDBException;
	void setLowerLimitInvalid() throws TresosDBException;
	boolean isLowerLimitOptional();
	IntervalTypeEnum getLowerLimitIntervalType();
	boolean isLowerLimitIntervalTypeValid();
	IntervalTypeEnum getValidLowerLimitIntervalType() throws TresosDBException;
	void setLowerLimitIntervalType(IntervalTypeEnum LowerLimitIntervalType) throws TresosDBException;
	void setLowerLimitIntervalTypeInvalid() throws TresosDBException;
	boolean isLowerLimitIntervalTypeOptional();
	/**
	 * Both parent links are exposed, matching the scale-constraint sets in IInternalConstrs and
	 * IPhysConstrs. The contract does not require that only one of them be set.
	 */
	IInternalConstrs getInternalConstrs();
	IInternalConstrs getValidInternalConstrs();
	boolean isInternalConstrsValid();
	boolean isInternalConstrsOptional();
	void setInternalConstrs(IInternalConstrs InternalConstrs) throws TresosDBException;
	IPhysConstrs getPhysConstrs();
	IPhysConstrs getValidPhysConstrs();
	boolean isPhysConstrsValid();
	boolean isPhysConstrsOptional();
	void setPhysConstrs(IPhysConstrs PhysConstrs) throws TresosDBException;

}
