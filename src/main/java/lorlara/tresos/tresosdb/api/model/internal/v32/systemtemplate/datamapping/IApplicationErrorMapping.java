package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * Mapping of service specific return values to a system signal.
 * 
 * Element in mixed content model: response message mapping.
 */
public interface IApplicationErrorMapping extends IEntity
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
	 * Tells whether the system signal may stay unset; isSystemSignalValid tells whether one is set
	 * now, and should be checked before getSystemSignal is read.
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
	 * IClientServerToSignalGroupMapping lists these entries in getApplicationErrors. This link in
	 * the other direction is a separate member with its own setter.
	 */
	public abstract boolean isClientServerToSignalGroupMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException;

	}
