/*
 * Call point that names a called module entry and an exclusive area nesting order for calls made
 * from within exclusive areas. Both references use the get, getValid, isValid, isOptional and set
 * group, and only the setters declare TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleEntry;
import lorlara.tresos.tresosdb.api.model.v2.commonstructure.internalbehavior.IExclusiveAreaNestingOrder;

public interface IBswDirectCallPoint extends IEntity, IBswModuleCallPoint {

    /**
     * Typed as IBswModuleEntry, whereas the asynchronous call point types its called entry as
     * IBswModuleClientServerEntry.
     */
    IBswModuleEntry getCalledEntry();

    IBswModuleEntry getValidCalledEntry();

    boolean isCalledEntryValid();

    boolean isCalledEntryOptional();

    void setCalledEntry(IBswModuleEntry calledEntry) throws TresosDBException;

    IExclusiveAreaNestingOrder getCalledFromWithinExclusiveArea();

    IExclusiveAreaNestingOrder getValidCalledFromWithinExclusiveArea();

    boolean isCalledFromWithinExclusiveAreaValid();

    boolean isCalledFromWithinExclusiveAreaOptional();

    void setCalledFromWithinExclusiveArea(IExclusiveAreaNestingOrder calledFromWithinExclusiveArea) throws TresosDBException;

}
