/*
 * Models one bound of a range: a limit value held as a String and an interval type, each with its
 * own setInvalid method. It also holds links to a range through rangeOfUpperLimit and
 * rangeOfLowerLimit, which mirror IRange's upperLimit and lowerLimit.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.localconstraints.IntervalTypeEnum;

/**
 * Represents an ARXML element of type ARLimit.
 */
public interface IARLimit extends IEntity {

    IntervalTypeEnum getIntervalType();
    boolean isIntervalTypeValid();
    void setIntervalType(IntervalTypeEnum intervalType) throws TresosDBException;
    void setIntervalTypeInvalid() throws TresosDBException;

    boolean isIntervalTypeOptional();

    /**
     * A single String-valued limit type serves both IIntegerType and IRealType, since both extend
     * IRange, which uses this type for its bounds.
     */
    String getValue();
    boolean isValueValid();
    void setValue(String value) throws TresosDBException;
    void setValueInvalid() throws TresosDBException;

    boolean isValueOptional();

    /**
     * Pairs with IRange.getUpperLimit, and rangeOfLowerLimit below pairs with
     * IRange.getLowerLimit, so a limit and its range can be navigated from either side.
     */
    IRange getRangeOfUpperLimit();
    boolean isRangeOfUpperLimitValid();

    boolean isRangeOfUpperLimitOptional();
    void setRangeOfUpperLimit(IRange rangeOfUpperLimit) throws TresosDBException;

    IRange getRangeOfLowerLimit();
    boolean isRangeOfLowerLimitValid();

    boolean isRangeOfLowerLimitOptional();
    void setRangeOfLowerLimit(IRange rangeOfLowerLimit) throws TresosDBException;

}
