package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * One element of a client-server array mapping. It links to its parent array mapping and to a
 * composite mapping for nested content. The parent is itself a composite mapping, so both links
 * reach the same supertype.
 */
public interface IClientServerArrayElementMapping extends IEntity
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
	public abstract IIndexedArrayElement getIndexedArrayElement();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isIndexedArrayElementValid();

	/**
	 * Each element is located by an IIndexedArrayElement, which keeps its own link back to this
	 * type.
	 */
	public abstract boolean isIndexedArrayElementOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement)
		throws TresosDBException;

	/**
	 * Returns the parent.
	 */
	public abstract IClientServerArrayTypeMapping getClientServerArrayTypeMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isClientServerArrayTypeMappingValid();

	/**
	 * Parent link. IClientServerArrayTypeMapping also lists this element in
	 * getArrayElementMappings, and that list is changed through a separate call.
	 */
	public abstract boolean isClientServerArrayTypeMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping)
		throws TresosDBException;

	}
