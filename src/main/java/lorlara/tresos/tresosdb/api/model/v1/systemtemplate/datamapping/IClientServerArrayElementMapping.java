/*
 * Declares how one element of an array argument is mapped: a signal, an indexed array element
 * naming which element, a nested composite type mapping, and the enclosing array type mapping.
 * Because IClientServerArrayTypeMapping and IClientServerRecordTypeMapping both extend
 * IClientServerCompositeTypeMapping, the complexTypeMapping slot can hold either, so element
 * mappings can nest to any depth.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerArrayElementMapping 
	  extends IEntity 
{
	
	public ISystemSignal getSignal();
	
	public boolean isSignalValid();
	
	public boolean isSignalOptional();
	
	public void setSignal(ISystemSignal signal) throws TresosDBException;
	
	public IClientServerCompositeTypeMapping getComplexTypeMapping();
	
	public boolean isComplexTypeMappingValid();
	
	public boolean isComplexTypeMappingOptional();
	
	public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException;
	
	public IIndexedArrayElement getIndexedArrayElement();
	
	public boolean isIndexedArrayElementValid();
	
	public boolean isIndexedArrayElementOptional();
	
	public void setIndexedArrayElement(IIndexedArrayElement indexedArrayElement) throws TresosDBException;
	
	/**
	 * The enclosing array type mapping; adding this entry to its set and setting this link are
	 * separate calls.
	 */
	public IClientServerArrayTypeMapping getClientServerArrayTypeMapping();
	
	public boolean isClientServerArrayTypeMappingValid();
	
	public boolean isClientServerArrayTypeMappingOptional();
	
	public void setClientServerArrayTypeMapping(IClientServerArrayTypeMapping clientServerArrayTypeMapping) throws TresosDBException;
	
}
