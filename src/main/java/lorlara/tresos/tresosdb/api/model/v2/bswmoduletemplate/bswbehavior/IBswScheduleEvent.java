package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>
 * A BswScheduleEvent is used for triggering the execution of a Schedulable Entity.<br>
 * The BswScheduleEvent is invoked with the same rate as the Basic Software Scheduler executes the Schedulable Entity.
 */
public interface IBswScheduleEvent extends IEntity, IBswEvent {

}
