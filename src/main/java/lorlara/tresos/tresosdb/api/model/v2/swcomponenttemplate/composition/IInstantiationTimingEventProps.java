/*
 * Adds a double period to the event properties. Its validity can be queried, cleared with
 * setPeriodInvalid, and read through getValidPeriod, which can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.composition;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IInstantiationTimingEventProps extends IEntity, IInstantiationRTEEventProps {
    public double getPeriod();
    public boolean isPeriodValid();
    public double getValidPeriod() throws TresosDBException;
    public void setPeriod(final double value)
                    throws TresosDBException;
    public void setPeriodInvalid() throws TresosDBException;
    public boolean isPeriodOptional();
}
