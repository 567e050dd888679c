/*
 * Models one part of a multiplexed I-Pdu as a set of segment positions. The set is read through a
 * wildcard type and changed only via addSegmentPosition and removeSegmentPosition, which can throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IMultiplexedPart extends IEntity {

    /**
     * SegmentPositions where an I-Pdu bearing the right selector field can be stored.
     **/
    Set<? extends ISegmentPosition> getSegmentPositions();

    void addSegmentPosition(final ISegmentPosition segmentPosition) throws TresosDBException;

    void removeSegmentPosition(final ISegmentPosition segmentPosition) throws TresosDBException;

    boolean isSegmentPositionOptional();
}
