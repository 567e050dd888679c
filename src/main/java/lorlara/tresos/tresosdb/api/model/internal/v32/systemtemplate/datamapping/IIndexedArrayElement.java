package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.datatype.datatypes.IArrayElement;

/**
 * Locates one array element by index. Because getIndex returns a primitive long, which cannot be
 * null, whether an index is set is tracked separately through isIndexValid and setIndexInvalid.
 */
public interface IIndexedArrayElement extends IEntity
	{
	/**
	 * Returns the value.
	 */
	public abstract long getIndex();

	/**
	 * Returns true if the value has been set.
	 */
	public abstract boolean isIndexValid();

	/**
	 * Sets the value.
	 */
	public abstract void setIndex(long index)
		throws TresosDBException;

	/**
	 * Invalidates the value.
	 */
	public abstract void setIndexInvalid()
		throws TresosDBException;

	/**
	 * Read getIndex only after isIndexValid returns true. setIndexInvalid is the way to clear the
	 * index, since no long value marks it as unset.
	 */
	public abstract boolean isIndexOptional();

	/**
	 * Returns a field.
	 */
	public abstract IArrayElement getArrayElement();

	/**
	 * Returns true if a field has been set.
	 */
	public abstract boolean isArrayElementValid();

	public abstract boolean isArrayElementOptional();

	/**
	 * Sets a field.
	 */
	public abstract void setArrayElement(IArrayElement arrayElement)
		throws TresosDBException;

	/**
	 * Returns the relation.
	 */
	public abstract IClientServerArrayElementMapping getClientServerArrayElementMapping();

	/**
	 * Returns true if the relation has been set; otherwise false.
	 */
	public abstract boolean isClientServerArrayElementMappingValid();

	/**
	 * There are back-links to both the client-server and the sender-receiver element mappings.
	 * Each is a separate member with its own setter.
	 */
	public abstract boolean isClientServerArrayElementMappingOptional();

	/**
	 * Sets the relation.
	 */
	public abstract void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping)
		throws TresosDBException;

	/**
	 * Returns the relation.
	 */
	public abstract ISenderRecArrayElementMapping getSenderRecArrayElementMapping();

	/**
	 * Returns true if the relation has been set; otherwise false.
	 */
	public abstract boolean isSenderRecArrayElementMappingValid();

	public abstract boolean isSenderRecArrayElementMappingOptional();

	/**
	 * Sets the relation.
	 */
	public abstract void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
		throws TresosDBException;

	}
