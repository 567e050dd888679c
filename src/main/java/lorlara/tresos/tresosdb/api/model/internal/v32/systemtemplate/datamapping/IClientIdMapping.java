package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * ClientID mapping for current client-server-operation.
 * 
 * Element in mixed content model: data mapping with client id.
 */
public interface IClientIdMapping extends IEntity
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
	 * Optional is a rule of the model and valid is the current state, so read getSystemSignal only
	 * after isSystemSignalValid returns true.
	 */
	public abstract boolean isSystemSignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSystemSignal(ISystemSignal systemSignal)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isClientServerToSignalGroupMappingValid();

	/**
	 * IClientServerToSignalGroupMapping holds a single client ID mapping through getClientID. This
	 * link in the other direction has its own setter.
	 */
	public abstract boolean isClientServerToSignalGroupMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException;

	}
