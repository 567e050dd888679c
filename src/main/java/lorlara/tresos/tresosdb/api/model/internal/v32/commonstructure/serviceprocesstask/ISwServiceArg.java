package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwArraysize;
import lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.datadefproperties.ISwDataDefProps;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * An argument or return value of a SwService. The same type fills both roles, so it carries two
 * separate back-references: getSwServiceOfSwServiceArg for the argument role and
 * getSwServiceOfSwServiceReturn for the return role. It also aggregates its data definition
 * properties and an array size. Every relation follows one pattern: a getter, VALID and OPTIONAL
 * checks, and a setter declared to throw TresosDBException. Nothing declared here ties the two
 * back-references to each other, or to the service's getSwServiceReturn and getSwServiceArgs.
 * Keeping them consistent is up to the code that calls the setters.
 */
public interface ISwServiceArg extends IEntity, IIdentifiable
{
	/**
	 * The {@link SwDataDefProps} that is aggregated by this {@link SwServiceArg}.
	 * 
	 * @return The entity being aggregated
	 */
	ISwDataDefProps getSwDataDefProps();

	/**
	 * For {@link #getSwDataDefProps()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwDataDefPropsValid();

	/**
	 * For {@link #getSwDataDefProps()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwDataDefPropsOptional();

	/**
	 * Sets {@link #getSwDataDefProps()}
	 * 
	 * @param value
	 *            The entity to be aggregated.
	 * @throws TresosDBException
	 */
	void setSwDataDefProps(ISwDataDefProps value) throws TresosDBException;

	/**
	 * The {@link SwService} that aggregates this {@link SwServiceArg} as an argument.
	 * 
	 * @return The aggregating entity.
	 */
	ISwService getSwServiceOfSwServiceArg();

	/**
	 * For {@link #getSwServiceOfSwServiceArg()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceOfSwServiceArgValid();

	/**
	 * For {@link #getSwServiceOfSwServiceArg()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceOfSwServiceArgOptional();

	/**
	 * Sets {@link #getSwServiceOfSwServiceArg()}
	 * 
	 * @param value
	 *            The aggregating entity.
	 * 
	 * @throws TresosDBException
	 */
	void setSwServiceOfSwServiceArg(ISwService value) throws TresosDBException;

	/**
	 * The {@link SwService} that aggregates this {@link SwServiceArg} as its return value.
	 * 
	 * @return The aggregating entity.
	 */
	ISwService getSwServiceOfSwServiceReturn();

	/**
	 * For {@link #getSwServiceOfSwServiceReturn()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceOfSwServiceReturnValid();

	/**
	 * For {@link #getSwServiceOfSwServiceReturn()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceOfSwServiceReturnOptional();

	/**
	 * Sets {@link #getSwServiceOfSwServiceReturn()}
	 * 
	 * @param value
	 *            The aggregating entity.
	 * 
	 * @throws TresosDBException
	 */
	void setSwServiceOfSwServiceReturn(ISwService value) throws TresosDBException;

	/**
	 * The {@link SwArraysize} that is aggregated by this {@link SwServiceArg}.
	 * 
	 * @return The entity being aggregated.
	 */
	ISwArraysize getSwArraysize();

	/**
	 * For {@link #getSwArraysize()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwArraysizeValid();

	/**
	 * For {@link #getSwArraysize()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwArraysizeOptional();

	/**
	 * Sets {@link #getSwArraysize()}
	 * 
	 * @param value
	 *            The entity to be aggregated.
	 * @throws TresosDBException
	 */
	void setSwArraysize(final ISwArraysize value) throws TresosDBException;
}
