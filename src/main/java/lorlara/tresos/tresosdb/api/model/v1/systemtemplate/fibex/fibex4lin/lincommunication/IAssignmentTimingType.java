/*
 * Shared by IAssignFrameIdTiming, IAssignNadTiming and IUnassignFrameIdTiming. It is itself a
 * relatively scheduled timing and adds a reference to an ILinCommunicationController, which has
 * get, isValid, isOptional and set but no setInvalid.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;

public interface IAssignmentTimingType extends IEntity, IRelativelyScheduledTiming {
	
	public ILinCommunicationController getAssignedController();
	
	public boolean isAssignedControllerValid();
	
	public boolean isAssignedControllerOptional();
	
	public void setAssignedController(ILinCommunicationController controller) throws TresosDBException;
	
}
