/*
 * Declares a generic axis entity that counts its axis points, holds generic axis parameters, and
 * links to one axis type and one individual axis. The point count pairs a raw getter with a
 * validity flag, a checked getter, a setter and an invalid setter. Each reference can be read,
 * checked, set and asked whether it is optional.
 */
package lorlara.tresos.tresosdb.api.model.v2.commonstructure.axis;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface ISwAxisGeneric extends IEntity {
    long getSwNumberOfAxisPoints();
    boolean isSwNumberOfAxisPointsValid();
    long getValidSwNumberOfAxisPoints() throws TresosDBException;
    void setSwNumberOfAxisPoints(long swNumberOfAxisPoints) throws TresosDBException;
    void setSwNumberOfAxisPointsInvalid() throws TresosDBException;
    boolean isSwNumberOfAxisPointsOptional();

    /**
     * Because this is a Set, its contract allows an equal parameter object to appear at most once.
     * Both add and remove are declared to throw TresosDBException.
     */
    Set<? extends ISwGenericAxisParam> getSwGenericAxisParams();
    void addSwGenericAxisParam(ISwGenericAxisParam swGenericAxisParams) throws TresosDBException;
    void removeSwGenericAxisParam(ISwGenericAxisParam swGenericAxisParams) throws TresosDBException;
    boolean isSwGenericAxisParamOptional();

    ISwAxisType getSwAxisType();
    ISwAxisType getValidSwAxisType();
    boolean isSwAxisTypeValid();
    boolean isSwAxisTypeOptional();
    void setSwAxisType(ISwAxisType swAxisType) throws TresosDBException;

    ISwAxisIndividual getSwAxisIndividual();
    ISwAxisIndividual getValidSwAxisIndividual();
    boolean isSwAxisIndividualValid();
    boolean isSwAxisIndividualOptional();
    void setSwAxisIndividual(ISwAxisIndividual swAxisIndividual) throws TresosDBException;
}
