package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class establishes a group of policies for kinds of access to internal triggering point. The access serves to specify details concerning the suitable access that is needed in order to
 * generate a related api.
 */
public interface IBswInternalTriggeringPointPolicy extends IEntity, IBswApiOptions {

	// ------------------------------------------------------------------

	// == BswInternalTriggeringPoint ==

	/**
	 * The "BSW internal behavior" specific internalTriggeringPoint.
	 */
	public IBswInternalTriggeringPoint getBswInternalTriggeringPoint();

	/**
	 * This is the checked form of getBswInternalTriggeringPoint. It declares no exception, so test
	 * isBswInternalTriggeringPointValid first.
	 */
	public IBswInternalTriggeringPoint getValidBswInternalTriggeringPoint();

	public boolean isBswInternalTriggeringPointValid();

	public boolean isBswInternalTriggeringPointOptional();

	public void setBswInternalTriggeringPoint(IBswInternalTriggeringPoint value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

	// == BswInternalBehavior ==
	public IBswInternalBehavior getBswInternalBehavior();

	/**
	 * A policy holds two references, the triggering point and the owning behavior. Each has its
	 * own validity check and setter.
	 */
	public IBswInternalBehavior getValidBswInternalBehavior();

	public boolean isBswInternalBehaviorValid();

	public boolean isBswInternalBehaviorOptional();

	public void setBswInternalBehavior(IBswInternalBehavior value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
