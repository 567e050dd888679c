/*
 * API options that also name a required client-server entry and an internal behavior. Both
 * references use the get, getValid, isValid, isOptional and set group. The boolean take-address
 * option is inherited from IBswApiOptions.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;

public interface IBswClientPolicy extends IEntity, IBswApiOptions {

    IBswModuleClientServerEntry getRequiredClientServerEntry();

    IBswModuleClientServerEntry getValidRequiredClientServerEntry();

    boolean isRequiredClientServerEntryValid();

    boolean isRequiredClientServerEntryOptional();

    void setRequiredClientServerEntry(IBswModuleClientServerEntry requiredClientServerEntry) throws TresosDBException;

    /**
     * The data reception, data send and exclusive area policies declare the same internal behavior
     * accessor group.
     */
    IBswInternalBehavior getBswInternalBehavior();

    IBswInternalBehavior getValidBswInternalBehavior();

    boolean isBswInternalBehaviorValid();

    boolean isBswInternalBehaviorOptional();

    void setBswInternalBehavior(IBswInternalBehavior bswInternalBehavior) throws TresosDBException;

}
