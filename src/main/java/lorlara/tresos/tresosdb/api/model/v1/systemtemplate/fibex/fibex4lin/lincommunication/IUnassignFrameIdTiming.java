/*
 * Mirrors IAssignFrameIdTiming: an assignment timing whose extra reference is the unassigned frame
 * triggering, again with get, isValid, isOptional and set but no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface IUnassignFrameIdTiming extends IEntity, IAssignmentTimingType {
	
	public ILinFrameTriggering getUnassignedFrameTriggering();
	
	public boolean isUnassignedFrameTriggeringValid();
	
	public boolean isUnassignedFrameTriggeringOptional();
	
	public void setUnassignedFrameTriggering(ILinFrameTriggering frameTriggering) throws TresosDBException;
	
}
