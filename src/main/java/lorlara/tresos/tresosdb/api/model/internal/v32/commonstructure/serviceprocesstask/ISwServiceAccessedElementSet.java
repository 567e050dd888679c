package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * This type points back to one SwService through a single settable relation. The service side
 * holds many such sets in a Set, via addSwServiceAccessedElementSet.
 */
public interface ISwServiceAccessedElementSet extends IEntity
{
	/**
	 * The {@link SwService} that is specialized by this {@link SwServiceAccessedElementSet}.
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
