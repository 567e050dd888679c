/*
 * Common base of the three timing interfaces shown that extend it. It adds an
 * ILinCommunicationController reference to IRelativelyScheduledTiming, so each of them carries a
 * table position, delay, schedule table, frame triggering and controller.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lincommunication;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4lin.lintopology.ILinCommunicationController;

public interface IAssignmentTimingType extends IEntity, IRelativelyScheduledTiming {

    ILinCommunicationController getAssignedController();

    boolean isAssignedControllerValid();

    boolean isAssignedControllerOptional();

    void setAssignedController(ILinCommunicationController avalue) throws TresosDBException;

}
