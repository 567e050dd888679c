package lorlara.tresos.tresosdb.api.model.v1.commonstructure.implementation;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;

/**
 * The Interface ICode.
 */
public interface ICode extends IEntity, IIdentifiable  {

	
	/**
	 * Gets the type.
	 *
	 * @return the type
	 */
	CodeTypeEnum getType();

	/**
	 * Checks if is type valid.
	 *
	 * @return true, if is type valid
	 */
	boolean isTypeValid();
	
	/**
	 * Sets the type.
	 *
	 * @param type the new type
	 * @throws TresosDBException the tresos db exception
	 */
	void setType( CodeTypeEnum type ) throws TresosDBException;
	
	/**
	 * Sets the type invalid.
	 *
	 * @throws TresosDBException the tresos db exception
	 */
	void setTypeInvalid() throws TresosDBException;
	
	/**
	 * Checks if is type optional.
	 *
	 * @return true, if is type optional
	 */
	boolean isTypeOptional();

	/**
	 * Gets the implementation.
	 *
	 * @return the implementation
	 */
	IImplementation getImplementation();
	
	/**
	 * Checks if is implementation valid.
	 *
	 * @return true, if is implementation valid
	 */
	boolean isImplementationValid();
	
	/**
	 * Checks if is implementation optional.
	 *
	 * @return true, if is implementation optional
	 */
	boolean isImplementationOptional();
	
	/**
	 * Sets the implementation.
	 *
	 * @param implementation the new implementation
	 * @throws TresosDBException the tresos db exception
	 */
	void setImplementation(IImplementation implementation) throws TresosDBException;
	
}
