/*
 * Declares the record form of a composite type mapping, adding to the inherited argument and
 * parent links a set of per-field mappings grown through addRecordElementMapping and shrunk
 * through removeRecordElementMapping, both of which may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerRecordTypeMapping 
	  extends IEntity, 
              IClientServerCompositeTypeMapping 
{
	
	public Set<? extends IClientServerRecordElementMapping> getRecordElementMappings();
	
	public void addRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException;
	
	public void removeRecordElementMapping(IClientServerRecordElementMapping recordElementMapping) throws TresosDBException;
	
	public boolean isRecordElementMappingOptional();
	
}
