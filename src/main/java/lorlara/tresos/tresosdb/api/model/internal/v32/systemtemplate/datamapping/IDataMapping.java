package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.ISystemMapping;

/**
 * The data mapping specifies how one or multiple data elements are mapped to a signal.
 * 
 * Element in mixed content model: data mapping.
 */
public interface IDataMapping extends IEntity
	{
	/**
	 * Returns the parent.
	 */
	public abstract ISystemMapping getSystemMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isSystemMappingValid();

	/**
	 * Parent link to the system mapping. IClientServerToSignalGroupMapping inherits this link
	 * together with its own members.
	 */
	public abstract boolean isSystemMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setSystemMapping(ISystemMapping systemMapping)
		throws TresosDBException;

	}
