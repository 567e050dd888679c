/*
 * Identifiable container that holds port interface mappings in a String-keyed map, together with
 * an IARPackage reference. It is the other side of
 * IPortInterfaceMapping.getPortInterfaceMappingSet. The two directions use separate calls:
 * addPortInterfaceMapping here and setPortInterfaceMappingSet on the mapping.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IPortInterfaceMappingSet extends IEntity,  IIdentifiable {


    public Map<String, ? extends IPortInterfaceMapping> getPortInterfaceMappings();
    
    public void addPortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException;

    public void removePortInterfaceMapping(IPortInterfaceMapping portInterfaceMapping) throws TresosDBException;

    public boolean isPortInterfaceMappingOptional();

    

    public IARPackage getARPackage();

    public IARPackage getValidARPackage();
    
    public boolean isARPackageValid();

    public boolean isARPackageOptional();
    
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
}
