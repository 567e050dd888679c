/*
 * Describes a periodic event whose period is a primitive double, so an unset period shows only
 * through isPeriodValid, not through the returned number.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.swcinternalbehavior.rteevents;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimingEvent extends IEntity, IRTEEvent {
	public double getPeriod();
	public boolean isPeriodValid();
	public void setPeriod(double value) throws TresosDBException;
	public void setPeriodInvalid() throws TresosDBException;
	public boolean isPeriodOptional();

}
