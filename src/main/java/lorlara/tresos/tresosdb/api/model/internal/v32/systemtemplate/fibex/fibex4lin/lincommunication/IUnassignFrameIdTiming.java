/*
 * Mirrors IAssignFrameIdTiming for the unassign case. Besides the inherited controller, position,
 * delay and schedule table, it references one ILinFrameTriggering as the unassigned frame
 * triggering.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUnassignFrameIdTiming extends IEntity, IAssignmentTimingType {

    ILinFrameTriggering getUnassignedFrameTriggering();

    boolean isUnassignedFrameTriggeringValid();

    boolean isUnassignedFrameTriggeringOptional();

    void setUnassignedFrameTriggering(ILinFrameTriggering avalue) throws TresosDBException;

}
