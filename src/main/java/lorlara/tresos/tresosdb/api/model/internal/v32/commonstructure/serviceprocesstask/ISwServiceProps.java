package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Holds two enum properties plus the link back to its SwService. Each enum property has its own
 * validity state.
 */
public interface ISwServiceProps extends IEntity
{
	SwServiceImplPolicyEnum getSwImplPolicy();

	boolean isSwImplPolicyValid();

	void setSwImplPolicy(final SwServiceImplPolicyEnum value) throws TresosDBException;
	
	/**
	 * The enum properties pair their setter with a set-invalid call, which the SwService relation
	 * below does not have.
	 */
	void setSwImplPolicyInvalid() throws TresosDBException;

	boolean isSwImplPolicyOptional();

	/**
	 * SwServiceReentranceEnum has a single constant, REENTRANCE, so this getter has no other
	 * non-null value to return.
	 */
	SwServiceReentranceEnum getSwServiceReentrance();

	boolean isSwServiceReentranceValid();

	void setSwServiceReentrance(final SwServiceReentranceEnum value) throws TresosDBException;
	
	void setSwServiceReentranceInvalid() throws TresosDBException;

	boolean isSwServiceReentranceOptional();

	/**
	 * The {@link SwService} that is specialized by this {@link SwServiceProps}.
	 * 
	 * @return The entity being specialized
	 */
	ISwService getSwService();

	/**
	 * For {@link #getSwService()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The specialization status
	 */
	boolean isSwServiceValid();

	/**
	 * For {@link #getSwService()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The specialization status
	 */
	boolean isSwServiceOptional();

	/**
	 * Sets {@link #getSwService()}
	 * 
	 * @param value
	 *            The entity to specialize
	 * @throws TresosDBException
	 */
	void setSwService(ISwService value) throws TresosDBException;
}
