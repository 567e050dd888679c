/*
 * Shared supertype of IAbsoluteTolerance and IRelativeTolerance, returned by
 * ITimeRangeType.getTolerance. It has no value getter, so reading the tolerance needs the subtype.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimeRangeTypeTolerance extends IEntity {

    // Element TIME-RANGE-TYPE [RF]
    public ITimeRangeType getTimeRangeType();

    public boolean isTimeRangeTypeValid();

    public boolean isTimeRangeTypeOptional();

    public void setTimeRangeType( ITimeRangeType objReference ) throws TresosDBException;

}
