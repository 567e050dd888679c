/*
 * Declares the common supertype of the sender/receiver array and record type mappings. It
 * references four kinds of neighbouring mapping: an array element mapping, a signal group mapping,
 * a record element mapping and a composite element to signal mapping. Each of these points back to
 * this type through its own getComplexTypeMapping or getTypeMapping. Every reference uses the same
 * five methods, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

public interface ISenderRecCompositeTypeMapping extends IEntity {

	/**
	 * This pairs with ISenderRecArrayElementMapping.getComplexTypeMapping; each side is set by its
	 * own call.
	 */
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping();

	public ISenderRecArrayElementMapping getValidSenderRecArrayElementMapping();

	public boolean isSenderRecArrayElementMappingValid();

	public boolean isSenderRecArrayElementMappingOptional();

	public void setSenderRecArrayElementMapping(
			final ISenderRecArrayElementMapping senderRecArrayElementMapping)
			throws TresosDBException;

	/**
	 * This pairs with ISenderReceiverToSignalGroupMapping.getTypeMapping, which is typed as this
	 * interface.
	 */
	public ISenderReceiverToSignalGroupMapping getSenderReceiverToSignalGroupMapping();

	public ISenderReceiverToSignalGroupMapping getValidSenderReceiverToSignalGroupMapping();

	public boolean isSenderReceiverToSignalGroupMappingValid();

	public boolean isSenderReceiverToSignalGroupMappingOptional();

	public void setSenderReceiverToSignalGroupMapping(
			final ISenderReceiverToSignalGroupMapping senderReceiverToSignalGroupMapping)
			throws TresosDBException;

	/**
	 * This pairs with ISenderRecRecordElementMapping.getComplexTypeMapping; the record element
	 * also holds a separate record-typed reference.
	 */
	public ISenderRecRecordElementMapping getSenderRecRecordElementMapping();

	public ISenderRecRecordElementMapping getValidSenderRecRecordElementMapping();

	public boolean isSenderRecRecordElementMappingValid();

	public boolean isSenderRecRecordElementMappingOptional();

	public void setSenderRecRecordElementMapping(
			final ISenderRecRecordElementMapping senderRecRecordElementMapping)
			throws TresosDBException;

	/**
	 * This pairs with ISenderReceiverCompositeElementToSignalMapping.getTypeMapping; that type,
	 * like the signal group mapping above, also implements IDataMapping.
	 */
	public ISenderReceiverCompositeElementToSignalMapping getSenderReceiverCompositeElementToSignalMapping();

	public ISenderReceiverCompositeElementToSignalMapping getValidSenderReceiverCompositeElementToSignalMapping();

	public boolean isSenderReceiverCompositeElementToSignalMappingValid();

	public boolean isSenderReceiverCompositeElementToSignalMappingOptional();

	public void setSenderReceiverCompositeElementToSignalMapping(
			final ISenderReceiverCompositeElementToSignalMapping senderReceiverCompositeElementToSignalMapping)
			throws TresosDBException;

}
