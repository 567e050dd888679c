package lorlara.tresos.tresosdb.api.model.internal.v32.commonstructure.serviceprocesstask;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.autosar.IARPackage;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

import java.util.Map;
import java.util.Set;

/**
 * A software service aggregates an ARPackage, its SwServiceProps, a return value and any number of
 * arguments and accessed element sets. Each single relation offers a getter, VALID and OPTIONAL
 * checks, and a setter that may throw TresosDBException. The return value has the same type as an
 * argument, ISwServiceArg. The argument's back-reference for that role is
 * getSwServiceOfSwServiceReturn, not getSwServiceOfSwServiceArg.
 */
public interface ISwService extends IEntity, IIdentifiable
{
	/**
	 * The {@link ARPackage} that is aggregated by this {@link SwService}.
	 * 
	 * @return The entity being aggregated
	 */
	IARPackage getARPackage();

	/**
	 * For {@link #getARPackage()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isARPackageValid();

	/**
	 * For {@link #getARPackage()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isARPackageOptional();

	/**
	 * Sets {@link #getARPackage()}
	 * 
	 * @param value
	 *            The entity to be aggregated
	 * @throws TresosDBException
	 */
	void setARPackage(final IARPackage value) throws TresosDBException;

	/**
	 * The {@link SwServiceProps} that is aggregated by this {@link SwService}.
	 * 
	 * @return The entity being aggregated.
	 */
	ISwServiceProps getSwServiceProps();

	/**
	 * For {@link #getSwServiceProps()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServicePropsValid();

	/**
	 * For {@link #getSwServiceProps()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServicePropsOptional();

	/**
	 * Sets {@link #getSwServiceProps()}
	 * 
	 * @param value
	 *            The entity to be aggregated.
	 * 
	 * @throws TresosDBException
	 */
	void setSwServiceProps(ISwServiceProps value) throws TresosDBException;

	/**
	 * The {@link SwServiceArg}(s) that are aggregated by the {@link SwService}.
	 * 
	 * @return Map of (ID, SwServiceArg) pairs
	 */
	Map<String, ? extends ISwServiceArg> getSwServiceArgs();

	/**
	 * Add a {@link #getSwServiceArgs()}.
	 * 
	 * @param value
	 *            The arg to add
	 * @throws TresosDBException
	 */
	void addSwServiceArg(final ISwServiceArg value) throws TresosDBException;

	/**
	 * Remove a {@link #getSwServiceArgs()}
	 * 
	 * @param value
	 *            The arg to remove
	 * @throws TresosDBException
	 */
	void removeSwServiceArg(final ISwServiceArg value) throws TresosDBException;

	/**
	 * Returns if the {@link SwServiceArg}(s) that are aggregated by the {@link SwService} are {@link EntityStatusEnum#OPTIONAL}
	 * @return <code>true</code> if the indicated {@link SwServiceArg}(s) are optional | <code>false</code>
	 */
	boolean isSwServiceArgOptional();
	
	/**
	 * Unlike getSwServiceArgs, which is keyed by ID, accessed element sets come back as a plain
	 * Set with no key.
	 */
	Set<? extends ISwServiceAccessedElementSet> getSwServiceAccessedElementSets();

	/**
	 * Adding or removing an element set may throw TresosDBException, like the argument add and
	 * remove calls.
	 */
	void addSwServiceAccessedElementSet(final ISwServiceAccessedElementSet value) throws TresosDBException;

	void removeSwServiceAccessedElementSet(final ISwServiceAccessedElementSet value) throws TresosDBException;

	/**
	 * As with isSwServiceArgOptional, the collection relations expose only an OPTIONAL check, with
	 * no VALID check alongside.
	 */
	boolean isSwServiceAccessedElementSetOptional();
	/**
	 * The {@link SwServiceReturn} that is aggregated by this {@link SwService}.
	 * 
	 * @return The entity being aggregated.
	 */
	ISwServiceArg getSwServiceReturn();

	/**
	 * For {@link #getSwServiceReturn()} returns if this relation is {@link EntityStatusEnum#VALID}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceReturnValid();

	/**
	 * For {@link #getSwServiceReturn()} returns if this relation is {@link EntityStatusEnum#OPTIONAL}
	 * 
	 * @return The aggregation status
	 */
	boolean isSwServiceReturnOptional();

	/**
	 * Sets {@link #getSwServiceReturn()}
	 * 
	 * @param value
	 *            The entity to be aggregated.
	 * @throws TresosDBException
	 */
	void setSwServiceReturn(final ISwServiceArg value) throws TresosDBException;
	
	
}
