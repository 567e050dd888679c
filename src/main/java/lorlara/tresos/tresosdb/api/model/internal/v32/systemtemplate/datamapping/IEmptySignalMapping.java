package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * Mapping of the Event on a SystemSignal without data value.
 * 
 * Element in mixed content model: client server data mapping.
 */
public interface IEmptySignalMapping extends IEntity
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
	 * Tells whether the signal may stay unset. Check isSystemSignalValid before reading the
	 * signal.
	 */
	public abstract boolean isSystemSignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSystemSignal(ISystemSignal systemSignal)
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
	 * Parent link. The parent holds a single empty signal mapping through getEmptySignal, which is
	 * set by a separate call.
	 */
	public abstract boolean isClientServerToSignalGroupMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException;

	}
