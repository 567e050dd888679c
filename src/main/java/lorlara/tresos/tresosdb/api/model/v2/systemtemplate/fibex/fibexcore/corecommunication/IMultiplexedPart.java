/*
 * Declares a PDU part made of segment positions held in a set. Callers read the set through
 * getSegmentPositions and change it only through the add and remove calls.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IMultiplexedPart extends IEntity {
	public Set<? extends ISegmentPosition> getSegmentPositions();

	public void addSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException;

	public void removeSegmentPosition(ISegmentPosition segmentPosition) throws TresosDBException;

	public boolean isSegmentPositionOptional();

}
