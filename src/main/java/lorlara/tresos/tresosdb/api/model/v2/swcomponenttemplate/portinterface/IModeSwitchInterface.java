/*
 * Extends a port interface with a single IModeDeclarationGroupPrototype as its mode group. The
 * mode group has a plain getter, a getValid getter, validity and optionality queries, and a setter
 * that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.modedeclaration.IModeDeclarationGroupPrototype;

public interface IModeSwitchInterface extends IEntity, IPortInterface {

    public IModeDeclarationGroupPrototype getModeGroup();

    public IModeDeclarationGroupPrototype getValidModeGroup();
    
    public boolean isModeGroupValid();
    
    public boolean isModeGroupOptional();
    
    public void setModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;

}
