/*
 * Declares the base of the data mappings kept in a system mapping's set, giving each one a
 * back-reference to that ISystemMapping with the usual get, isValid, isOptional, set calls.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.ISystemMapping;

public interface IDataMapping 
	  extends IEntity 
{
	
	public ISystemMapping getSystemMapping();
	
	public boolean isSystemMappingValid();
	
	public boolean isSystemMappingOptional();
	
	public void setSystemMapping(ISystemMapping systemMapping) throws TresosDBException;
	
}
