/*
 * Declares how one field of a record argument is mapped: the record element, the signal carrying
 * it, a nested composite mapping for fields that are themselves records or arrays, and the
 * enclosing record type mapping. It mirrors IClientServerArrayElementMapping, with the record
 * element in place of the indexed array element, so code walking the mapping tree can handle both
 * kinds alike.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.datatype.datatypes.IRecordElement;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerRecordElementMapping 
	  extends IEntity 
{
	
	public IRecordElement getRecordElement();
	
	public boolean isRecordElementValid();
	
	public boolean isRecordElementOptional();
	
	public void setRecordElement(IRecordElement recordElement) throws TresosDBException;
	
	public ISystemSignal getSignal();
	
	public boolean isSignalValid();
	
	public boolean isSignalOptional();
	
	public void setSignal(ISystemSignal signal) throws TresosDBException;
	
	public IClientServerCompositeTypeMapping getComplexTypeMapping();
	
	public boolean isComplexTypeMappingValid();
	
	public boolean isComplexTypeMappingOptional();
	
	public void setComplexTypeMapping(IClientServerCompositeTypeMapping complexTypeMapping) throws TresosDBException;
	
	/**
	 * Back-link to the enclosing record type mapping, set separately from that mapping's
	 * addRecordElementMapping.
	 */
	public IClientServerRecordTypeMapping getClientServerRecordTypeMapping();
	
	public boolean isClientServerRecordTypeMappingValid();
	
	public boolean isClientServerRecordTypeMappingOptional();
	
	public void setClientServerRecordTypeMapping(IClientServerRecordTypeMapping clientServerRecordTypeMapping) throws TresosDBException;
	
}
