package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

/**
 * One element of a sender-receiver array mapping, mirroring the client-server variant. It links to
 * its parent array mapping, a nested composite mapping and the signal it maps to.
 */
public interface ISenderRecArrayElementMapping extends IEntity
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISenderRecCompositeTypeMapping getComplexTypeMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isComplexTypeMappingValid();

	public abstract boolean isComplexTypeMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setComplexTypeMapping(ISenderRecCompositeTypeMapping complexTypeMapping)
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
	 * The indexed array element links back through getSenderRecArrayElementMapping, which is set
	 * by a separate call.
	 */
	public abstract boolean isIndexedArrayElementOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement)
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
	 * Returns the parent.
	 */
	public abstract ISenderRecArrayTypeMapping getSenderRecArrayTypeMapping();

	/**
	 * Returns true if the parent has been set.
	 */
	public abstract boolean isSenderRecArrayTypeMappingValid();

	/**
	 * Parent link. ISenderRecArrayTypeMapping also lists this element in getArrayElementMappings.
	 */
	public abstract boolean isSenderRecArrayTypeMappingOptional();

	/**
	 * Sets the parent.
	 */
	public abstract void setSenderRecArrayTypeMapping(ISenderRecArrayTypeMapping senderRecArrayTypeMapping)
		throws TresosDBException;

	}
