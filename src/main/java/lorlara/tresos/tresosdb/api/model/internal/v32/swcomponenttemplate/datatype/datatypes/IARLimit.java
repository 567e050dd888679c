package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * Limit descripes the upper and lower borders of a range. They can be either
 * numbers or defined by references to other data types.
 * 
 */
@SuppressWarnings({"PMD.ClassNamingConventions", "PMD.ImmutableField"})
public interface IARLimit extends IEntity {

	/**
	 * Attribute for the interval type (attribute in Limit). Data type is the
	 * enumeration IntervalType.
	 * 
	 * @return
	 */
	IntervalTypeEnum getIntervalType();

	/** @return true, if getIntervalType() returns a valid value. */
	boolean isIntervalTypeValid();

	/**
	 * @param Enumeration with values defined in the model.
	 */
	void setIntervalType(IntervalTypeEnum type) throws TresosDBException;

	/** marks the "intervalType" as invalid. */
	void setIntervalTypeInvalid() throws TresosDBException;

	/**
	 * @return true, if the value of the getIntervalType() is optional, i.e. may
	 *         be null.
	 */
	boolean isIntervalTypeOptional();

	/**
	 * Attribute to store the upper and lower limit numbers for a range of basic
	 * numbers.
	 */
	String getValue();

	// @return true, if getValue() returns a valid value. Validity is reported apart from the
	// string itself, so check it before relying on getValue().
	boolean isValueValid();

	/**
	 * @param value
	 * @throws TresosDBException
	 */
	void setValue(String value) throws TresosDBException;

	// Marks the "value" as invalid, the same way setIntervalTypeInvalid() does for the interval
	// type.
	void setValueInvalid() throws TresosDBException;

	/**
	 * @return true, if the "value" is optional, i.e. may be null.
	 */
	boolean isValueOptional();

	/**
	 * Aggregation to a DataType element to reference a DataType. Used in Range
	 * to describe the upper limit by reference to an data type.
	 * 
	 * @return
	 */
	IRange getRangeOfUpperLimit();

	/**
	 * @return true, if getRangeOfUpperLimit() returns a valid value.
	 */
	boolean isRangeOfUpperLimitValid();

	/** @return true, if the getRangeOfUpperLimit() is optional, i.e. may be
	 * null. */
	boolean isRangeOfUpperLimitOptional();

	/** @param aggregated object of type IRange */
	void setRangeOfUpperLimit(IRange object) throws TresosDBException;

	/**
	 * Aggregation to a DataType element to reference a DataType. Used in Range
	 * to describe the lower limit by reference to a data type.
	 * 
	 * @return
	 */
	IRange getRangeOfLowerLimit();

	/** @return true, if getRangeOfLowerLimit() returns a valid value. */
	boolean isRangeOfLowerLimitValid();

	/**
	 * @return true, if the getRangeOfLowerLimit() is optional, i.e. may be
	 *         null.
	 */
	boolean isRangeOfLowerLimitOptional();

	/** @param aggregated object of type IRange */
	void setRangeOfLowerLimit(IRange object) throws TresosDBException;

}
