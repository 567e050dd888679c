/*
 * Declares a port interface carrying two String-keyed maps, mode groups and data elements, each
 * with add and remove calls that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

import java.util.Map;

public interface ISenderReceiverInterface extends IEntity, IPortInterface {
    
    Map<String, ? extends IModeDeclarationGroupPrototype> getModeGroups();
    
    void addModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
    
    void removeModeGroup(IModeDeclarationGroupPrototype modeGroup) throws TresosDBException;
    
    boolean isModeGroupOptional();
    
    /**
     * Each entry points back here through IDataElementPrototype.getSenderReceiverInterface.
     */
    Map<String, ? extends IDataElementPrototype> getDataElements();
    
    void addDataElement(IDataElementPrototype dataElement) throws TresosDBException;
    
    void removeDataElement(IDataElementPrototype dataElement) throws TresosDBException;
    
    boolean isDataElementOptional();
    
}
