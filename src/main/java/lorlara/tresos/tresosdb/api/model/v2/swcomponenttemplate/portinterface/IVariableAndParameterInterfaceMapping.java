/*
 * Port interface mapping holding a Set of IDataPrototypeMapping entries. Text table and
 * sub-element mappings can point back to that type through getDataPrototypeMapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Set;

public interface IVariableAndParameterInterfaceMapping extends IEntity, IPortInterfaceMapping {

    public Set<? extends IDataPrototypeMapping> getDataMappings();

    public void addDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException;

    public void removeDataMapping(IDataPrototypeMapping dataMapping) throws TresosDBException;

    public boolean isDataMappingOptional();
    
    
    
}
