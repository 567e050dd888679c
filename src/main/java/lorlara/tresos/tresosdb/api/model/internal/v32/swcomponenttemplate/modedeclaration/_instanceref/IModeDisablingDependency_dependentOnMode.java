/*
 * Describes a reference that locates a mode for a mode-disabling dependency through a required
 * port prototype, a mode declaration group prototype and a mode declaration, plus a link to an
 * IModeDisablingDependency. Every reference follows one pattern: a getter, an isValid query, an
 * isOptional query and a setter whose failures surface as TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration._instanceref;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.components.IRPortPrototype;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDeclaration;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.modedeclaration.IModeDisablingDependency;
import lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface.IModeDeclarationGroupPrototype;

public interface IModeDisablingDependency_dependentOnMode extends IEntity{

  // r-port-prototype
    
    IRPortPrototype getRPortPrototype();
    /**
     * Validity is reported apart from the getter, so a caller can tell a set reference from an
     * unset one without relying on what getRPortPrototype returns when nothing is set.
     */
    boolean isRPortPrototypeValid();
    boolean isRPortPrototypeOptional();
    void setRPortPrototype(IRPortPrototype value) throws TresosDBException;
    
  // mode-declaration
    
    IModeDeclaration getModeDeclaration();
    boolean isModeDeclarationValid();
    boolean isModeDeclarationOptional();
    void setModeDeclaration(IModeDeclaration value) throws TresosDBException;
    
  // mode-declaration-group-prototype
    
    IModeDeclarationGroupPrototype getModeDeclarationGroupPrototype();
    boolean isModeDeclarationGroupPrototypeValid();
    boolean isModeDeclarationGroupPrototypeOptional();
    void setModeDeclarationGroupPrototype(IModeDeclarationGroupPrototype value) throws TresosDBException;
    
  // mode-disabling-dependency

    IModeDisablingDependency getModeDisablingDependency();
    /**
     * This is the only member that points at the dependency itself rather than at a step of the
     * port, group and mode path.
     */
    boolean isModeDisablingDependencyValid();
    boolean isModeDisablingDependencyOptional();
    void setModeDisablingDependency(IModeDisablingDependency value) throws TresosDBException;
  
}
