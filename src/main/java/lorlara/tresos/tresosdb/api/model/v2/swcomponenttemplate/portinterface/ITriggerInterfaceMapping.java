/*
 * Port interface mapping that holds ITriggerMapping entries in a Set rather than a name-keyed map,
 * so entries are found by object. addTriggerMapping and removeTriggerMapping may throw
 * TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITriggerMapping;

import java.util.Set;

public interface ITriggerInterfaceMapping extends IEntity, IPortInterfaceMapping {

    public Set<? extends ITriggerMapping> getTriggerMappings();

    public void addTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException;

    public void removeTriggerMapping(ITriggerMapping triggerMapping) throws TresosDBException;

    public boolean isTriggerMappingOptional();

}
