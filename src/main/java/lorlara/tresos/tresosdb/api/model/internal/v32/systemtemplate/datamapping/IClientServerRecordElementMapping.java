package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * One element of a client-server record mapping. Like the array element, it links to its parent
 * record mapping and to a composite mapping, and both of these are composite mappings.
 */
public interface IClientServerRecordElementMapping extends IEntity
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract IClientServerCompositeTypeMapping getComplexTypeMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isComplexTypeMappingValid();

	public abstract boolean isComplexTypeMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISystemSignal getSignal();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSignalValid();

	public abstract boolean isSignalOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSignal(ISystemSignal signal)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract IRecordElement getRecordElement();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isRecordElementValid();

	/**
	 * The record element comes from the data type model. Check its validity here before calling
	 * getRecordElement.
	 */
	public abstract boolean isRecordElementOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setRecordElement(IRecordElement recordElement)
		throws TresosDBException;

	/**
	 * Returns the parent.
	 */
	public abstract IClientServerRecordTypeMapping getClientServerRecordTypeMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isClientServerRecordTypeMappingValid();

	/**
	 * Parent link. IClientServerRecordTypeMapping also lists this element in
	 * getRecordElementMappings.
	 */
	public abstract boolean isClientServerRecordTypeMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping)
		throws TresosDBException;

	}
