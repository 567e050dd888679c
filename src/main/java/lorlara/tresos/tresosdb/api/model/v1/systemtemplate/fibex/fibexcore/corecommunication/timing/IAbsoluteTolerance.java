/*
 * Declares an absolute tolerance as a double attribute with validity and optional queries; as an
 * ITimeRangeTypeTolerance it can be set as a time range's tolerance.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.timing;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAbsoluteTolerance extends IEntity, ITimeRangeTypeTolerance {

	public double getAbsolute();
	public boolean isAbsoluteValid();
	public void setAbsolute(double absolute) throws TresosDBException;
	public void setAbsoluteInvalid() throws TresosDBException;
	public boolean isAbsoluteOptional();
}
