package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This meta-class represents a request from the <i>basic software scheduler</i> to execute a <i>runnable</i> due to the occurrence of an <i>internal triggering point</i>.
 */
public interface IBswInternalTriggerOccurredEvent extends IEntity, IBswScheduleEvent {

	// ------------------------------------------------------------------

	// == EventSource ==

	/**
	 * The InternalTriggerOccurredEvent is caused by the occurrence of the InternalTriggeringPoint that is referenced in this role.
	 */
	public IBswInternalTriggeringPoint getEventSource();

	/**
	 * This is the checked form of getEventSource. It declares no exception, so call
	 * isEventSourceValid before relying on the result.
	 */
	public IBswInternalTriggeringPoint getValidEventSource();

	public boolean isEventSourceValid();

	public boolean isEventSourceOptional();

	public void setEventSource(IBswInternalTriggeringPoint value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
