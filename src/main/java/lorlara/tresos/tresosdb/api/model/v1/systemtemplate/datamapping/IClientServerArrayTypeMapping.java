/*
 * Declares the array form of a composite type mapping: it inherits the argument and parent links
 * of IClientServerCompositeTypeMapping and adds a set of per-element mappings, grown through
 * addArrayElementMapping and shrunk through removeArrayElementMapping, both of which may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IClientServerArrayTypeMapping 
	  extends IEntity, 
              IClientServerCompositeTypeMapping 
{
	
	public Set<? extends IClientServerArrayElementMapping> getArrayElementMappings();
	
	public void addArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException;
	
	public void removeArrayElementMapping(IClientServerArrayElementMapping arrayElementMapping) throws TresosDBException;
	
	public boolean isArrayElementMappingOptional();
	
}
