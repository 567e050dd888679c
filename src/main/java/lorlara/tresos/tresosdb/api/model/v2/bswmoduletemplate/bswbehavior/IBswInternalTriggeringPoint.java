/*
 * Declares an internal triggering point as an identifiable entity with one scalar attribute, a
 * SwImplPolicyEnum value, and one reference back to an IBswInternalBehavior, whose
 * getInternalTriggeringPoints map lists such points. The scalar uses get, isValid, a throwing
 * getValid, set and setInvalid. The reference uses get, a non-throwing getValid, isValid,
 * isOptional and set.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.datadefproperties.SwImplPolicyEnum;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

/**
 * This meta-class represents a specific point during the execution of the behavior of a basic software module from which an internal trigger can be raised.
 */
public interface IBswInternalTriggeringPoint extends IEntity, IIdentifiable {

	// ------------------------------------------------------------------

	// == SwImplPolicy ==
	public SwImplPolicyEnum getSwImplPolicy();

	public boolean isSwImplPolicyValid();

	/**
	 * Unlike getSwImplPolicy, this declares TresosDBException, so check isSwImplPolicyValid first
	 * when a failure is unwanted.
	 */
	public SwImplPolicyEnum getValidSwImplPolicy() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setSwImplPolicy(SwImplPolicyEnum value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	/**
	 * This marks the policy not valid without supplying a value. It is the invalid-state
	 * counterpart of setSwImplPolicy.
	 */
	public void setSwImplPolicyInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isSwImplPolicyOptional();

	// ------------------------------------------------------------------

	// == BswInternalBehavior ==
	public IBswInternalBehavior getBswInternalBehavior();

	public IBswInternalBehavior getValidBswInternalBehavior();

	public boolean isBswInternalBehaviorValid();

	public boolean isBswInternalBehaviorOptional();

	/**
	 * Setting this back-reference is a separate call from adding the point to the behavior's map.
	 */
	public void setBswInternalBehavior(IBswInternalBehavior value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
