/*
 * Holds a list of byte values, typed as longs, plus a link to an IDataTiming that mirrors
 * IDataTiming.getFreeFormat.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IFreeFormat extends IEntity {

    long[] getByteValues();

    void addByteValue(long avalue) throws TresosDBException;

    /**
     * Takes the value to drop, not an array index, matching the form of addByteValue.
     */
    void removeByteValue(long avalue) throws TresosDBException;

    boolean isByteValueOptional();

    IDataTiming getDataTiming();

    boolean isDataTimingValid();

    boolean isDataTimingOptional();

    void setDataTiming(IDataTiming avalue) throws TresosDBException;

}
