/*
 * An assignment timing that also refers to the LIN frame triggering it assigns. Unlike the value
 * properties elsewhere, this reference has get, isValid, isOptional and a setter, but no
 * setInvalid method.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IAssignFrameIdTiming extends IEntity, IAssignmentTimingType {

	public ILinFrameTriggering getAssignedFrameTriggering();

	public boolean isAssignedFrameTriggeringValid();

	public boolean isAssignedFrameTriggeringOptional();

	public void setAssignedFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException;

}
