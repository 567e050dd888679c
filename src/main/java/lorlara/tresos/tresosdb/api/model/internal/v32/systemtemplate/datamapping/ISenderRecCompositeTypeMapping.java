package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 * Common supertype of the sender-receiver array and record type mappings. Unlike the client-server
 * variant, it has no argument reference. Element mappings link back to it for nesting.
 */
public interface ISenderRecCompositeTypeMapping extends IEntity
	{
	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISenderRecArrayElementMapping getSenderRecArrayElementMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSenderRecArrayElementMappingValid();

	public abstract boolean isSenderRecArrayElementMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSenderReceiverToSignalGroupMappingValid();

	/**
	 * The signal group mapping link is a separate member from the element links, each with its own
	 * valid and optional flags.
	 */
	public abstract boolean isSenderReceiverToSignalGroupMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSenderReceiverToSignalGroupMapping(ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
		throws TresosDBException;

	/**
	 * Returns one of the mapped values.
	 */
	public abstract ISenderRecRecordElementMapping getSenderRecRecordElementMapping();

	/**
	 * Returns true if one of the mapped values has been set.
	 */
	public abstract boolean isSenderRecRecordElementMappingValid();

	public abstract boolean isSenderRecRecordElementMappingOptional();

	/**
	 * Sets one of the mapped values.
	 */
	public abstract void setSenderRecRecordElementMapping(ISenderRecRecordElementMapping senderRecRecordElementMapping)
		throws TresosDBException;

	}
