/*
 * Absolute form of the tolerance that ITimeRangeType.getTolerance returns, holding one double
 * beside the inherited time-range reference.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbsoluteTolerance extends IEntity, ITimeRangeTypeTolerance {

    // Element ABSOLUTE [F]
    public double getAbsolute();

    /**
     * A primitive double cannot be null, so presence is reported here instead.
     */
    public boolean isAbsoluteValid();

    public void setAbsolute( double value ) throws TresosDBException;

    public void setAbsoluteInvalid() throws TresosDBException;

    public boolean isAbsoluteOptional();

}
