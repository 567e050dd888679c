package lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.portinterface.IOperationPrototype;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IRunnableEntity;

/**
 * ServerCallPoint
 */
public interface IServerCallPoint extends IEntity, IIdentifiable {

	/**
	 * Returns the 'timeout' value. A primitive double cannot be null, so this result alone cannot
	 * show that no timeout is set. Check isTimeoutValid() first; setTimeoutInvalid() is the way to
	 * clear it.
	 */
	double getTimeout();

	/**
	 * Checks whether the 'timeout' value is a valid one.
	 * 
	 * @return true, if the 'timeout' value is a valid one, otherwise false
	 */
	boolean isTimeoutValid();

	/**
	 * Sets the 'timeout' value.
	 * 
	 * @param timeout
	 * @throws TresosDBException
	 */
	void setTimeout(double timeout) throws TresosDBException;

	/**
	 * Marks the 'timeout' value as invalid one.
	 * 
	 * @throws TresosDBException
	 */
	void setTimeoutInvalid() throws TresosDBException;

	/**
	 * Checks whether the 'Timeout' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'timeout' value is always optional, otherwise false
	 */
	boolean isTimeoutOptional();

	/**
	 * Returns the referenced 'rPortPrototype'. Check isRPortPrototypeValid() before using the
	 * result.
	 */
	IRPortPrototype getRPortPrototype();

	/**
	 * Checks whether the 'rPortPrototype' value is a valid one.
	 * 
	 * @return true, if the 'rPortPrototype' value is a valid one, otherwise false
	 */
	boolean isRPortPrototypeValid();

	/**
	 * Checks whether the 'RPortPrototype' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'rPortPrototype' value is always optional, otherwise false
	 */
	boolean isRPortPrototypeOptional();
	
	/**
	 * Sets the 'rPortPrototype' reference. Unlike 'timeout', no separate invalidating method is
	 * declared for it.
	 */
	void setRPortPrototype(IRPortPrototype rPortPrototype) throws TresosDBException;

	/**
	 * Returns the referenced 'operationPrototype'. Check isOperationPrototypeValid() before using
	 * it.
	 */
	IOperationPrototype getOperationPrototype();

	/**
	 * Checks whether the 'operationPrototype' value is a valid one.
	 * 
	 * @return true, if the 'operationPrototype' value is a valid one, otherwise false
	 */
	boolean isOperationPrototypeValid();

	/**
	 * Checks whether the 'OperationPrototype' value is always optional as defined by
	 * its definition.
	 * 
	 * @return true, if the 'operationPrototype' value is always optional, otherwise
	 * false
	 */
	boolean isOperationPrototypeOptional();
	
	/**
	 * Sets the 'operationPrototype' reference and may throw TresosDBException.
	 */
	void setOperationPrototype(IOperationPrototype operationPrototype) throws TresosDBException;

	/**
	 * Returns the referenced 'runnableEntity'. Check isRunnableEntityValid() before using it.
	 */
	IRunnableEntity getRunnableEntity();

	/**
	 * Checks whether the 'runnableEntity' value is a valid one.
	 * 
	 * @return true, if the 'runnableEntity' value is a valid one, otherwise false
	 */
	boolean isRunnableEntityValid();

	/**
	 * Checks whether the 'RunnableEntity' value is always optional as defined by its
	 * definition.
	 * 
	 * @return true, if the 'runnableEntity' value is always optional, otherwise false
	 */
	boolean isRunnableEntityOptional();
	
	/**
	 * Sets the 'runnableEntity' reference and may throw TresosDBException.
	 */
	void setRunnableEntity(IRunnableEntity runnableEntity) throws TresosDBException;
}
