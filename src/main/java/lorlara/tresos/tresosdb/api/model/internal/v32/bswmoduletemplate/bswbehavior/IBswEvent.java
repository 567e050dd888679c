package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * Base of cyclic and sporadic events. Every event belongs to exactly one IBswBehavior (1..1) and
 * triggers at most one schedulable entity.
 */
public interface IBswEvent extends IEntity, IIdentifiable {
	
	/**
	 * Reference to the {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSchedulableEntity} that the
	 * {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswEvent}
	 *  activates or triggers
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IBswSchedulableEntity getStartsOnEvent();

	public boolean isStartsOnEventValid();
	
	public boolean isStartsOnEventOptional();
	
	/**
	 * The parameter type lets an event start only an IBswSchedulableEntity, not just any
	 * IBswModuleEntity.
	 */
	public void setStartsOnEvent(IBswSchedulableEntity value) throws TresosDBException;

	/**
	 * Reference to the containing {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 1
	 */
	public IBswBehavior getBswBehavior();
	
	public boolean isBswBehaviorValid();

	public boolean isBswBehaviorOptional();
	
	public void setBswBehavior(IBswBehavior value) throws TresosDBException;
}
