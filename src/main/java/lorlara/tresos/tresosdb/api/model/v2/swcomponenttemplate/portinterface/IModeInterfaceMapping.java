/*
 * Extends a port interface mapping with one IModeDeclarationGroupPrototypeMapping reference. The
 * reference has a plain getter, a getValid getter, validity and optionality checks, and a setter
 * that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototypeMapping;

public interface IModeInterfaceMapping extends IEntity, IPortInterfaceMapping {

    public IModeDeclarationGroupPrototypeMapping getModeMapping();

    public IModeDeclarationGroupPrototypeMapping getValidModeMapping();
    
    public boolean isModeMappingValid();
    
    public boolean isModeMappingOptional();
    
    public void setModeMapping(IModeDeclarationGroupPrototypeMapping modeMapping) throws TresosDBException;

    
}
