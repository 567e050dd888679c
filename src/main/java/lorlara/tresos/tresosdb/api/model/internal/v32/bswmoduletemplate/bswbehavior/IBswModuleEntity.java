package lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExecutableEntity;

import java.util.Set;

/**
 * Executable unit of a BSW module. Its links to sporadic events, exclusive areas and entries are
 * Set-typed, unlike the String-keyed maps IBswBehavior uses for what it contains.
 */
public interface IBswModuleEntity extends IEntity, IExecutableEntity {
	
	
	/**
	 * References to {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent}s that result in a cancellation of this
	 * {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity}
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Set<? extends IBswSporadicEvent> getCancellationPoints();

	/**
	 * Cancellation points and activation points share the type IBswSporadicEvent. Only the method
	 * you call decides whether the event cancels or activates this entity.
	 */
	public void addCancellationPoint(IBswSporadicEvent value) throws TresosDBException;

	public void removeCancellationPoint(IBswSporadicEvent value) throws TresosDBException;

	public boolean isCancellationPointOptional();

	/**
	 * Reference to the {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry} that is implemented by this{@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity}
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IBswModuleEntry getImplementedEntry();
	
	public boolean isImplementedEntryValid();

	public boolean isImplementedEntryOptional();
	
	/**
	 * An entity implements at most one entry (0..1), whereas getCalledEntrys lists any number of
	 * entries it calls.
	 */
	public void setImplementedEntry(IBswModuleEntry value) throws TresosDBException;

	/**
	 * References to {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswSporadicEvent}s that result in an activation of this
	 * {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity}
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Set<? extends IBswSporadicEvent> getActivationPoints();

	public void addActivationPoint(IBswSporadicEvent value) throws TresosDBException;

	public void removeActivationPoint(IBswSporadicEvent value) throws TresosDBException;

	public boolean isActivationPointOptional();

	/**
	 * References to the {@link lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.internalbehavior.IExclusiveArea}s which this
	 * {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity} can enter.
	 * Upper Multiplicity = *
	 * lower Multiplicity = 1
	 */
	public Set<? extends IExclusiveArea> getCanEnterExclusiveAreas();

	/**
	 * Only a reference is added here. The exclusive area itself is defined by an IBswBehavior
	 * through addExclusiveArea.
	 */
	public void addCanEnterExclusiveArea(IExclusiveArea value) throws TresosDBException;

	public void removeCanEnterExclusiveArea(IExclusiveArea value) throws TresosDBException;

	public boolean isCanEnterExclusiveAreaOptional();

	/**
	 * Reference to other {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswinterfaces.IBswModuleEntry}s that are
	 *  called by this {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswModuleEntity}
	 * If this dependency results from a configuration parameter, then the multiplicity for calledEntry must reflect the highest multiplicity possible in order to match all instantiations in the BSW module.
	 * Upper Multiplicity = *
	 * Lower Multiplicity = 1
	 */
	public Set<? extends IBswModuleEntry> getCalledEntrys();

	public void addCalledEntry(IBswModuleEntry value) throws TresosDBException;

	public void removeCalledEntry(IBswModuleEntry value) throws TresosDBException;

	public boolean isCalledEntryOptional();

	/**
	 * Reference to the containing {@link lorlara.tresos.tresosdb.api.model.internal.v32.bswmoduletemplate.bswbehavior.IBswBehavior}
	 * Upper Multiplicity = 1
	 * Lower Multiplicity = 0
	 */
	public IBswBehavior getBswBehavior();
	
	/**
	 * Here the owning behavior is 0..1, while on IBswEvent it is 1..1, so an entity may exist
	 * without a behavior.
	 */
	public boolean isBswBehaviorValid();

	public boolean isBswBehaviorOptional();

	public void setBswBehavior(IBswBehavior value) throws TresosDBException;
}
