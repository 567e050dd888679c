/*
 * Common supertype of the absolute and relative tolerances. It holds one link to an
 * ITimeRangeType, with validity and optional queries and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ITimeRangeTypeTolerance extends IEntity {

	public ITimeRangeType getTimeRangeType();
	public boolean isTimeRangeTypeValid();
	public boolean isTimeRangeTypeOptional();
	public void setTimeRangeType(ITimeRangeType timeRangeType) throws TresosDBException;

}
