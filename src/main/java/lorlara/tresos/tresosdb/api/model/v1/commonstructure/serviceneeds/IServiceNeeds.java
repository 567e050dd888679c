/*
 * Supertype extended by IComMgrUserNeeds, INvBlockNeeds and the other Needs interfaces. It gives
 * each of them an identity and a back-link to an internal behavior, with a getter, a validity
 * query, an optionality query and a setter.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.serviceneeds;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

public interface IServiceNeeds extends IEntity, IIdentifiable {

    IInternalBehavior getInternalBehavior();

    boolean isInternalBehaviorValid();

    boolean isInternalBehaviorOptional();

    void setInternalBehavior(IInternalBehavior value) throws TresosDBException;
}
