/*
 * Relative form of the tolerance that ITimeRangeType.getTolerance returns, holding one long beside
 * the inherited time-range reference, in place of the double of IAbsoluteTolerance.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRelativeTolerance extends IEntity, ITimeRangeTypeTolerance {

    // Element RELATIVE [F]
    public long getRelative();

    public boolean isRelativeValid();

    public void setRelative( long value ) throws TresosDBException;

    public void setRelativeInvalid() throws TresosDBException;

    public boolean isRelativeOptional();

}
