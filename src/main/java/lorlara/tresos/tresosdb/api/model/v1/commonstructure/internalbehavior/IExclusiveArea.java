/*
 * Declares an entity that links to an internal behavior, with a getter, a validity query, an
 * optionality query and a setter that can throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v1.commonstructure.internalbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v1.genericstructure.infrastructure.identifiable.IIdentifiable;
import lorlara.tresos.tresosdb.api.model.v1.swcomponenttemplate.swcinternalbehavior.IInternalBehavior;

/**
 * Identity comes from IIdentifiable; the back-link methods match those of IServiceNeeds.
 */
public interface IExclusiveArea extends IEntity, IIdentifiable {

    IInternalBehavior getInternalBehavior();

    boolean isInternalBehaviorValid();

    boolean isInternalBehaviorOptional();

    void setInternalBehavior(IInternalBehavior value) throws TresosDBException;
}
