/*
 * Declares a relative tolerance as a long attribute, where the absolute variant uses a double; as
 * an ITimeRangeTypeTolerance it can be set as a time range's tolerance.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IRelativeTolerance extends IEntity, ITimeRangeTypeTolerance {

	public long getRelative();
	public boolean isRelativeValid();
	public void setRelative(long relative) throws TresosDBException;
	public void setRelativeInvalid() throws TresosDBException;
	public boolean isRelativeOptional();
}
