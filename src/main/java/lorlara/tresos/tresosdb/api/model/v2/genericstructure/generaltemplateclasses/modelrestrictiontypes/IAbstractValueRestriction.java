/*
 * Defines value restrictions for an element: a text pattern, minimum and maximum lengths as long
 * values, and minimum and maximum limits each paired with an interval type. Every attribute
 * follows one six-method pattern of plain read, validity query, checked read, setter, invalidation
 * and optionality query. All checked reads and mutators are declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.modelrestrictiontypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

public interface IAbstractValueRestriction extends IEntity {

	String getPattern();
	boolean isPatternValid();
	String getValidPattern() throws TresosDBException;
	void setPattern(String pattern) throws TresosDBException;
	void setPatternInvalid() throws TresosDBException;
	boolean isPatternOptional();

	/**
	 * Lengths are long values, while the min and max limits below are held as strings.
	 */
	long getMaxLength();
	boolean isMaxLengthValid();
	long getValidMaxLength() throws TresosDBException;
	void setMaxLength(long maxLength) throws TresosDBException;
	void setMaxLengthInvalid() throws TresosDBException;
	boolean isMaxLengthOptional();

	long getMinLength();
	boolean isMinLengthValid();
	long getValidMinLength() throws TresosDBException;
	void setMinLength(long minLength) throws TresosDBException;
	void setMinLengthInvalid() throws TresosDBException;
	boolean isMinLengthOptional();


	//TODO: check type of max/min
	String getMax();
	boolean isMaxValid();
	String getValidMax() throws TresosDBException;
	void setMax(String max) throws TresosDBException;
	void setMaxInvalid() throws TresosDBException;
	boolean isMaxOptional();

	/**
	 * The interval type is a separate attribute from the max text, so the bound value and its kind
	 * are set, invalidated and checked independently.
	 */
	IntervalTypeEnum getMaxIntervalType();
	boolean isMaxIntervalTypeValid();
	IntervalTypeEnum getValidMaxIntervalType() throws TresosDBException;
	void setMaxIntervalType(IntervalTypeEnum maxIntervalType) throws TresosDBException;
	void setMaxIntervalTypeInvalid() throws TresosDBException;
	boolean isMaxIntervalTypeOptional();

	//TODO: check type of max/min
	String getMin();
	boolean isMinValid();
	String getValidMin() throws TresosDBException;
	void setMin(String min) throws TresosDBException;
	void setMinInvalid() throws TresosDBException;
	boolean isMinOptional();

	/**
	 * This mirrors the max side, pairing the string min limit with its own interval type
	 * attribute.
	 */
	IntervalTypeEnum getMinIntervalType();
	boolean isMinIntervalTypeValid();
	IntervalTypeEnum getValidMinIntervalType() throws TresosDBException;
	void setMinIntervalType(IntervalTypeEnum minIntervalType) throws TresosDBException;
	void setMinIntervalTypeInvalid() throws TresosDBException;
	boolean isMinIntervalTypeOptional();
}
