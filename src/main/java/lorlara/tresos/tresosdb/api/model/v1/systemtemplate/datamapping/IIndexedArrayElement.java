/*
 * Declares the pairing of an array element with a numeric index. It has back-reference slots both
 * for a client-server and for a sender-receiver array element mapping, each with its own validity
 * and optionality checks.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IArrayElement;

public interface IIndexedArrayElement 
	  extends IEntity 
{
	
	/**
	 * The index is a primitive long, which cannot be null, so an unset index is expressed through
	 * setIndexInvalid and tested with isIndexValid rather than through a special number.
	 */
	public long getIndex();
	
	public boolean isIndexValid();
	
	public void setIndex(long index) throws TresosDBException;
	
	public void setIndexInvalid() throws TresosDBException;
	
	public boolean isIndexOptional();
	
	public IArrayElement getArrayElement();
	
	public boolean isArrayElementValid();
	
	public boolean isArrayElementOptional();
	
	public void setArrayElement(IArrayElement arrayElement) throws TresosDBException;
	
	public IClientServerArrayElementMapping getClientServerArrayElementMapping();
	
	public boolean isClientServerArrayElementMappingValid();
	
	public boolean isClientServerArrayElementMappingOptional();
	
	public void setClientServerArrayElementMapping(IClientServerArrayElementMapping clientServerArrayElementMapping) throws TresosDBException;
	
	public ISenderRecArrayElementMapping getSenderRecArrayElementMapping();
	
	public boolean isSenderRecArrayElementMappingValid();
	
	public boolean isSenderRecArrayElementMappingOptional();
	
	public void setSenderRecArrayElementMapping(ISenderRecArrayElementMapping senderRecArrayElementMapping) throws TresosDBException;
	
}
