/*
 * Adds one reference to the controller, table position and delay inherited through
 * IAssignmentTimingType: an assigned ILinFrameTriggering, exposed through a getter, validity and
 * optionality checks, and a setter.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignFrameIdTiming extends IEntity, IAssignmentTimingType {

    ILinFrameTriggering getAssignedFrameTriggering();

    boolean isAssignedFrameTriggeringValid();

    boolean isAssignedFrameTriggeringOptional();

    void setAssignedFrameTriggering(ILinFrameTriggering avalue) throws TresosDBException;

}
