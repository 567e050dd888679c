package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IArgumentPrototype;

/**
 * Common supertype of IClientServerArrayTypeMapping and IClientServerRecordTypeMapping. Element
 * mappings link back to it through getComplexTypeMapping, so array and record mappings can nest
 * inside each other.
 */
public interface IClientServerCompositeTypeMapping extends IEntity
	{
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
	 * Returns one of the mapped values.
	 */
	public abstract IClientServerArrayElementMapping getClientServerArrayElementMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isClientServerArrayElementMappingValid();

	/**
	 * The array, record and signal group links are three separate members, each with its own valid
	 * and optional flags.
	 */
	public abstract boolean isClientServerArrayElementMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IClientServerRecordElementMapping getClientServerRecordElementMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isClientServerRecordElementMappingValid();

	public abstract boolean isClientServerRecordElementMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientServerRecordElementMapping(IClientServerRecordElementMapping clientServerRecordElementMapping)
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
	 * The signal group mapping lists composite mappings in getCompositeTypeMappings. This link has
	 * its own setter.
	 */
	public abstract boolean isClientServerToSignalGroupMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping)
		throws TresosDBException;

	}
