/*
 * Schedule event that refers to one trigger through the get, getValid, isValid, isOptional and set
 * group. Only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.triggerdeclaration.ITrigger;

public interface IBswExternalTriggerOccurredEvent extends IEntity, IBswScheduleEvent {

    ITrigger getTrigger();

    ITrigger getValidTrigger();

    boolean isTriggerValid();

    boolean isTriggerOptional();

    void setTrigger(ITrigger trigger) throws TresosDBException;

}
