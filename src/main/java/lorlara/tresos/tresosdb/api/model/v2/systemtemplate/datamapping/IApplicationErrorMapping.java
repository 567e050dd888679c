/*
 * Declares an entity that links a system signal with a client-server to signal-group mapping. Each
 * of the two references has a plain getter, a getValid getter, a validity check, an optionality
 * check and a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IApplicationErrorMapping extends IEntity  {
    ISystemSignal getSystemSignal();
    ISystemSignal getValidSystemSignal();
	boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(ISystemSignal element) throws TresosDBException;
    IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
    IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping();
	boolean isClientServerToSignalGroupMappingValid();
    boolean isClientServerToSignalGroupMappingOptional();
    void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping element) throws TresosDBException;

}
