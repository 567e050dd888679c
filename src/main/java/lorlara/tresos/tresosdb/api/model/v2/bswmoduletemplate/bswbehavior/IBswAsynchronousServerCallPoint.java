/*
 * Call point that refers to one client-server entry, the called entry. The reference uses get,
 * getValid, isValid, isOptional and set accessors, and only the setter declares TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswbehavior;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.bswmoduletemplate.bswinterfaces.IBswModuleClientServerEntry;

public interface IBswAsynchronousServerCallPoint extends IEntity, IBswModuleCallPoint {

    IBswModuleClientServerEntry getCalledEntry();

    IBswModuleClientServerEntry getValidCalledEntry();

    boolean isCalledEntryValid();

    boolean isCalledEntryOptional();

    void setCalledEntry(IBswModuleClientServerEntry calledEntry) throws TresosDBException;

}
