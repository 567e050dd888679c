package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * The referenced communicationConnector needs to be of type PDU (for the system signal) or Signal.
 * 
 * Element in mixed content model: primitive mapping.
 */
public interface IClientServerPrimitiveTypeMapping extends IEntity
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISystemSignal getSystemSignal();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSystemSignalValid();

	/**
	 * The optional flag is a rule of the model and the valid flag is the current state, so check
	 * isSystemSignalValid before reading the signal.
	 */
	public abstract boolean isSystemSignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSystemSignal(ISystemSignal systemSignal)
		throws TresosDBException;

	/**
	 * (if possible/needed) to cover whole OperationArgument
	 */
	public abstract IArgumentPrototype getArgument();

	/**
	 * Reports whether an argument is set; check it before getArgument.
	 */
	public abstract boolean isArgumentValid();

	public abstract boolean isArgumentOptional();

	/**
	 * Sets the (if possible/needed) to cover whole OperationArgument.
	 */
	public abstract void setArgument(IArgumentPrototype argument)
		throws TresosDBException;

	/**
	 * Returns the parent.
	 */
	public abstract IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isClientServerToSignalGroupMappingValid();

	/**
	 * Parent link. The parent also lists this mapping in getPrimitiveTypeMappings, a Set changed
	 * through add and remove calls.
	 */
	public abstract boolean isClientServerToSignalGroupMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException;

	}
