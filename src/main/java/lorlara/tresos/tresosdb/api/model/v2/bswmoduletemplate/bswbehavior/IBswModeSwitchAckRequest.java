/*
 * Declares an acknowledgement request for mode switches: one timeout held as a primitive double,
 * and a reference back to the IBswModeSenderPolicy whose getAckRequest returns such a request.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This class represents the request for an acknowledgement notification of a mode switch.
 */
public interface IBswModeSwitchAckRequest extends IEntity {

	// ------------------------------------------------------------------

	// == Timeout ==
	public double getTimeout();

	/**
	 * Because getTimeout returns a primitive double, it cannot show absence. This flag separates
	 * an unset timeout from a stored one, and getValidTimeout declares TresosDBException.
	 */
	public boolean isTimeoutValid();

	public double getValidTimeout() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setTimeout(double value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public void setTimeoutInvalid() throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	public boolean isTimeoutOptional();

	// ------------------------------------------------------------------

	// == BswModeSenderPolicy ==
	public IBswModeSenderPolicy getBswModeSenderPolicy();

	public IBswModeSenderPolicy getValidBswModeSenderPolicy();

	public boolean isBswModeSenderPolicyValid();

	public boolean isBswModeSenderPolicyOptional();

	public void setBswModeSenderPolicy(IBswModeSenderPolicy value) throws lorlara.tresos.tresosdb.api.log.TresosDBException;

	// ------------------------------------------------------------------

}
