/*
 * Models a primitive type bounded by an upper and a lower IARLimit, and each limit links back
 * through IARLimit.getRangeOfUpperLimit or getRangeOfLowerLimit. IIntegerType and IRealType extend
 * it.
 */
package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Represents an ARXML element of type Range.
 */
public interface IRange extends IEntity, IPrimitiveType {

    IARLimit getUpperLimit();
    boolean isUpperLimitValid();

    boolean isUpperLimitOptional();
    void setUpperLimit(IARLimit upperLimit) throws TresosDBException;

    IARLimit getLowerLimit();
    boolean isLowerLimitValid();

    boolean isLowerLimitOptional();
    void setLowerLimit(IARLimit lowerLimit) throws TresosDBException;

}
