package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * <p>
 * An BswOsTaskExecutionEvent is an event issued by a probably unknown entity. I.e. the  user can't rely on an entity having an external control flow.<br>
 * The task executing  the events is typically an OS task.
 */
public interface IBswOsTaskExecutionEvent extends IEntity, IBswScheduleEvent {

}
