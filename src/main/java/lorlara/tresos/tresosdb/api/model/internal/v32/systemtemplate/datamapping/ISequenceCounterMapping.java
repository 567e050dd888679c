/*
 * Declares the model contract linking a system signal to a client-server-to-signal-group mapping.
 * Each reference is exposed through a getter, a validity query, an optionality query and a setter
 * that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface ISequenceCounterMapping extends IEntity {

    ISystemSignal getSystemSignal();
    boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(ISystemSignal systemSignal) throws TresosDBException;

    /**
     * Unlike the sender-receiver mappings, this contract points at the client-server variant and
     * does not extend IDataMapping.
     */
    IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
    boolean isClientServerToSignalGroupMappingValid();
    boolean isClientServerToSignalGroupMappingOptional();
    void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping clientServerToSignalGroupMapping) throws TresosDBException;

}
