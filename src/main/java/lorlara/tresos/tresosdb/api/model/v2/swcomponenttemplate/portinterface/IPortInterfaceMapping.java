/*
 * Base contract that the mode, trigger and variable-and-parameter mapping interfaces extend. It
 * links a mapping to an IPortInterfaceMappingSet, which is the type that keeps mappings in a
 * String-keyed map.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

public interface IPortInterfaceMapping extends IEntity, IIdentifiable {

    public IPortInterfaceMappingSet getPortInterfaceMappingSet();

    public IPortInterfaceMappingSet getValidPortInterfaceMappingSet();
    
    public boolean isPortInterfaceMappingSetValid();
    
    public boolean isPortInterfaceMappingSetOptional();
    
    public void setPortInterfaceMappingSet(IPortInterfaceMappingSet portInterfaceMappingSet) throws TresosDBException;

}
