/*
 * Port interface holding a String-keyed map of ITrigger declarations. Triggers change one at a
 * time through addTrigger and removeTrigger, and either may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

import java.util.Map;

public interface ITriggerInterface extends IEntity, IPortInterface{

    public Map<String, ? extends ITrigger> getTriggers();
    
    public void addTrigger(ITrigger trigger) throws TresosDBException;

    public void removeTrigger(ITrigger trigger) throws TresosDBException;

    public boolean isTriggerOptional();
        
  
    
    
}
