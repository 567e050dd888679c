/*
 * Declares a client-server primitive type mapping that ties an argument data prototype to a system
 * signal and to a client-server to signal-group mapping. Each of the three references is read with
 * a getter or a getValid getter, checked with isValid and isOptional, and written with a setter
 * that may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.v2.systemtemplate.datamapping;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.v2.swcomponenttemplate.portinterface.IArgumentDataPrototype;
import lorlara.tresos.tresosdb.api.model.v2.systemtemplate.fibex.fibexcore.corecommunication.ISystemSignal;

public interface IClientServerPrimitiveTypeMapping extends IEntity  {
    IArgumentDataPrototype getArgument();
    IArgumentDataPrototype getValidArgument();
	boolean isArgumentValid();
    boolean isArgumentOptional();
    void setArgument(IArgumentDataPrototype element)  throws TresosDBException;
    ISystemSignal getSystemSignal();
    ISystemSignal getValidSystemSignal();
	boolean isSystemSignalValid();
    boolean isSystemSignalOptional();
    void setSystemSignal(ISystemSignal element)  throws TresosDBException;
    IClientServerToSignalGroupMapping getClientServerToSignalGroupMapping();
    IClientServerToSignalGroupMapping getValidClientServerToSignalGroupMapping();
	boolean isClientServerToSignalGroupMappingValid();
    boolean isClientServerToSignalGroupMappingOptional();
    void setClientServerToSignalGroupMapping(IClientServerToSignalGroupMapping element)  throws TresosDBException;

}
