/*
 * Declares the array form of a sender/receiver composite type mapping. It holds a set of array
 * element mappings plus text table mappings for the sender-to-signal and signal-to-receiver
 * directions. Because it extends ISenderRecCompositeTypeMapping, it also carries every reference
 * that supertype declares.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.ITextTableMapping;

import java.util.Set;

public interface ISenderRecArrayTypeMapping extends IEntity, ISenderRecCompositeTypeMapping {

	/**
	 * The upper-bounded wildcard lets an implementation return a set of its own element type. It
	 * also means callers cannot add elements through the returned set, so additions go through
	 * addArrayElementMapping.
	 */
	public Set<? extends ISenderRecArrayElementMapping> getArrayElementMappings();

	public void addArrayElementMapping(
			final ISenderRecArrayElementMapping arrayElementMapping)
			throws TresosDBException;

	public void removeArrayElementMapping(
			final ISenderRecArrayElementMapping arrayElementMapping)
			throws TresosDBException;

	/**
	 * The collection has only an optionality query, with no validity check or getValid form like
	 * the single references have.
	 */
	public boolean isArrayElementMappingOptional();

	public ITextTableMapping getSenderToSignalTextTableMapping();

	public ITextTableMapping getValidSenderToSignalTextTableMapping();

	public boolean isSenderToSignalTextTableMappingValid();

	public boolean isSenderToSignalTextTableMappingOptional();

	public void setSenderToSignalTextTableMapping(
			final ITextTableMapping senderToSignalTextTableMapping)
			throws TresosDBException;

	public ITextTableMapping getSignalToReceiverTextTableMapping();

	public ITextTableMapping getValidSignalToReceiverTextTableMapping();

	public boolean isSignalToReceiverTextTableMappingValid();

	public boolean isSignalToReceiverTextTableMappingOptional();

	public void setSignalToReceiverTextTableMapping(
			final ITextTableMapping signalToReceiverTextTableMapping)
			throws TresosDBException;

}
