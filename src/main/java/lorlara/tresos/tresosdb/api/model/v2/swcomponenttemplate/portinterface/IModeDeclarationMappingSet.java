/*
 * Describes an identifiable model entity that keeps mode declaration mappings in a String-keyed
 * map and can refer to an IARPackage. Mappings are added and removed one object at a time through
 * methods that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.arpackage.IARPackage;
import lorlara.tresos.tresosdb.api.model.v2.genericstructure.generaltemplateclasses.identifiable.IIdentifiable;

import java.util.Map;

public interface IModeDeclarationMappingSet extends IEntity, IIdentifiable {

    /**
     * The ? extends wildcard lets an implementation return a map of its own mapping type, but
     * callers cannot put entries into it through this type.
     */
    public Map<String, ? extends IModeDeclarationMapping> getModeDeclarationMappings();

    public void addModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException;

    public void removeModeDeclarationMapping(IModeDeclarationMapping modeDeclarationMapping) throws TresosDBException;

    public boolean isModeDeclarationMappingOptional();
    

    public IARPackage getARPackage();

    public IARPackage getValidARPackage();
    
    public boolean isARPackageValid();
    

    public boolean isARPackageOptional();
    
    public void setARPackage(IARPackage arPackage) throws TresosDBException;
  
}
