/*
 * Declares the mapping entity attached to a system. It holds software-to-implementation and
 * software-to-ECU mappings in String-keyed maps, data mappings in a set, and a back-reference to
 * its ISystem. New entries go through the add methods, since the wildcard types block put and add
 * on the returned collections, and each add or remove may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.systemtemplate;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.datamapping.IDataMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToEcuMapping;
import lorlara.tresos.tresosdb.api.model.v1.systemtemplate.swmapping.ISwcToImplMapping;

import java.util.Map;
import java.util.Set;

public interface ISystemMapping 
	  extends IEntity, IIdentifiable 
{
	
	/**
	 * The map is keyed by String, yet addSwImplMapping takes only the mapping itself, so the key
	 * is chosen by the implementation from the added object; the same holds for getSwMappings.
	 */
	public Map<String, ? extends ISwcToImplMapping> getSwImplMappings();
	
	public void addSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException;
	
	public void removeSwImplMapping(ISwcToImplMapping swImplMapping) throws TresosDBException;
	
	public boolean isSwImplMappingOptional();
	
	public Map<String, ? extends ISwcToEcuMapping> getSwMappings();
	
	public void addSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException;
	
	public void removeSwMapping(ISwcToEcuMapping swMapping) throws TresosDBException;
	
	public boolean isSwMappingOptional();
	
	public Set<? extends IDataMapping> getDataMappings();
	
	public void addDataMapping(IDataMapping dataMapping) throws TresosDBException;
	
	public void removeDataMapping(IDataMapping dataMapping) throws TresosDBException;
	
	public boolean isDataMappingOptional();
	
	public ISystem getSystem();
	
	public boolean isSystemValid();
	
	public boolean isSystemOptional();
	
	public void setSystem(ISystem system) throws TresosDBException;
	
}
