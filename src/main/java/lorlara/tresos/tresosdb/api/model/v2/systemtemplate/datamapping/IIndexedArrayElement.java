/*
 * Declares one indexed element of an array within a data mapping. It pairs a long index with
 * references to a client/server array element mapping, a sender/receiver array element mapping, an
 * application array element and an implementation data type element. The index has six methods:
 * plain getter, validity check, validity-asserting getter, setter, invalidating setter and
 * optionality query. Each reference has five: plain getter, validity-asserting getter, validity
 * check, optionality query and a setter declared to throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.implementationdatatypes.IImplementationDataTypeElement;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.datatype.dataprototypes.IApplicationArrayElement;

public interface IIndexedArrayElement extends IEntity {

	/**
	 * This getter returns a primitive long, so an unset index cannot appear as null; isIndexValid
	 * is the separate way to ask whether the value counts.
	 */
	public long getIndex();

	public boolean isIndexValid();

	/**
	 * This is the only getter in this interface that declares TresosDBException; the getValid
	 * forms for the reference properties below declare nothing.
	 */
	public long getValidIndex() throws TresosDBException;

	public void setIndex(final long index) throws TresosDBException;

	/**
	 * A dedicated method is needed to mark the index unset, because setIndex accepts every long
	 * value, zero and negatives included.
	 */
	public void setIndexInvalid() throws TresosDBException;

	public boolean isIndexOptional();

	/**
	 * Reference properties have no invalidating setter, and their getters return object types, so
	 * at the type level they can hold null, unlike the index.
	 */
	public IClientServerArrayElementMapping getClientServerArrayElementMapping();

	public IClientServerArrayElementMapping getValidClientServerArrayElementMapping();

	public boolean isClientServerArrayElementMappingValid();

	public boolean isClientServerArrayElementMappingOptional();

	public void setClientServerArrayElementMapping(
			final IClientServerArrayElementMapping clientServerArrayElementMapping)
			throws TresosDBException;

	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping();

	public ISenderRecArrayElementMapping getValidSenderRecArrayElementMapping();

	public boolean isSenderRecArrayElementMappingValid();

	public boolean isSenderRecArrayElementMappingOptional();

	public void setSenderRecArrayElementMapping(
			final ISenderRecArrayElementMapping senderRecArrayElementMapping)
			throws TresosDBException;

	public IApplicationArrayElement getApplicationArrayElement();

	public IApplicationArrayElement getValidApplicationArrayElement();

	public boolean isApplicationArrayElementValid();

	public boolean isApplicationArrayElementOptional();

	public void setApplicationArrayElement(
			final IApplicationArrayElement applicationArrayElement)
			throws TresosDBException;

	public IImplementationDataTypeElement getImplementationArrayElement();

	public IImplementationDataTypeElement getValidImplementationArrayElement();

	public boolean isImplementationArrayElementValid();

	public boolean isImplementationArrayElementOptional();

	public void setImplementationArrayElement(
			final IImplementationDataTypeElement implementationArrayElement)
			throws TresosDBException;

}
