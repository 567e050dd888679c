/*
 * Declares an error entry of a client-server interface, made of a long error code and a link to
 * its interface. Each setter may throw TresosDBException.
 */
package lorlara.tresos.tresosdb.api.model.internal.v32.swcomponenttemplate.portinterface;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;
import lorlara.tresos.tresosdb.api.model.internal.v32.genericstructure.infrastructure.identifiable.IIdentifiable;

public interface IApplicationError extends IEntity, IIdentifiable {
    
    long getErrorCode();
    
    boolean isErrorCodeValid();
    
    void setErrorCode(long errorCode) throws TresosDBException;
    
    void setErrorCodeInvalid() throws TresosDBException;
    
    boolean isErrorCodeOptional();
    
    IClientServerInterface getClientServerInterface();
    
    boolean isClientServerInterfaceValid();
    
    boolean isClientServerInterfaceOptional();
    
    /**
     * Unlike the error code, this reference has no invalidating call, so its state is read only
     * through isClientServerInterfaceValid.
     */
    void setClientServerInterface(IClientServerInterface clientServerInterface) throws TresosDBException;
    
}
