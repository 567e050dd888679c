package lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.swcinternalbehavior.servercall;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;

/**
 * Represents the point in time at which a Runnable Entity calls a Client Server Operation and
 * thereby activates a Server.
 */
public interface ISynchronousServerCallPoint extends IEntity, IServerCallPoint {

    // CALLED FROM WITHIN EXCLUSIVE AREA
    IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea();

    /**
     * Only the synchronous variant adds an exclusive area nesting order.
     * IAsynchronousServerCallPoint declares no members of its own.
     */
    IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea();

    boolean isCalledFromWithinExclusiveAreaValid();

    boolean isCalledFromWithinExclusiveAreaOptional();

    /**
     * Declares TresosDBException, unlike the getters for this reference.
     */
    void setCalledFromWithinExclusiveArea( IExclusiveAreaNestingOrder pnewExclusiveArea ) throws TresosDBException;

}
