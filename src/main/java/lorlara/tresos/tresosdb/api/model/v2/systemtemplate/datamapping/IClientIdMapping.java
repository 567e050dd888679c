/*
 * Declares an entity holding the same two references as the application-error and empty-signal
 * mappings: a system signal and a client-server to signal-group mapping. Each is read, checked for
 * validity and optionality, and set through a setter that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientIdMapping extends IEntity  {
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
